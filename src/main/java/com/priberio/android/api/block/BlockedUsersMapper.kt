/*
 * Converts blocked users between the network DTO, the Room entity and the UI model. Null DTO
 * avatar, name and date values become empty strings when they are written to the entity, and so
 * does a null model full name.
 */
package com.priberio.android.api.block

import com.priberio.android.api.network.dto.BlockedProfileDto
import com.priberio.android.database.entity.BlockedUserEntity
import com.priberio.android.model.block.BlockedUser

class BlockedUsersMapper {

    fun entityToModel(entity: BlockedUserEntity): BlockedUser = BlockedUser(
        userId = entity.userId,
        username = entity.username,
        avatarUrl = entity.avatarUrl,
        fullName = entity.fullname,
        blockingDate = entity.blockingDate,
    )

    fun modelToEntity(blockedUser: BlockedUser): BlockedUserEntity = BlockedUserEntity(
        userId = blockedUser.userId,
        avatarUrl = blockedUser.avatarUrl,
        fullname = blockedUser.fullName.orEmpty(),
        blockingDate = blockedUser.blockingDate,
        username = blockedUser.username
    )

    /**
     * The DTO's createdDate is stored as the entity's blockingDate.
     */
    fun dtoToEntity(dto: BlockedProfileDto): BlockedUserEntity = BlockedUserEntity(
        userId = dto.userId,
        avatarUrl = dto.avatarUrl.orEmpty(),
        fullname = dto.fullName.orEmpty(),
        username = dto.username,
        blockingDate = dto.createdDate.orEmpty()
    )
}
