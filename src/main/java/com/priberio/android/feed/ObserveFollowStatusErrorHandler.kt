package com.priberio.android.feed

import com.priberio.authorization.core.network.FollowStatusEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches the Flow.catch action type; emitting nothing means a failure silently completes the
 * flow.
 */
internal class ObserveFollowStatusErrorHandler : suspend (FlowCollector<FollowStatusEnum>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<FollowStatusEnum>, throwable: Throwable) {
        // Errors of the follow status flow are ignored
    }
}
