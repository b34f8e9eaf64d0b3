/*
 * Wraps a JSON object whose one mapped key, list, holds the items; list stays null when that key
 * is missing.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * 列表结果
 */
public class ResultModel<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
