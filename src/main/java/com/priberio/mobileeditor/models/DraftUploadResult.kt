/*
 * Mutable Serializable result whose fields start at placeholder values until assigned.
 */
package com.priberio.mobileeditor.models

import java.io.Serializable

@Deprecated("Use filter from model")
class DraftUploadResult : Serializable{
    var status: Boolean = false
    /**
     * Stays -1 unless set.
     */
    var draftId: Int = -1
    var studioId: String = ""
    var exception: Throwable? = null
}
