/*
 * Keeps a local database cache of blocked users in step with the server. Blocking and unblocking
 * call the API first and only then change the cached rows. The paged list reads from the database,
 * while a remote mediator fills it from the API in pages of pageSize. One mapper converts between
 * models and entities in both directions.
 */
package com.priberio.android.api.block

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.priberio.android.api.network.body.UserIdRequestBody
import com.priberio.android.database.AppDataBase
import com.priberio.android.model.block.BlockedUser
import com.priberio.authorization.core.model.Profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException
import retrofit2.Retrofit

class UsersBlockRepositoryImpl(
    retrofit: Retrofit, val db: AppDataBase
) : UserBlockRepository {
    private val api = retrofit.create(UsersBlockApi::class.java)
    private val mapper = BlockedUsersMapper()
    private val pageSize = 15

    /**
     * Stores the profile with the given blockingDate as a blocked-user entity.
     */
    private suspend fun updateDb(profile: Profile, blockingDate: String) {
        db.blockedUsersDao().insert(
            mapper.modelToEntity(profile.toBlockedUser(blockingDate))
        )
    }

    /**
     * If the API call throws, updateDb is never reached, so no local row is added.
     */
    override suspend fun blockUser(profile: Profile, blockingDate: String) {
            api.blockUser(
                UserIdRequestBody(profile.id)
            )
            updateDb(profile, blockingDate)
    }

    override suspend fun clearAll() {
        db.blockedUsersDao().clearAll()
        // Clears the remote keys along with the rows, so no paging keys remain for users that are
        // gone.
        db.blockedUsersRemoteKeyDao().clear()
    }

    override fun getBlockedList(): Flow<PagingData<BlockedUser>> {
        @OptIn(ExperimentalPagingApi::class)
        val pager = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false
            ),
            remoteMediator = BlockUsersRemoteMediator(
                pageSize,
                db,
                api
            )
        ) {
            // The database is the paging source. The mediator's writes to it are what make new
            // pages appear.
            db.blockedUsersDao().pagingSource()
        }.flow

        // Re-emits each PagingData from the pager with every entity mapped to a BlockedUser model.
        return object : Flow<PagingData<BlockedUser>> {
            override suspend fun collect(collector: FlowCollector<PagingData<BlockedUser>>) {
                pager.collect { pagingData ->
                    collector.emit(
                        pagingData.map { mapper.entityToModel(it) }
                    )
                }
            }
        }
    }

    override suspend fun unblockUser(id: String) {
            val response = api.unblockUser(id)
            // 409 means the user is already unblocked on the server
            if (response.isSuccessful || response.code() == 409) {
                removeFromDb(id)
            } else {
                // Any other failure code throws, and the cached row stays in place.
                throw HttpException(response)
            }
    }

    private suspend fun removeFromDb(id: String) {
        db.blockedUsersDao().remove(id)
    }
}
