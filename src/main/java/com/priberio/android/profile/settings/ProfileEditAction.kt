/*
 * Describes a profile edit: Change carries the new string value, while Remove carries none.
 */
package com.priberio.android.profile.settings

sealed class ProfileEditAction(val profileEditType: ProfileEditType) {
    class Change(profileEditType: ProfileEditType, val value: String): ProfileEditAction(profileEditType)
    class Remove(profileEditType: ProfileEditType): ProfileEditAction(profileEditType)
}
