package com.priberio.core.version.api

import io.reactivex.Single
import retrofit2.Retrofit

class RetrofitVersionRepository(retrofit: Retrofit) : VersionRepository {

    private val versionApi: VersionApi = retrofit.create(VersionApi::class.java)

    override fun checkRelevance(): Single<VersionRepository.Relevance> =
        versionApi.checkRelevance().map { it.relevance }
}
