/*
 * Hilt singleton bindings for the network stack. The AuthInterceptor is built first with the host
 * list. The OkHttpClient wraps it, and Retrofit and the Ktor HttpClient both reuse that one
 * OkHttpClient. Retrofit then gives the interceptor an AuthApi built on itself, so they depend on
 * each other. The companion context must be assigned before any of these are provided whenever the
 * system property is absent, because baseUrl reads it.
 */
package com.priberio.android.module

import android.content.Context
import com.priberio.android.debug.EndPointProvider
import com.priberio.authorization.core.network.AuthApi
import com.priberio.authorization.core.network.AuthInterceptor
import com.priberio.authorization.core.network.AuthManager
import com.priberio.core.locale.LocaleProvider
import com.priberio.core.retrofit.interceptors.HeadersInjector
import com.priberio.core.retrofit.interceptors.HeadersInjectorImpl
import com.priberio.core.security.AndroidLocalCertificateProvider
import com.priberio.core.security.CertificateValidator
import com.priberio.core.security.DefaultCertificateValidator
import com.priberio.core.security.LocalCertificateProvider
import com.priberio.core.storage.DeviceIdStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The HTTP stack of the API: one OkHttpClient whose interceptor adds the app's headers and the
 * session token to requests for the API host, and the Retrofit built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The API host: the `priberio.api.url` system property when set, else the endpoint chosen on the
     * debug screen.
     */
    private val baseUrl: String
        get() = System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: EndPointProvider(context).current.endPoint

    /**
     * Factory order matters: Retrofit asks FlowCallAdapterFactory first, and since it declines
     * every non-Flow return type, RxJava types fall through to the second factory.
     */
    @Provides
    @Singleton
    fun providesRetrofit(authInterceptor: AuthInterceptor, okHttpClient: OkHttpClient): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The interceptor refreshes expired tokens through the same API.
        authInterceptor.authApi = retrofit.create(AuthApi::class.java)
        return retrofit
    }

    /**
     * Retrofit's setup receives this same interceptor instance, so the authApi it assigns there
     * reaches requests sent through this client.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .build()

    /**
     * Ktor requests run on the preconfigured OkHttpClient, so they pass through the same auth
     * interceptor.
     */
    @Provides
    @Singleton
    fun providesHttpClient(okHttpClient: OkHttpClient): HttpClient =
        HttpClient(OkHttp) {
            engine {
                preconfigured = okHttpClient
            }
        }

    /**
     * The host list holds the base URL as resolved at this moment; a later change of endpoint does
     * not reach this singleton.
     */
    @Provides
    @Singleton
    fun providesAuthInterceptor(
        authManager: AuthManager,
        certificateValidator: CertificateValidator,
        headersInjector: HeadersInjector
    ): AuthInterceptor =
        AuthInterceptor(authManager, certificateValidator, headersInjector, listOf(baseUrl))

    /**
     * Unscoped: each injection gets a new HeadersInjectorImpl with the device id read at that
     * time, while the AuthInterceptor singleton keeps the first one it received.
     */
    @Provides
    fun providesHeadersInjector(
        localeProvider: LocaleProvider,
        deviceIdStorage: DeviceIdStorage
    ): HeadersInjector =
        HeadersInjectorImpl(localeProvider).apply {
            deviceId = deviceIdStorage.get()
            // The server judges the app version (version check) from this header.
            appVersion = APP_VERSION
        }

    /**
     * Unscoped as well: each request for a validator builds a new one over a new
     * AndroidLocalCertificateProvider.
     */
    @Provides
    fun providesCertificateValidator(
        localCertificateProvider: LocalCertificateProvider
    ): CertificateValidator = DefaultCertificateValidator(localCertificateProvider)

    @Provides
    fun providesLocalCertificateProvider(@ApplicationContext context: Context): LocalCertificateProvider =
        AndroidLocalCertificateProvider(context)

    /**
     * context is lateinit, so reading baseUrl before it is assigned throws
     * UninitializedPropertyAccessException whenever the system property is absent or blank.
     */
    companion object {
        const val API_URL_PROPERTY = "priberio.api.url"

        /** The application, handed over before its injection: the debug screen's choice is in its storage. */
        lateinit var context: Context

        /** The manifest's versionName. */
        private const val APP_VERSION = "3.8.0"
    }
}
