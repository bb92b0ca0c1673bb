/*
 * Copies whatever a content Uri points to into an app-private file, returning that file, or null
 * if the stream won't open or the copy throws; a private helper does the chunked copy and closes
 * both streams.
 */
package com.priberio.android.liteeditor.video

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun convertUriToFile(context: Context, uri: Uri, name: String, extensions: String, preferExternalDir: Boolean = true): File? {
    val inputStream = context.contentResolver.openInputStream(uri) ?: return null

    // getExternalFilesDir can return null when shared storage is unavailable, so the internal
    // files dir is the fallback in either case.
    val dir: File = (if (preferExternalDir) context.getExternalFilesDir(null) else context.filesDir)
        ?: context.filesDir

    val file = File(dir, "$name.$extensions")
    return try {
        copyInputStreamToFile(inputStream, file)
        file
    } catch (exception: IOException) {
        null
    }
}

private fun copyInputStreamToFile(inputStream: InputStream, file: File, bufferSize: Int = 2048) {
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(file)
        val buffer = ByteArray(bufferSize)
        while (true) {
            val bytes = inputStream.read(buffer)
            // read returns -1 at end of stream; a zero-byte read also ends the loop here.
            if (bytes <= 0) break
            outputStream.write(buffer, 0, bytes)
        }
    } finally {
        try {
            outputStream?.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
