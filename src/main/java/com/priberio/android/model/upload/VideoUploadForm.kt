/*
 * Pairs an id with a file path; as a plain class, instances are compared by identity.
 */
package com.priberio.android.model.upload

class VideoUploadForm(
    val id: String,
    val filePath: String
)
