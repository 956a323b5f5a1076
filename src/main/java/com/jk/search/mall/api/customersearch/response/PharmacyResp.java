/*
 * A pharmacy together with the goods it offers, used as the grouping unit of SearchSkuResp and of
 * nearBy.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: PharmacyResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 药店及商品
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "药店及其商品返回实体")
public class PharmacyResp {

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    @ApiModelProperty(value = "药店名称")
    private String pharmacyName;

    /**
     * In SearchKeeperStandIn this list holds only this pharmacy's matching goods, and a pharmacy
     * whose list would be empty is left out entirely.
     */
    @ApiModelProperty(value = "药店内商品")
    private List<EsSearchGoodsResp> goodsList;
}
