/*
 * Copies whatever a content Uri points to into a named file in the app's files directory,
 * returning that File or null. convertUriToFile opens the source stream, picks the target
 * directory and hands both to copyInputStreamToFile, which streams fixed-size chunks and closes
 * both streams. An IOException during the copy returns null, though bytes already written stay on
 * disk.
 */
package com.priberio.mobileeditor.feature.camera

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun convertUriToFile(
    context: Context,
    uri: Uri,
    name: String,
    extensions: String,
    preferExternalDir: Boolean = true
): File? {
    val stream = context.contentResolver.openInputStream(uri) ?: return null
    // Falls back to filesDir when getExternalFilesDir returns null because external storage is
    // unavailable.
    val directory = (
            if (preferExternalDir) context.getExternalFilesDir(null)
            else context.filesDir
            ) ?: context.filesDir
    val file = File(directory, "$name.$extensions")

    try {
        copyInputStreamToFile(stream, file)
    } catch (ioException : IOException) {
        return null
    }

    return file
}

private fun copyInputStreamToFile(
    inputStream: InputStream,
    file: File,
    bufferSize: Int = 2048
) {
    var stream: OutputStream? = null
    try {
        stream = FileOutputStream(file)
        val buffer = ByteArray(bufferSize)
        var read = inputStream.read(buffer)
        // read returns -1 at end of stream; 0 also ends the loop.
        while (read > 0) {
            stream.write(buffer, 0, read)
            read = inputStream.read(buffer)
        }
    } finally {
        // Both the output and the source stream are closed, close errors are only logged
        try {
            stream?.close()
            inputStream.close()
        } catch (closeException: IOException) {
            closeException.printStackTrace()
        }
    }
}
