/*
 * Orders FilterEntity rows by depth, largest first, so depth 3 sorts before depth 1.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.entity.FilterEntity

internal class FilterEntityDepthDescendingComparator : Comparator<FilterEntity> {

    override fun compare(o1: FilterEntity, o2: FilterEntity): Int {
        return compareValues(o2.depth, o1.depth)
    }
}
