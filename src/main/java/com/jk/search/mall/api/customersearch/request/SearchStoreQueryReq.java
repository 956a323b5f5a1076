/*
 * Request body that lists the pharmacy IDs to look up in a single call.
 */
package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: SearchStoreQueryReq.java
 * @Package com.jk.search.mall.api.customersearch.request
 * @Description: 药店查询
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "根据药店id列表查询请求实体")
public class SearchStoreQueryReq {

    /**
     * In SearchKeeperStandIn, unknown IDs simply drop out, and matches come back in its own
     * pharmacy order rather than this list's order.
     */
    @ApiModelProperty(value = "药店ID列表")
    private List<String> pharmacyIds;
}
