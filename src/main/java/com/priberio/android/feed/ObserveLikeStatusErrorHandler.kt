package com.priberio.android.feed

import com.priberio.android.model.likesreviews.LikeStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches the Flow.catch action type and emits nothing, so an error just ends the flow.
 */
internal class ObserveLikeStatusErrorHandler : suspend (FlowCollector<LikeStatus>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<LikeStatus>, throwable: Throwable) {
        // Errors of the like status flow are ignored
    }
}
