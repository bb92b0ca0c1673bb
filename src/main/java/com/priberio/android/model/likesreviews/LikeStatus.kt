/*
 * Holds one movie's like state for the current view, pairing a tri-state status with the like
 * count.
 */
package com.priberio.android.model.likesreviews

data class LikeStatus(val movieId: String, val status: Status, val likesCount: Int){

    enum class Status{ UNKNOWN, LIKED, NOT_LIKED }

}
