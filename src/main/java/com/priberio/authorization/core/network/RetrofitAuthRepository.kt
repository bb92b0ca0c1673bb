/*
 * Implements the authorization repository on top of a Retrofit-created AuthApi. Each operation
 * validates or maps its input model, calls the matching endpoint, and turns a non-successful
 * response into a typed exception through the error parser. The password, Google and VK sign-ins
 * share one path: they store the tokens through AuthManager, then fetch the profile, and erase the
 * auth data if that fetch fails. A fetched profile is cached in a field whose setter also pushes
 * into a StateFlow, so getProfileFlow collectors see every cache change, including the null
 * written on logout.
 */
package com.priberio.authorization.core.network

import android.util.Log
import com.google.android.gms.common.util.ArrayUtils
import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.ChangePasswordModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.exceptions.AuthRepositoryException
import com.priberio.authorization.core.network.exceptions.InvalidAuthFormException
import com.priberio.authorization.core.network.exceptions.InvalidProfileChangeFormException
import com.priberio.authorization.core.network.exceptions.SignInException
import com.priberio.authorization.core.network.exceptions.TooManyRequestsException
import com.priberio.authorization.core.network.exceptions.UserCollisionException
import com.priberio.authorization.core.network.mappers.AccessTokenSignInMapper
import com.priberio.authorization.core.network.mappers.OAuthSignInMapper
import com.priberio.authorization.core.network.mappers.ProfileChangeModelMapper
import com.priberio.authorization.core.network.mappers.RegistrationModelMapper
import com.priberio.authorization.core.network.models.AccessTokenSignInForm
import com.priberio.authorization.core.network.models.ChangePasswordForm
import com.priberio.authorization.core.network.models.CodeCheckForm
import com.priberio.authorization.core.network.models.OAuthSignInForm
import com.priberio.authorization.core.network.models.ProfileChangeForm
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.authorization.core.network.models.RecoverPasswordForm
import com.priberio.authorization.core.network.models.RegistrationBody
import com.priberio.authorization.core.network.models.SignInBody
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.core.network.models.TokenDto
import com.priberio.authorization.core.network.tools.ProfileChangeFormValidator
import com.priberio.core.exceptions.BaseException
import com.priberio.core.exceptions.UnknownException
import com.priberio.core.extensions.formatLogin
import com.priberio.core.extensions.setCode
import com.priberio.core.mappers.DtoMapper
import com.priberio.core.models.ErrorResponse
import com.priberio.core.retrofit.parser.RetrofitParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import retrofit2.Response
import retrofit2.Retrofit
import java.util.Objects

internal class RetrofitAuthRepository @JvmOverloads constructor(
    retrofit: Retrofit,
    private val authManager: AuthManager,
    private val errorParser: RetrofitParser<ErrorResponse>,
    private val profileMapper: DtoMapper<ProfileDto, Profile>,
    private val profileChangeFormValidator: ProfileChangeFormValidator,
    private val registrationModelMapper: DtoMapper<RegistrationModel, RegistrationBody> = RegistrationModelMapper(),
    private val oAuthModelMapper: DtoMapper<OAuthSignInModel, OAuthSignInForm> = OAuthSignInMapper(),
    private val profileChangeModelMapper: DtoMapper<ProfileChangeModel, ProfileChangeForm> = ProfileChangeModelMapper(),
    private val accessTokenMapper: DtoMapper<AccessTokenSignInModel, AccessTokenSignInForm> = AccessTokenSignInMapper()
) : AuthRepository {

    private val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    /**
     * Starts as null; getProfileFlow emits a real profile first through onStart, before collectors
     * receive this flow's own values.
     */
    private val profileStateFlow = MutableStateFlow<Profile?>(null)
    /**
     * The custom setter keeps the field and the StateFlow in step, so each assignment here is
     * published to profile observers. It is written in only two places: extractAndSaveProfile
     * stores a profile and removeProfile stores null.
     */
    private var cachedProfile: Profile? = null
        set(value) {
            field = value
            profileStateFlow.value = value
        }

    override suspend fun signIn(signInForm: SignInForm): Profile {
        // A non-empty validation result is passed into the exception, so callers can see which
        // fields failed.
        signInForm.isValid().also {
            if (it.isNotEmpty()) {
                throw InvalidAuthFormException(it)
            }
        }
        return authApi.signIn(createSignInBody(signInForm)).run { handleSignInResponse(this) }
    }

    private fun createSignInBody(form: SignInForm): SignInBody {
        // A null login is sent as null; any other login is normalized with formatLogin first.
        return SignInBody(form.login?.formatLogin(), form.password)
    }

    override suspend fun register(registrationModel: RegistrationModel) {
        // Unlike signIn, this exception carries no validation details.
        if (registrationModel.isValid().isNotEmpty()) throw InvalidAuthFormException()

        return registrationModelMapper.map(registrationModel).let { body ->
            authApi.register(body).run {
                if (!isSuccessful) {
                    throw errorResponseToException(this)
                }
            }
        }
    }

    override suspend fun getProfile(): Profile {
        return authApi.getProfile().run {
            if (!isSuccessful) {
                throw when (code()) {
                    // A 403 here means the caller is signed out, so it becomes a SignInException
                    // with UNAUTHORIZED_CODE. The error body is not parsed for this status.
                    403 -> SignInException().setCode(UNAUTHORIZED_CODE)
                    else -> errorResponseToException(this)
                }
            } else {
                extractAndSaveProfile(this)
            }
        }
    }

    override suspend fun generateUsername(): String {
        return authApi.generateUsername().username
    }

    override suspend fun changePassword(model: ChangePasswordModel) =
        authApi.changePassword(model.let { mapChangePasswordModel(it) }).run {
            if (!isSuccessful) {
                throw errorResponseToException(this)
            }
        }

    override suspend fun editProfile(model: ProfileChangeModel): Profile {
        // The model is mapped before the authorization check, so the mapper runs even when the
        // method then throws for an unauthorized user.
        val profileChangeForm = profileChangeModelMapper.map(model)
        if (!isAuthorized()) throw AuthRepositoryException().setCode(UNAUTHORIZED_CODE)
        if (!profileChangeFormValidator.isValid(profileChangeForm)) {
            throw InvalidProfileChangeFormException()
        } else {
            val profile = authApi.editProfile(profileChangeForm).run { handleEditProfileResponse(this) }
            // Runs only after handleEditProfileResponse returns normally, so a failed edit leaves
            // the access token untouched.
            authManager.breakAccessToken()
            return profile
        }
    }

    override suspend fun googleSignIn(signInForm: OAuthSignInModel): Profile {
        return oAuthModelMapper.map(signInForm).let { form ->
            authApi.googleSignIn(form).run { handleSignInResponse(this) }
        }
    }

    override suspend fun vkSignIn(signInModel: AccessTokenSignInModel): Profile {
        return accessTokenMapper.map(signInModel).let { form ->
            authApi.vkSignIn(form).run { handleSignInResponse(this) }
        }
    }

    override suspend fun logout() {
        with(authApi.logout()) {
            // Logout ignores statuses 400, 401, 403 and 405 and still clears local state. For
            // example, 401 passes through, while 404 or 500 throw; any status below 400 passes.
            if (code() >= 400 && !ArrayUtils.contains(AUTH_ERROR_CODES, code())) {
                throw UnknownException("Error code: $this")
            }
        }
        // The cached profile is cleared only when auth data exists, but eraseAuthData runs in
        // every case that reaches this point.
        if (authManager.getAuthData() != null){
            removeProfile()
        }
        authManager.eraseAuthData()
    }

    override suspend fun recoverPassword(login: String): String {
        return authApi.recoverPassword(RecoverPasswordForm(login.formatLogin())).run {
            if (!isSuccessful) {
                throw errorResponseToException(this)
            } else {
                // A missing body yields an empty string instead of an exception.
                body()?.email.orEmpty()
            }
        }
    }

    override suspend fun checkPasswordResetCode(email: String, code: String?) {
        authApi.checkPasswordResetCode(CodeCheckForm(email, code))
    }

    override suspend fun resendPasswordResetEmail() {
        authApi.resendPasswordResetEmail()
    }

    override suspend fun checkLogin(value: String, isEmail: Boolean): Boolean {
        // isEmail decides which of the two query arguments carries the value; the other is sent as
        // null.
        return (if (!isEmail) {
            authApi.checkUsernameOrEmailExist(value, null)
        } else {
            authApi.checkUsernameOrEmailExist(null, value)
        }).run {
            if (!isSuccessful) {
                throw errorResponseToException(this)
            } else true
        }
    }

    override suspend fun deleteAccount() {
        authApi.deleteProfile().run {
            if (!isSuccessful)
                throw errorResponseToException(this)
        }
    }

    override suspend fun restoreAccount() {
        authApi.restoreProfile().run {
            if (!isSuccessful)
                throw errorResponseToException(this)
        }.also {
            authManager.breakAccessToken()
        }
    }

    /**
     * The channel profile is mapped directly and is neither cached nor published to the profile
     * flow.
     */
    override suspend fun getChannelProfile(id: String): Profile {
        return authApi
            .getChannelProfile(id)
            .run { profileMapper.map(this) }
    }

    override fun getProfileFlow(): Flow<Profile?> {
        return profileStateFlow
            .onStart {
                // If nothing is cached, getProfile fetches and caches a profile, and a failure
                // there ends the flow with that exception. Because the StateFlow then also holds
                // the value, a collector can receive the same profile twice.
                emit(cachedProfile ?: getProfile())
            }
    }

    override fun getCachedProfile(): Profile? {
        return cachedProfile
    }

    override fun isAuthorized(): Boolean {
        return authManager.hasAuthData()
    }

    private fun extractAndSaveProfile(response: Response<ProfileDto>): Profile {
        // A successful response with no body fails here with a NullPointerException carrying this
        // message.
        val dto: ProfileDto = Objects.requireNonNull<ProfileDto>(response.body(), "Response body is empty")
        return profileMapper.map(dto).also {
            cachedProfile = it
        }
    }

    private fun handleEditProfileResponse(profileResponse: Response<ProfileDto>) = when {
        profileResponse.isSuccessful -> {
            extractAndSaveProfile(profileResponse)
        }
        // A 409 takes its message from the parsed error body into UserCollisionException.
        profileResponse.code() == 409 -> {
            val response = errorParser.parse(profileResponse)
            throw UserCollisionException(response.message)
        }
        // 401 and 403 throw an AuthRepositoryException without an error code.
        profileResponse.code() == 401 || profileResponse.code() == 403 -> {
            throw AuthRepositoryException()
        }
        else -> {
            throw UnknownException("${profileResponse.code()}")
        }
    }

    private fun mapChangePasswordModel(changePasswordModel: ChangePasswordModel): ChangePasswordForm {
        return with(changePasswordModel) {
            ChangePasswordForm(
                oldPassword,
                newPassword
            )
        }
    }

    private suspend fun handleSignInResponse(tokenDto: Response<TokenDto>): Profile {
        // Logs the Response object's string form, not the token body.
        Log.d(LOG_TAG, tokenDto.toString())
        if (!tokenDto.isSuccessful)
            throw errorResponseToException(tokenDto)
        else {
            tokenDto.body()?.also {
                // Tokens are saved only when both are present; otherwise any auth data stored
                // earlier stays, and the profile fetch below uses it.
                if (it.token != null && it.refreshToken != null) {
                    authManager.saveAuthData(it.run { TokenResponseToAuthDataConverter().convert(this) })
                }
            }
            return profileAfterSignIn()
        }
    }

    private suspend fun profileAfterSignIn(): Profile {
        val profile: Profile
        // getProfile caches the profile, which also publishes it to the profile flow.
        try {
           profile = getProfile()
        } catch (e: Throwable) {
            // Rolls back the freshly saved tokens so a failed profile fetch does not leave a half
            // signed-in state. The original exception is rethrown unchanged.
            authManager.eraseAuthData()
            throw e
        }
        return profile
    }

    private fun removeProfile () {
        cachedProfile = null
    }

    @Suppress("TooGenericExceptionCaught")
    private fun <T> errorResponseToException(response: Response<T>): BaseException {
        // The body is parsed for every status, and its code is attached to both exception kinds. A
        // 429 gives TooManyRequestsException; every other status gives AuthRepositoryException.
        val errorResponse = errorParser.parse(response)
        return when {
            response.code() == 429 -> TooManyRequestsException()
            else -> AuthRepositoryException()
        }.setCode(errorResponse.code)
    }

    companion object {
        /**
         * Read only by logout, as the statuses it treats as harmless.
         */
        private val AUTH_ERROR_CODES = intArrayOf(400, 401, 403, 405)
        /**
         * Attached with setCode to the unauthorized errors raised by getProfile and editProfile.
         */
        private const val UNAUTHORIZED_CODE = "0001"
        private const val LOG_TAG = "TAG_RAA"
    }
}
