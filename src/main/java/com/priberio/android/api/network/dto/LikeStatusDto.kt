/*
 * Gson model of a movie's like state and like count, with the state held as an int.
 */
package com.priberio.android.api.network.dto

import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class LikeStatusDto(
    @SerializedName("movieId")
    val movieId: String? = null,
    @SerializedName("status")
    @Status
    val status: Int = STATUS_UNKNOWN,
    @SerializedName("likesCount")
    val likesCount: Int? = null,
) {

    /**
     * IntDef lets lint restrict annotated ints to the three constants below; status is
     * STATUS_UNKNOWN (0) when absent.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(value = [STATUS_UNKNOWN, STATUS_LIKED, STATUS_NOT_LIKED])
    annotation class Status


    companion object {

        const val STATUS_UNKNOWN = 0
        const val STATUS_LIKED = 1
        const val STATUS_NOT_LIKED = 2
    }
}
