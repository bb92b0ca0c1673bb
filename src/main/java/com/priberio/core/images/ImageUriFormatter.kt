package com.priberio.core.images

interface ImageUriFormatter {
    /**
     * Gives the address of the image at [uri] in the size step [scale] (1 for list thumbnails,
     * larger for bigger views).
     */
    fun format(uri: String, scale: Int): String
}
