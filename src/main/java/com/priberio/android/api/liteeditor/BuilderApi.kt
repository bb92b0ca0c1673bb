/*
 * Retrofit endpoint that posts a build request; its leading slash resolves from the host root.
 */
package com.priberio.android.api.liteeditor

import com.priberio.android.api.network.body.BuildProjectBody

import retrofit2.http.Body
import retrofit2.http.POST

interface BuilderApi {
    @POST("/builder-ugc/manifest")
    suspend fun build(@Body form: BuildProjectBody)
}
