/*
 * Describes a blocked user; every field has a default, so one can be built without arguments.
 */
package com.priberio.android.model.block

data class BlockedUser(
    val userId: String = "",
    val fullName: String? = "",
    val username: String = "",
    val avatarUrl: String = "",
    val blockingDate: String = "",
    val unblockingDate: String = ""
)
