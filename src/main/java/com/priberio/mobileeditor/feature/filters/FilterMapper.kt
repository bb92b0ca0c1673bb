package com.priberio.mobileeditor.feature.filters

import com.priberio.mobileeditor.core.model.Filter

/*
    Filter mapper converts filters between android representation and
    the editor's filter model
*/
interface FilterMapper {
    /**
     * Returns null when the type matches no known Android filter.
     */
    fun map(filter: Filter): AndroidFilterModel?
    fun map(filter: AndroidFilterModel): Filter
}
