/*
 * Answer of the in-pharmacy browse; SearchKeeperStandIn fills only one of its two lists.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: OneHourClassResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 一小时达药店内分类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "一小时达药店内分类及商品返回实体")
public class OneHourClassResp {

    /**
     * This list is filled, with goodsList left null, when the keyword is blank; a keyword instead
     * fills goodsList with the matching goods and leaves this list null.
     */
    @ApiModelProperty(value = "分类列表")
    private List<String> classList;

    @ApiModelProperty(value = "药店内商品")
    private List<EsSearchGoodsResp> goodsList;
}
