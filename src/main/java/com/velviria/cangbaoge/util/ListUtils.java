/*
 * Splits a list into rows of three for grid display.
 */
package com.velviria.cangbaoge.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    /**
     * 按每 3 个一组分行，最后一行可不足 3 个
     */
    public static <T> List<List<T>> changeListThreeItemPerItemList(List<T> list) {
        List<List<T>> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 3) {
            // Rows are copies, not subList views; 7 items give rows of 3, 3 and 1.
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + 3, list.size()))));
        }
        return rows;
    }
}
