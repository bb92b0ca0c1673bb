/*
 * Holds an id with its objectId and uri; instances are compared by identity, not value.
 */
package com.priberio.android.model.upload

class VideoUploadResult(
    val id: String,
    val objectId: String,
    val uri: String
)
