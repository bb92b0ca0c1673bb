/*
 * Contract to save a nullable UserInfo and read one back, possibly null.
 */
package com.priberio.android.storage.profile

interface ProfileDataStorage {

    fun save(userInfo: UserInfo?)

    fun get():UserInfo?
}
