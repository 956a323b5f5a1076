/*
 * One offer of a wanted drug, giving the pharmacy that sells it, the SKU, the price and the stock.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * @Title: PharmacyAndGoodsResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 药店推荐
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "药店及可售商品返回实体")
public class PharmacyAndGoodsResp {

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    @ApiModelProperty(value = "商品skuId")
    private String skuId;

    /**
     * Lombok's equals compares BigDecimal including scale, so an expected price of 29.0 would not
     * equal an actual 29.00.
     */
    @ApiModelProperty(value = "价格")
    private BigDecimal price;

    @ApiModelProperty(value = "库存")
    private Integer stock;
}
