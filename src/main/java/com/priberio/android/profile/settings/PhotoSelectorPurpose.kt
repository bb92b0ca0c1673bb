/*
 * Maps photo targets to the int passed as the dialog's type argument.
 */
package com.priberio.android.profile.settings

sealed class PhotoSelectorPurpose(val intValue: Int) {
    object Avatar : PhotoSelectorPurpose(0)
    object Banner : PhotoSelectorPurpose(1)
}
