/*
 * Wrapper of the goods list that answers searchCoupon.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: SearchCouponResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 优惠券促销商品
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "优惠券促销商品返回实体")
public class SearchCouponResp {

    /**
     * This list is not paged, unlike search: SearchKeeperStandIn returns every keyword match and
     * ignores pageNo and pageSize.
     */
    @ApiModelProperty(value = "促销商品")
    private List<EsSearchGoodsResp> goodsList;
}
