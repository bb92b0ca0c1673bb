/*
 * Serializable, mutable outcome of a draft upload, including any thrown exception.
 */
package com.priberio.android.model.liteeditor

import java.io.Serializable

class DraftUploadResult(
    var draftId: Long = -1,
    var studioId: String = "",
    var status: Boolean = false,
    var exception: Throwable? = null
): Serializable
