/*
 * Converts a paging DTO into Paging by wrapping each raw cursor string in a CursorPageKey.
 */
package com.priberio.core.mappers

import com.priberio.core.paging.CursorPageKey
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

class PagingMapper : DtoMapper<PagingDto, Paging> {
    /**
     * A null cursor still produces a CursorPageKey that holds null, so after and before are never
     * null in the result.
     */
    override fun map(t: PagingDto): Paging = Paging(
        after = CursorPageKey(cursor = t.after),
        before = CursorPageKey(cursor = t.before),
    )
}
