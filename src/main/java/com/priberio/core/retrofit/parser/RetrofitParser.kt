/*
 * Generic contract for extracting a value of type V from any Retrofit response.
 */
package com.priberio.core.retrofit.parser

import retrofit2.Response

interface RetrofitParser<V> {

    fun <T> parse(response: Response<T>): V
}
