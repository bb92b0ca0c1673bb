/*
 * Reads the credits JSON bundled in the app assets and parses it with Gson into a list of credit
 * sections.
 */
package com.priberio.android.captions

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset

class CaptionsProvider(private var mContext: Context) {

    private fun loadJSONFromAsset(fileName: String): String? {
        var json: String? = null
        try {
            val input = mContext.assets.open(fileName)
            // The buffer is sized from available() and filled by one read call, and the bytes are
            // then decoded as one UTF-8 string.
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A read error is printed and gives null instead of throwing.
            return null
        }
        return json
    }

    fun getCaptions(): List<Caption>? {

        val json = loadJSONFromAsset("credits.json")
        val captions = Gson().fromJson(json, Captions::class.java)

        return captions.credits

    }


}
