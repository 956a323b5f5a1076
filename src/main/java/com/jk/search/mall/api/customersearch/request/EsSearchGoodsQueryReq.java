/*
 * Request body for the goods and pharmacy searches, carrying a keyword, a pharmacy, coordinates
 * and 1-based paging, with Lombok-made accessors and constructors.
 */
package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import javax.validation.constraints.Min;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Title: EsSearchGoodsQueryReq.java
 * @Package com.jk.search.mall.api.customersearch.request
 * @Description: 商品搜索
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "商品搜索请求实体")
public class EsSearchGoodsQueryReq {

    /**
     * 扫一扫时为扫到的药品编码
     */
    @ApiModelProperty(value = "关键词")
    private String keyword;

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    @ApiModelProperty(value = "经度")
    private String lon;

    @ApiModelProperty(value = "纬度")
    private String lat;

    @ApiModelProperty(value = "页码")
    @Min(1)
    private Integer pageNo = 1;

    @ApiModelProperty(value = "每页条数")
    @Min(1)
    private Integer pageSize = 10;
}
