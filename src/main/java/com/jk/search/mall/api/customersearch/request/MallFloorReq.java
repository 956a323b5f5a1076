package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Title: MallFloorReq.java
 * @Package com.jk.search.mall.api.customersearch.request
 * @Description: 会场
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "查询主会场数据请求实体")
public class MallFloorReq {

    /**
     * 会场类型（0-o2o，1-b2c）
     */
    @ApiModelProperty(value = "会场类型0-o2o,1-b2c")
    private Integer serviceType;

    /**
     * 区域ID
     */
    @ApiModelProperty(name = "区域ID")
    private String areaCode;

    /**
     * 药店ID
     */
    @ApiModelProperty(name = "药店ID")
    private String pharmacyId;
}
