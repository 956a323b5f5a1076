/*
 * Stand-in of the page of results of the maker's common library, which no registry serves: only
 * the members that this project calls.
 */
package com.jzt.jk.common.api;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResponse<T> {

    private Integer pageNo;

    private Integer pageSize;

    private Long total;

    private List<T> pageData;
}
