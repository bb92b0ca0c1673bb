/*
 * Plain data class with a file name, content length and content type; it has no serialization
 * annotations.
 */
package com.priberio.android.api.network.body

data class StorageUploadBody(
    val fileName: String,
    val contentLength: Long,
    val contentType: String
)
