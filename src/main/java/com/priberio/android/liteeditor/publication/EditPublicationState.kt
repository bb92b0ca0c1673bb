/*
 * An immutable snapshot of hashtags and description, both empty by default; updates use copy().
 */
package com.priberio.android.liteeditor.publication

data class EditPublicationState(
    val hashtags: String = "",
    val description: String = ""
)
