package com.ohaotian.plugin.base.bo;

import lombok.Data;

import java.util.List;

/**
 * Stand-in for the base library's paged response: total is the page count, recordsTotal the row count.
 */
@Data
public class RspPageBO<T> {
    private String respCode;
    private String respDesc;
    private int pageNo;
    private int total;
    private int recordsTotal;
    private List<T> rows;
}
