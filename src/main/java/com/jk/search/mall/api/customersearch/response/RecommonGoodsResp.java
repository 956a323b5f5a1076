/*
 * Wrapper of a recommended goods list, shared as the answer type of the recommendation feeds.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: RecommonGoodsResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 推荐商品
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "推荐商品返回实体")
public class RecommonGoodsResp {

    /**
     * In SearchKeeperStandIn this list is capped at the request's pageSize and never contains the
     * user's disliked SKUs.
     */
    @ApiModelProperty(value = "推荐商品")
    private List<EsSearchGoodsResp> goodsList;
}
