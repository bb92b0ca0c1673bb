/*
 * Returns the row map and the row key set of a Guava RowSortedTable; Guava provides both as views
 * of the table sorted by row.
 */
package com.priberio.player.sdk;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableViews<R, C, V> {
    public static Map getRowMap(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowMap();
    }

    public static Set getRowKeys(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowKeySet();
    }
}
