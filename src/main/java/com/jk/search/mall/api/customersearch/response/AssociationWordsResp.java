/*
 * Response that holds the suggested completions for a partly typed search word.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Title: AssociationWordsResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 搜索词联想
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "搜索词联想返回实体")
public class AssociationWordsResp {

    /**
     * SearchKeeperStandIn fills this with the distinct goods names that contain the typed text, in
     * the order of its goods.
     */
    @ApiModelProperty(value = "联想词")
    private List<String> words;
}
