/*
 * Contract for rebuilding an interceptor chain's request with added headers.
 */
package com.priberio.core.retrofit.interceptors

import okhttp3.Interceptor
import okhttp3.Request

interface HeadersInjector {
    val basicAuthHeaderValue: String

    fun inject(chain: Interceptor.Chain): Request
}
