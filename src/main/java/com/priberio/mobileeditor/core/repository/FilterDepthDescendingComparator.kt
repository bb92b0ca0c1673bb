/*
 * Orders Filter models by depth, deepest first, because o2 is passed before o1.
 */
package com.priberio.mobileeditor.core.repository

import com.priberio.mobileeditor.core.model.Filter

internal class FilterDepthDescendingComparator : Comparator<Filter> {

    override fun compare(o1: Filter, o2: Filter): Int {
        return compareValues(o2.depth, o1.depth)
    }
}
