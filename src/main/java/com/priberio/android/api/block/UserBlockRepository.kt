/*
 * Contract for blocking and unblocking users, streaming the paged blocked list and clearing stored
 * block data. Blocking takes the date to record.
 */
package com.priberio.android.api.block

import androidx.paging.PagingData
import com.priberio.android.model.block.BlockedUser
import com.priberio.authorization.core.model.Profile
import kotlinx.coroutines.flow.Flow

interface UserBlockRepository {

    suspend fun blockUser(profile: Profile, blockingDate: String)

    suspend fun unblockUser(id: String)

    fun getBlockedList(): Flow<PagingData<BlockedUser>>

    suspend fun clearAll()
}
