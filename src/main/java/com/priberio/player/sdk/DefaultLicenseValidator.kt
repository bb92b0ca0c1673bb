/*
 * Validates an API key in two stages. First a local check confirms that the key's second
 * dot-separated segment decodes to JSON whose appId equals the configured appName. Then a remote
 * check runs, and its callback overwrites state. Until validate runs, getState reports INVALID.
 */
package com.priberio.player.sdk

import android.util.Base64
import com.priberio.player.sdk.secure.AppIdContainer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class DefaultLicenseValidator(
    private val initConfig: InitConfig,
    private val remotePriberioValidateApi: SdkInitializer2,
) : ApiKeyValidator {

    private var state: ApiKeyStatus = ApiKeyStatus.INVALID

    override fun getState(): ApiKeyStatus = state

    private fun computeState(): ApiKeyStatus {
        if (initConfig.apiKey.isBlank()) return ApiKeyStatus.INVALID

        if (initConfig.appName.isBlank()) return ApiKeyStatus.INVALID

        // A key like "a.b" gives two parts and fails, and parts after the third are ignored.
        val parts = initConfig.apiKey.split(".")
        if (parts.size < 3) return ApiKeyStatus.INVALID

        val appIdBase64 = parts[1]
        val appIdBytes = Base64.decode(appIdBase64, Base64.DEFAULT)
        val appIdString = String(appIdBytes, StandardCharsets.UTF_8)

        // Unparseable JSON yields an empty appId, which cannot equal the appName already checked
        // as non-blank, so the result is INVALID.
        val appId = try {
            val json = Json { ignoreUnknownKeys = true }
            json.decodeFromString<AppIdContainer>(appIdString)
        } catch (e: Exception) {
            AppIdContainer("")
        }.appId.orEmpty()

        return if (appId == initConfig.appName) {
            ApiKeyStatus.VALID
        } else {
            ApiKeyStatus.INVALID
        }
    }

    override fun validate() {
        state = computeState()

        // Remote VALID counts only if the local check also passes again, EXPIRED is kept whatever
        // the local result, and any other remote answer becomes INVALID.
        remotePriberioValidateApi.initialize(initConfig) { validState ->
            val newState = if (validState == ApiKeyStatus.VALID && computeState() == ApiKeyStatus.VALID) {
                ApiKeyStatus.VALID
            } else if (validState == ApiKeyStatus.EXPIRED) {
                ApiKeyStatus.EXPIRED
            } else {
                ApiKeyStatus.INVALID
            }
            state = newState
        }
    }
}
