/*
 * Paged movie result in which empty() gives null paging and an empty movie list.
 */
package com.priberio.android.model.film

import com.priberio.core.paging.Paging

data class Movies(
    val paging: Paging? = null,
    val data: List<Movie> = emptyList()
) {
    companion object {
        fun empty(): Movies = Movies()
    }
}
