/*
 * Movie is a Parcelable record of one film's catalog data, and every field except id has a
 * default. Equality and hashing depend only on id, so collections treat two instances with the
 * same id as one item. strongEquals is the separate check for changed content. Type gives each
 * category a numeric id, and the companion maps an id back to its constant.
 */
package com.priberio.android.model.film

import android.os.Parcelable
import com.priberio.android.model.author.Author
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so any new property needs
 * a type that Parcelize can write.
 */
@Parcelize
data class Movie(
    val id: String,
    val index: Float = Float.MAX_VALUE,
    val title: String? = null,
    val cover: String? = null,
    val description: String? = null,
    val subDescription: String? = null,
    val year: String? = null,
    val languages: List<String> = emptyList(),
    val genres: List<String> = emptyList(),
    val author: Author? = null,
    val cost: Double = 0.0,
    val currency: String? = null,
    val duration: Int = 0,
    val screens: List<String> = emptyList(),
    val qualities: List<MovieQuality> = emptyList(),
    val name: String? = null,
    val gameName: String = "",
    val free: Boolean = true,
    val trailer: String? = null,
    val backgroundTrailer: String? = null,
    val manifestVersion: String? = "",
    val manifestUrl: String = "",
    val watchCount: Int = 0,
    val ageLimit: Int = 0,
    val productId: String? = null,
    val productAddonId: String? = null,
    val addonExists: Boolean = false,
    val addonCost: Int? = null,
    val finalButtonText: String? = null,
    val finalButtonUri: String? = null,
    val likesCount: Int = 0,
    val version: String? = null,
    val creationDate: String? = null,
    val lastUpdate: String? = null,
    val type: Type = Type.UGC,
    val ratio: Double? = null,
    val sharesCount: Int = 0,
    val reviewsCount: Int = 0,
    val keywords: String = "",
    val manifest: String = "",
    val isInteractive: Boolean = false
) : Parcelable {

    // Identity is defined by id only; use strongEquals to compare content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val movie = other as Movie
        // Only id is compared, so Movie("a", title = "X") equals Movie("a", title = "Y").
        return id == movie.id
    }

    // Compares most content fields; the author is compared by its id.
    fun strongEquals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val movie = o as Movie
        // index, screens, qualities, manifestVersion, watchCount, lastUpdate, ratio, sharesCount,
        // reviewsCount, keywords, manifest and isInteractive are not compared, so two movies that
        // differ only in these return true. Two null authors match, but a null author does not
        // match an author that has an id.
        return id == movie.id && title == movie.title && cover == movie.cover && description == movie.description &&
                subDescription == movie.subDescription && year == movie.year && languages == movie.languages && genres == movie.genres &&
                (author?.id == movie.author?.id) && cost == movie.cost && currency == movie.currency &&
                duration == movie.duration && name == movie.name && gameName == movie.gameName && free == movie.free
                && trailer == movie.trailer && backgroundTrailer == movie.backgroundTrailer && manifestUrl == movie.manifestUrl &&
                ageLimit == movie.ageLimit && productId == movie.productId && productAddonId == movie.productAddonId &&
                addonExists == movie.addonExists && addonCost == movie.addonCost && finalButtonText == movie.finalButtonText &&
                finalButtonUri == movie.finalButtonUri && version == movie.version &&
                creationDate == movie.creationDate && likesCount == movie.likesCount && type == movie.type
    }

    /**
     * The hash uses id alone to stay consistent with equals, so hash-based sets and maps key
     * movies by id.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    enum class Type(val id: Int) {
        ALL(0), PRO(1), UGC(2), AD(3), EXTERNAL_AD(4);
    }

    companion object {
        /**
         * An unknown id returns null instead of throwing, so 2 gives UGC and 7 gives null.
         */
        fun getTypeById(id: Int): Type? = when (id) {
            Type.ALL.id -> Type.ALL
            Type.PRO.id -> Type.PRO
            Type.UGC.id -> Type.UGC
            Type.AD.id -> Type.AD
            Type.EXTERNAL_AD.id -> Type.EXTERNAL_AD
            else -> null
        }
    }

}
