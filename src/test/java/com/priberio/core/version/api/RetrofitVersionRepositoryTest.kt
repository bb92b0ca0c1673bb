/*
 * Checks the relevance answer of RetrofitVersionRepository against a StubServer version policy.
 * The app version travels in the headers that HeadersInjectorImpl adds to every request, and the
 * test changes it between four calls.
 */
package com.priberio.core.version.api

import com.priberio.core.locale.LocaleProvider
import com.priberio.core.retrofit.interceptors.HeadersInjectorImpl
import com.priberio.core.version.api.VersionRepository.Relevance
import com.priberio.stubserver.StubServer
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitVersionRepositoryTest {

    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun relevanceFollowsTheAppVersion() {
        StubServer.setVersionPolicy("2.0.0", "3.0.0", "3.8.0")
        // A fixed locale keeps the headers the same on every run.
        val headers = HeadersInjectorImpl(object : LocaleProvider {
            override fun getLocale(): Locale = Locale.UK
        })
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(headers.inject(it)) }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val repository: VersionRepository = RetrofitVersionRepository(retrofit)

        // The probes sit on either side of the three policy versions: 1.9.0 below 2.0.0, 2.5.0
        // between 2.0.0 and 3.0.0, 3.7.1 between 3.0.0 and 3.8.0, and 3.8.0 equal to the last.
        // Each gives a different Relevance.
        val answers = listOf("1.9.0", "2.5.0", "3.7.1", "3.8.0").associateWith { version ->
            headers.appVersion = version
            repository.checkRelevance().blockingGet()
        }

        assertEquals(
            mapOf(
                "1.9.0" to Relevance.NOT_SUPPORTED,
                "2.5.0" to Relevance.FORCE_UPDATE,
                "3.7.1" to Relevance.RECOMMENDED,
                "3.8.0" to Relevance.CURRENT
            ),
            answers
        )
    }
}
