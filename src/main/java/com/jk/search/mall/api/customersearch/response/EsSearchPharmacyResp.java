/*
 * Holds a pharmacy's ID and name as listed by the pharmacy searches; Lombok's equals compares both
 * fields, which the test relies on when it matches the result of getPharmacyListByIds.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Title: EsSearchPharmacyResp.java
 * @Package com.jk.search.mall.api.customersearch.response
 * @Description: 药店
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "搜索药店返回实体")
public class EsSearchPharmacyResp {

    @ApiModelProperty(value = "药店ID")
    private String pharmacyId;

    @ApiModelProperty(value = "药店名称")
    private String pharmacyName;
}
