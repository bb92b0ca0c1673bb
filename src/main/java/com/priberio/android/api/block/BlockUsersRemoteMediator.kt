/*
 * Fills the Room cache of blocked users from the paged block-list endpoint for Paging's
 * RemoteMediator. A remote key stored next to the rows holds the cursor. Refresh fetches without a
 * cursor and clears the old keys and users. Append reuses the stored after cursor, and prepend
 * never loads. Each page's key and mapped rows are written in one transaction.
 */
package com.priberio.android.api.block

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.priberio.android.database.AppDataBase
import com.priberio.android.database.entity.BlockedUserEntity
import com.priberio.android.database.entity.BlockedUsersRemoteKeyEntity

@OptIn(ExperimentalPagingApi::class)
class BlockUsersRemoteMediator(
    private val pageSize: Int,
    private val database: AppDataBase,
    private val networkService: UsersBlockApi
) : RemoteMediator<Int, BlockedUserEntity>() {

    private val blockedUsersDao = database.blockedUsersDao()
    private val remoteKeyDao = database.blockedUsersRemoteKeyDao()
    private val mapper = BlockedUsersMapper()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, BlockedUserEntity>
    ): MediatorResult {
        try {
            // Stays null on refresh, so the first page is requested without a cursor.
            val after: String?
            when (loadType) {
                LoadType.REFRESH -> {
                    after = null
                }
                LoadType.PREPEND -> {
                    return MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    // With no stored key, or a key whose after cursor is null, no further page
                    // exists, so append reports the end.
                    val remoteKey = database.withTransaction { remoteKeyDao.getAll() }
                    if (remoteKey?.after == null) {
                        return MediatorResult.Success(true)
                    }

                    after = remoteKey.after
                }
            }

            // The cursor-less overload serves the first page; later pages pass the stored cursor.
            val blockedListDto = if (after == null) {
                networkService.getBlockedList(pageSize)
            } else {
                networkService.getBlockedList(pageSize, after)
            }

            database.withTransaction {
                // The old key and rows are cleared in the same transaction as the new insert, so
                // the list is replaced in one step.
                if (loadType == LoadType.REFRESH) {
                    remoteKeyDao.clear()
                    blockedUsersDao.clearAll()
                }
                remoteKeyDao.insert(
                    BlockedUsersRemoteKeyEntity(
                        before = blockedListDto.paging?.before,
                        after = blockedListDto.paging?.after
                    )
                )
                blockedUsersDao.insertAll(blockedListDto.data.map { mapper.dtoToEntity(it) })
            }
            // The end is reached when the response has no paging block or its after cursor is
            // null.
            return MediatorResult.Success(
                endOfPaginationReached = blockedListDto.paging?.after == null
            )
        } catch (exception: Exception) {
            // Any failure, from the network or from the database, is returned as an Error result
            // instead of being thrown.
            return MediatorResult.Error(exception)
        }
    }
}
