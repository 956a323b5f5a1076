/*
 * Request body that marks one goods item or article as disliked by a user.
 */
package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Title: NotLikeReq.java
 * @Package com.jk.search.mall.api.customersearch.request
 * @Description: 不喜欢
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "商品/文章不喜欢请求实体")
public class NotLikeReq {

    @ApiModelProperty(value = "用户ID")
    private String uid;

    /**
     * SearchKeeperStandIn ignores this type and keys dislikes by uid and itemId alone, so a goods
     * ID and an article ID that are equal are treated as the same item.
     */
    @ApiModelProperty(value = "类型0-商品,1-文章")
    private Integer type;

    @ApiModelProperty(value = "商品或文章ID")
    private String itemId;
}
