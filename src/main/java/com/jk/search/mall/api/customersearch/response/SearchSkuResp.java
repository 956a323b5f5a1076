/*
 * Answer of keywordSearch, with the matching goods grouped under the pharmacies that sell them.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: SearchSkuResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 首页搜索
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "首页搜索返回实体")
public class SearchSkuResp {

    /**
     * In SearchKeeperStandIn this is ordered by pharmacy, not by relevance, and pharmacies with no
     * matches are absent.
     */
    @ApiModelProperty(value = "按药店分组的商品")
    private List<PharmacyResp> pharmacyList;
}
