/*
 * Holds one movie record as Gson maps it from JSON, each property bound to the key named in its
 * @SerializedName. Most properties are nullable and stay null when the key is missing. The
 * trailer, background trailer, description and subdescription getters turn a matching placeholder
 * constant into an empty string, and the screens getter strips the placeholder entry from its
 * list. The stored fields keep the raw parsed text. Nested data comes in as MovieQualityDto and
 * AuthorDto, and MoviesDto wraps a page of these records.
 */
package com.priberio.android.api.network.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.annotation.Nonnull

class MovieDto {

    @Expose
    @SerializedName("index")
    var index: Float? = Float.MAX_VALUE

    @Expose
    @SerializedName("addonCost")
    var addonCost: Int? = null

    @Expose
    @SerializedName("addonExist")
    var addonExists: Boolean? = null

    @Expose
    @SerializedName("ageLimit")
    var ageLimit: Int? = null

    @Expose
    @SerializedName("backgroundTrailer")
    var backgroundTrailer: String? = null
        get() = if (field == EMPTY_BACKGROUND_TRAILER) "" else field

    @Expose
    @SerializedName("cover")
    var cover: String? = null

    @Expose
    @SerializedName("cost")
    var cost: Double? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null

    @Expose
    @SerializedName("creationDate")
    var creationDate: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null
        get() = if (field == EMPTY_DESCRIPTION) "" else field

    @Expose
    @SerializedName("gameName")
    var gameName: String? = null

    @Expose
    @SerializedName("lastUpdate")
    var lastUpdate: String? = null

    @Expose
    @SerializedName("isFree")
    var free: Boolean? = null

    @Expose
    @SerializedName("genres")
    var genres: List<String>? = null

    @Expose
    @SerializedName("isInteractive")
    var isInteractive: Boolean? = null

    @Expose
    @SerializedName("keywords")
    var keywords: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("language")
    var languages: List<String>? = null

    @Expose
    @SerializedName("finalButtonText")
    var finalButtonText: String? = null

    @Expose
    @SerializedName("finalButtonUri")
    var finalButtonUri: String? = null

    @Expose
    @SerializedName("likesCount")
    @get:Nonnull
    var likesCount: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("ratio")
    var ratio: Double? = null

    @Expose
    @SerializedName("screens")
    var screens: List<String>? = emptyList()
        get() {
            // A null field, for example from an explicit JSON null, reads as an empty list rather
            // than null.
            val screens = field ?: emptyList()
            // Drops the editor's placeholder entry and keeps the cleaned list
            if (screens.contains(EMPTY_SCREENS)) {
                val list = mutableListOf<String>()
                for (screen in screens) {
                    if (screen != EMPTY_SCREENS) list.add(screen)
                }
                // Writing the filtered list back means the next read finds no placeholder and
                // returns the stored list directly; for example ["a", placeholder, "b"] becomes
                // ["a", "b"] on the first read.
                field = list
                return list
            }
            return screens
        }

    @Expose
    @SerializedName("productAddonId")
    var productAddonId: String? = null

    @Expose
    @SerializedName("productId")
    var productId: String? = null

    @Expose
    @SerializedName("qualities")
    var qualities: List<MovieQualityDto>? = null

    @Expose
    @SerializedName("reviewsCount")
    var reviewsCount: Int? = null

    @Expose
    @SerializedName("sharesCount")
    var sharesCount: Int? = null

    @Expose
    @SerializedName("duration")
    var duration: Int? = null

    @Expose
    @SerializedName("watchCount")
    var watchCount: Int? = null

    @Expose
    @SerializedName("subdescription")
    var subDescription: String? = null
        get() = if (field == EMPTY_SUB_DESCRIPTION) "" else field

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("movieType")
    @Type
    var type: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    @Expose
    @SerializedName("trailer")
    var trailer: String? = null
        get() = if (field == EMPTY_TRAILER) "" else field

    @Expose
    @SerializedName("year")
    var year: String? = null

    @Expose
    @SerializedName("author")
    var author: AuthorDto? = null

    @Expose
    @SerializedName("manifest")
    var manifestMap: Map<String, String> = emptyMap()

    @Expose
    @SerializedName("manifestText")
    var manifest: String? = null

    @Expose
    @SerializedName("manifestUrl")
    var manifestUrl: String? = null

    /**
     * SOURCE retention drops this marker at compile time, so it has no effect on how Gson fills
     * type at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {

        private const val FALLBACK_INT = 0

        private const val FALLBACK_FLOAT = 0f

        private const val FALLBACK_DOUBLE = 0.0

        private const val FALLBACK_STRING = ""

        /**
         * Sentinel strings the getters above match exactly and replace with an empty value.
         */
        private const val EMPTY_TRAILER = "LiteEditorNoTrailer"

        private const val EMPTY_DESCRIPTION = "LiteEditorNoDescription"

        private const val EMPTY_SUB_DESCRIPTION = "LiteEditorNoSubDescription"

        private const val EMPTY_BACKGROUND_TRAILER = "LiteEditorNoBackgroundTrailer"

        private const val EMPTY_SCREENS = "LiteEditorNoScreens"

        /**
         * Kept as strings so they compare directly with type, which holds the raw "movieType"
         * text.
         */
        const val TYPE_ALL = "0"
        const val TYPE_PRO = "1"
        const val TYPE_UGC = "2"
        const val TYPE_AD = "3"
        const val TYPE_EXTERNAL_AD = "4"
    }
}
