/*
 * Defines the Room row for the movies table: the list columns with declared converters are stored
 * through them, and the AuthorEntity fields are flattened into the same row via @Embedded. Only
 * id, index and version carry @Expose, so a Gson instance that excludes unexposed fields reads or
 * writes just those three. Identity rests on id alone, so two instances with different content but
 * the same id compare equal in sets and diffs.
 */
package com.priberio.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priberio.android.model.film.GenresConverter
import com.priberio.android.model.film.LanguageConverter
import com.priberio.android.model.film.MovieQuality
import com.priberio.android.model.film.MovieQualityConverter
import com.priberio.android.model.film.ScreensConverter
import java.util.Objects

@Entity(tableName = "movies")
class MovieEntity {
    @Expose
    @PrimaryKey
    var id: String = "0"

    /**
     * A row with no index set keeps Float.MAX_VALUE, so an ascending sort by index places it after
     * every row that has a real index.
     */
    @Expose
    var index: Float = Float.MAX_VALUE

    var title: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @TypeConverters(MovieQualityConverter::class)
    var qualities: List<MovieQuality>? = null

    var name: String? = null

    /**
     * Reading screens never yields null, because the getter turns a null backing field into an
     * empty list, while the setter still accepts null.
     */
    @TypeConverters(ScreensConverter::class)
    var screens: List<String>? = null
        get() = field ?: listOf()

    var description: String? = null

    var year: String? = null

    @TypeConverters(GenresConverter::class)
    var genres: List<String>? = null

    @TypeConverters(LanguageConverter::class)
    var languages: List<String>? = null
    var duration: Int? = null

    var creationDate: String? = null

    var lastUpdate: String? = null

    var watchCount: Int? = null

    var likesCount: Int? = null

    @ColumnInfo(name = "reviews_count")
    var reviewsCount: Int = 0

    var ageLimit: Int? = null

    var subDescription: String? = null

    var gameName: String? = null

    @Embedded
    var author: AuthorEntity? = null

    var type: Int = 0

    var manifest: String? = null

    var manifestUrl: String? = null

    var cover: String? = null

    var trailer: String? = null

    @ColumnInfo(name = "shares_count")
    var sharesCount: Int = 0

    /**
     * The schema default matches the Kotlin default, so rows written without this column also read
     * back as 1.0.
     */
    @ColumnInfo("ratio", defaultValue = "1.0")
    var ratio: Double = 1.0

    var productId: String? = null

    var free: Boolean? = null

    var productAddonId: String? = null

    var addonExists: Boolean? = null

    var addonCost: Int? = null

    var cost: Double? = null

    var currency: String? = null

    var finalButtonText: String? = null

    var finalButtonUri: String? = null

    var backgroundTrailer: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is check means an instance of a subclass is
        // never equal to a plain MovieEntity.
        if (other == null || MovieEntity::class.java != other.javaClass) return false
        val that = other as MovieEntity
        return id == that.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
