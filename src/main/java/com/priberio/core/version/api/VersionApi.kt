package com.priberio.core.version.api

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET

interface VersionApi {

    /**
     * The server judges the version from the request's App-Version and Platform headers.
     */
    @GET("version/relevance")
    fun checkRelevance(): Single<RelevanceDto>
}

data class RelevanceDto(
    @SerializedName("relevance")
    val relevance: VersionRepository.Relevance
)
