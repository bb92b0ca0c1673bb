package com.priberio.core.images

import android.net.Uri

class ImageUriFormatterImpl : ImageUriFormatter {

    /**
     * Adds the size step as the `scale` query parameter, keeping any query the address already
     * has. A blank uri is returned as it is.
     */
    override fun format(uri: String, scale: Int): String {
        if (uri.isBlank()) return uri
        return Uri.parse(uri).buildUpon()
            .appendQueryParameter("scale", scale.toString())
            .build()
            .toString()
    }
}
