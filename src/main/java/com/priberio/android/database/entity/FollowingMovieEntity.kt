/*
 * Room table row for a followed movie, keyed by its string id, with pricing, description, media,
 * counter and timestamp fields. List-valued fields pass through the named type converters into
 * single columns, and the author's fields are embedded in the same row. Identity rests on id
 * alone: equals and hashCode ignore every other field, so two instances with the same id but
 * different data compare equal.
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

@Entity(tableName = "following_movies")
class FollowingMovieEntity {
    @Expose
    @PrimaryKey
    var id: String = "0"

    /**
     * Defaults to the largest float, so any index that is actually assigned is smaller than an
     * unset one.
     */
    @Expose
    var index: Float = Float.MAX_VALUE

    @SerializedName("version")
    @Expose
    var version: String? = null

    var manifestUrl: String? = null

    var manifest: String? = null

    var gameName: String? = null

    /**
     * The SQL default "1.0" applies to rows inserted without this column, matching the Kotlin
     * default.
     */
    @ColumnInfo(defaultValue = "1.0", name = "ratio")

    var ratio: Double = 1.0

    var productId: String? = null

    var productAddonId: String? = null

    var free: Boolean? = null

    var addonExists: Boolean? = null

    var cost: Double? = null

    var addonCost: Int? = null

    var currency: String? = null

    var name: String? = null

    var title: String? = null

    var subDescription: String? = null

    var description: String? = null

    @TypeConverters(GenresConverter::class)
    var genres: List<String>? = null

    var year: String? = null

    var duration: Int? = null

    var trailer: String? = null

    var ageLimit: Int? = null

    @TypeConverters(LanguageConverter::class)
    var languages: List<String>? = null

    var cover: String? = null

    var type: Int = 0

    var backgroundTrailer: String? = null

    /**
     * Embedded means the author's fields become columns of this table, not a separate table.
     */
    @Embedded
    var author: AuthorEntity? = null

    /**
     * Reading never yields null: the getter swaps a stored null for an empty list.
     */
    @TypeConverters(ScreensConverter::class)
    var screens: List<String>? = null
        get() = field ?: emptyList()

    var likesCount: Int? = null

    @ColumnInfo(name = "reviews_count")
    var reviewsCount: Int = 0

    @ColumnInfo(name = "shares_count")
    var sharesCount: Int = 0

    var watchCount: Int? = null

    @TypeConverters(MovieQualityConverter::class)
    var qualities: List<MovieQuality>? = null

    var finalButtonText: String? = null

    var finalButtonUri: String? = null

    var creationDate: String? = null

    var lastUpdate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so a subclass instance never equals this class even with the
        // same id.
        if (other === null || FollowingMovieEntity::class.java != other.javaClass) return false
        val that = other as FollowingMovieEntity
        return this.id == that.id
    }

    /**
     * Hashing only id keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.id)
    }
}
