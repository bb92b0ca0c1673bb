/*
 * Orders FilterEntity rows by type in ascending order; equal types compare as 0.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.db.entity.FilterEntity

internal class FilterEntityTypeComparator : Comparator<FilterEntity> {

    override fun compare(o1: FilterEntity, o2: FilterEntity): Int {
        return compareValues(o1.type, o2.type)
    }
}
