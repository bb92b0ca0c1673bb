/*
 * Orders Filter models by type in ascending order using compareValues.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.Filter

internal class FilterTypeComparator : Comparator<Filter> {

    override fun compare(o1: Filter, o2: Filter): Int {
        return compareValues(o1.type, o2.type)
    }
}
