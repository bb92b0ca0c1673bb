package com.priberio.android.model.notification

import com.google.gson.annotations.SerializedName
import com.priberio.core.mappers.PagingMapper
import com.priberio.core.paging.Paging
import com.priberio.core.paging.PagingDto

/**
 * One page of notifications: `{ "data": [...], "paging": {"after": ..., "before": ...} }`.
 */
data class NotificationsDto(
    @SerializedName("data") val data: List<Notification>? = emptyList(),
    @SerializedName("paging") val pagingDto: PagingDto? = null,
) {
    /**
     * The page cursors as page keys; null when the server sent no paging.
     */
    val paging: Paging?
        get() = pagingDto?.let { PagingMapper().map(it) }
}
