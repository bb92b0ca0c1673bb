/*
 * DraftStatus carrying a progress value and a finished flag defaulting false.
 */
package com.priberio.mobileeditor.models

class UploadingStatus(val progress: Float, val finished: Boolean = false) : DraftStatus()
