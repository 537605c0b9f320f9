package com.ohaotian.plugin.db;

import lombok.Data;

/**
 * Stand-in for the db library's page: pageNo counts from 1; PageInterceptor fills the totals.
 */
@Data
public class Page<T> {
    private int pageNo;
    private int pageSize;
    private int totalCount;
    private int totalPages;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
