/*
 * Checks an API key against a remote endpoint and reports the outcome asynchronously. Each
 * initialize call launches one POST in the supplied scope, carrying the app name, version, key and
 * stored device id as headers. It maps the HTTP status to an ApiKeyStatus and hands it to the
 * optional callback on the main dispatcher. Only one request is tracked at a time, in
 * validationJob.
 */
package com.priberio.player.sdk

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteValidateClient(
    private val httpClient: HttpClient,
    private val deviceIdStorage: DeviceIdStorage2,
    private val scope: CoroutineScope
) : SdkInitializer2 {

    private val validateUrl = "https://api.validator.example/applications/validate"

    private var validationJob: Job? = null

    override fun initialize(
        initConfig: InitConfig,
        callback: ((ApiKeyStatus) -> Unit)?
    ) {
        // Starting a new validation cancels any request still in flight before the new one is
        // launched.
        validationJob?.cancel()

        validationJob = scope.launch {
            try {
                val response = httpClient.post<HttpResponse>(validateUrl) {
                    // The body is empty; everything the server needs is sent in headers.
                    body = TextContent("", ContentType.Application.Json)
                    header("Sdk-Name", "com.priberio.player.sdk")
                    header("Sdk-Version", "3.0.0")
                    header(HttpHeaders.AcceptLanguage, "en")
                    header(HttpHeaders.AcceptCharset, "UTF-8")
                    header("Api-Version", "2.0")
                    header("App-Name", initConfig.appName)
                    header("App-Version", initConfig.appVersion)
                    header("Platform", "2")
                    header("Api-Key", initConfig.apiKey)
                    header("Device-Id", deviceIdStorage.get())
                }

                // Any status below 400 counts as valid, e.g. 204 or 302; 402 maps to EXPIRED;
                // everything else, such as 401 or 500, is INVALID.
                val status = when {
                    response.status.value < 400 -> ApiKeyStatus.VALID
                    response.status.value == 402 -> ApiKeyStatus.EXPIRED
                    else -> ApiKeyStatus.INVALID
                }

                withContext(Dispatchers.Main) {
                    callback?.invoke(status)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback?.invoke(ApiKeyStatus.INVALID)
                }
            }
            validationJob = null
        }
    }
}
