/*
 * Models one review parsed by Gson and offers two kinds of sameness. The overridden equals matches
 * on id, movie, text, date and avatar, and hashCode uses only the id, so equal reviews always hash
 * alike; strongEquals compares author and content fields instead.
 */
package com.priberio.android.model.likesreviews

import com.google.gson.annotations.SerializedName
import java.util.Objects

data class Review(@SerializedName("id")
                  val id: Int,
                  @SerializedName("movieId")
                  val movieId: String,
                  @SerializedName("text")
                  val text: String,
                  @SerializedName("creationDate")
                  val creationDate: String,
                  @SerializedName("userId")
                  val userId: String,
                  @SerializedName("avatarUrl")
                  @javax.annotation.Nullable
                  val avatarUrl: String?,
                  @SerializedName("username")
                  val username: String,
                  @SerializedName("index")
                  val index: Int? = 0) {

    companion object {
        /**
         * Placeholder with id -1, blank strings, a non-null avatarUrl and the default index of 0.
         */
        fun empty() = Review(-1, "", "", "", "", "", "")
    }

    /**
     * Ignores userId, username and index, so reviews that differ only in those fields still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Review

        if (id != other.id) return false
        if (movieId != other.movieId) return false
        if (text != other.text) return false
        if (creationDate != other.creationDate) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * Checks author and content but not id or index, so reviews with different ids can still match
     * here.
     */
    fun strongEquals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || Review::class.java != o.javaClass) return false
        val review = o as Review
        return username == review.username
            && movieId == review.movieId
            && text == review.text
            && userId == review.userId
            && creationDate == review.creationDate
            && avatarUrl == review.avatarUrl
    }

}
