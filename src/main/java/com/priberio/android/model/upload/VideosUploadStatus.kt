/*
 * Sealed, so subclasses must share this package and module, and a when over them can be
 * exhaustive.
 */
package com.priberio.android.model.upload

sealed class VideosUploadStatus
