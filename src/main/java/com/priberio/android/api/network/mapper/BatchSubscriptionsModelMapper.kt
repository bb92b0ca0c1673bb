/*
 * Builds a batch subscription request body by running each status change through the injected
 * single-change mapper.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.body.AddOrRemoveSubBody
import com.priberio.android.api.network.body.BatchSubscriptionsBody
import com.priberio.android.model.subs.AddOrRemoveSubModel
import com.priberio.android.model.subs.BatchSubscriptionsModel
import com.priberio.core.mappers.DtoMapper

class BatchSubscriptionsModelMapper(
    private val addOrRemoveSubModelMapper: DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>
) : DtoMapper<BatchSubscriptionsModel, BatchSubscriptionsBody> {
    override fun map(t: BatchSubscriptionsModel): BatchSubscriptionsBody =
        BatchSubscriptionsBody().apply {
            // Each change maps to exactly one body entry, so an empty statuses list yields an
            // empty list in the body, not null.
            statuses = t.statuses.map { addOrRemoveSubModelMapper.map(it) }
        }
}
