/*
 * Lists the profile fields an edit can target, used as the field of ProfileEditAction.
 */
package com.priberio.android.profile.settings

sealed class ProfileEditType {
    object Username : ProfileEditType()
    object Fullname : ProfileEditType()
    object Avatar : ProfileEditType()
    object Banner : ProfileEditType()
    object Bio : ProfileEditType()
    object Link : ProfileEditType()
    object Email: ProfileEditType()
}
