/*
 * One goods item as returned by the search and recommendation calls, and nested in several list
 * responses.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * @Title: EsSearchGoodsResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 商品
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "搜索商品返回实体")
public class EsSearchGoodsResp {

    @ApiModelProperty(value = "商品skuId")
    private String skuId;

    /**
     * One drugId can cover several skuIds, one per pharmacy: S1 and S2 both carry D1 in
     * SearchKeeperStandIn, and scanGoods matches its keyword against this field.
     */
    @ApiModelProperty(value = "药品ID")
    private String drugId;

    @ApiModelProperty(value = "商品名称")
    private String skuName;

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    /**
     * searchOneHourClass builds its category list from this field.
     */
    @ApiModelProperty(value = "分类名称")
    private String categoryName;

    @ApiModelProperty(value = "价格")
    private BigDecimal price;

    @ApiModelProperty(value = "库存")
    private Integer stock;
}
