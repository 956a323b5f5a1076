/*
 * Request body for the recommendation feeds, naming a pharmacy and how many items to return.
 */
package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Title: RecommondQueryReq.java
 * @Package com.jk.search.mall.api.customersearch.request
 * @Description: 推荐
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "推荐请求实体")
public class RecommondQueryReq {

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    @ApiModelProperty(value = "条数")
    private Integer pageSize;
}
