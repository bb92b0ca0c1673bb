/*
 * Lets Retrofit interface methods return Flow. The factory accepts only Flow return types, and its
 * adapter turns each Call into a cold flow that sends one request each time it is collected.
 */
package com.priberio.android.module

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Lets API methods return `Flow<T>`: the call runs when the flow is collected and emits the body
 * once; an unsuccessful response ends the flow with an [HttpException].
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory, such as the RxJava one.
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return BodyCallAdapter<Any>(bodyType)
    }

    private class BodyCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // A Retrofit Call can run only once, so cloning gives every collection a fresh Call;
            // collecting twice sends two requests.
            val response = call.clone().awaitResponse()
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            emit(body)
        }
    }
}
