/*
 * Converts a movie DTO from the network into the Movie model. Authors and quality lists go through
 * injected mappers, the type string becomes a Movie.Type, and missing values get defaults. The
 * manifest map, keyed by version strings, is reduced to the highest version that
 * isCompatibleVersion accepts, plus the link stored under that key.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.AuthorDto
import com.priberio.android.api.network.dto.MovieDto
import com.priberio.android.api.network.dto.MovieQualityDto
import com.priberio.android.model.author.Author
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieQuality
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.mappers.batchMap
import com.priberio.player.sdk.utils.isCompatibleVersion

internal class MovieMapper(
    private val authorMapper: DtoMapper<AuthorDto, Author>,
    private val movieQualityMapper: DtoMapper<MovieQualityDto, MovieQuality>
) : DtoMapper<MovieDto, Movie> {

    /**
     * Unknown or null type strings fall back to UGC, the same result as "2".
     */
    private fun convertType(type: String?) = when(type) {
        "0" -> Movie.Type.ALL
        "1" -> Movie.Type.PRO
        "2" -> Movie.Type.UGC
        "3" -> Movie.Type.AD
        "4" -> Movie.Type.EXTERNAL_AD
        else -> Movie.Type.UGC
    }

    /**
     * Looks up the link under the key getManifestVersion chooses; null when no key qualifies.
     */
    private fun getManifestLink(manifestMap: Map<String, String>): String? =
        getManifestVersion(manifestMap)?.let { manifestMap[it] }

    /**
     * Picks the highest compatible key. Keys sort by the value of each dot-separated part, so
     * "3.1.10" is tried before "3.1.9". Returns null when the map is empty or no key is compatible.
     */
    private fun getManifestVersion(manifestMap: Map<String, String>): String? =
         if (manifestMap.isEmpty()){
            null
        } else {
            manifestMap.keys
                .sortedWith { a, b -> compareVersions(b, a) }
                .firstOrNull { isCompatibleVersion(it) }
        }

    /**
     * Compares numerically part by part: non-numeric parts count as 0 and the shorter version is
     * padded with 0, so "3.1" and "3.1.0" tie here.
     */
    private fun compareVersions(a: String, b: String): Int {
        val aParts = a.split('.').map { it.toIntOrNull() ?: 0 }
        val bParts = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(aParts.size, bParts.size)) {
            val order = aParts.getOrElse(i) { 0 }.compareTo(bParts.getOrElse(i) { 0 })
            if (order != 0) return order
        }
        // Numeric ties fall back to plain string order, so in the descending sort "3.1.0" comes
        // before "3.1".
        return a.compareTo(b)
    }

    /**
     * Fills gaps with defaults: id "-1", index Float.MAX_VALUE, free true, counts 0, lists and
     * most strings empty. The manifest version stays null when none is compatible, while its link
     * becomes an empty string.
     */
    override fun map(t: MovieDto): Movie {
        return Movie(
            t.id ?: "-1",
            t.index ?: Float.MAX_VALUE,
            t.title,
            t.cover,
            t.description,
            t.subDescription,
            t.year,
            t.languages ?: emptyList(),
            t.genres ?: emptyList(),
            t.author?.let{ authorMapper.map(it) },
            t.cost ?: 0.0,
            t.currency,
            t.duration ?: 0,
            t.screens ?: emptyList(),
            t.qualities?.let { movieQualityMapper.batchMap(it) } ?: emptyList(),
            t.name,
            t.gameName ?: "",
            t.free ?: true,
            t.trailer,
            t.backgroundTrailer,
            getManifestVersion(t.manifestMap),
            getManifestLink(t.manifestMap) ?: "",
            t.watchCount ?: 0,
            t.ageLimit ?: 0,
            t.productId,
            t.productAddonId,
            t.addonExists ?: false,
            t.addonCost,
            t.finalButtonText,
            t.finalButtonUri,
            t.likesCount ?: 0,
            t.version,
            t.creationDate,
            t.lastUpdate,
            convertType(t.type),
            t.ratio,
            t.sharesCount ?: 0,
            t.reviewsCount ?: 0,
            t.keywords ?: "",
            t.manifest ?: "",
            t.isInteractive ?: false,
        )
    }
}
