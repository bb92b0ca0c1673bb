/*
 * Declares the Retrofit endpoints for accounts, sign-in, token refresh, profiles and password
 * reset, each path relative to the client's base URL. Suspend methods returning Response let
 * callers read the status code themselves, while methods returning a bare body or nothing raise an
 * exception on a non-2xx reply. Only updateToken is a blocking Call, which AuthInterceptor
 * executes from inside its intercept method.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.network.models.AccessTokenSignInForm
import com.priberio.authorization.core.network.models.ChangePasswordForm
import com.priberio.authorization.core.network.models.CheckPasswordForm
import com.priberio.authorization.core.network.models.CodeCheckForm
import com.priberio.authorization.core.network.models.EmailDto
import com.priberio.authorization.core.network.models.GeneratedUsernameDto
import com.priberio.authorization.core.network.models.OAuthSignInForm
import com.priberio.authorization.core.network.models.ProfileChangeForm
import com.priberio.authorization.core.network.models.ProfileDto
import com.priberio.authorization.core.network.models.RecoverPasswordForm
import com.priberio.authorization.core.network.models.RegistrationBody
import com.priberio.authorization.core.network.models.SignInBody
import com.priberio.authorization.core.network.models.TokenDto
import com.priberio.authorization.core.network.models.UpdateTokenBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {
    @POST("accounts/")
    suspend fun register(@Body registrationBody: RegistrationBody): Response<ProfileDto>

    @POST("accounts/signin")
    suspend fun signIn(@Body signInBody: SignInBody): Response<TokenDto>

    /**
     * Not suspend, so it can run synchronously on an OkHttp interceptor thread; the Authorization
     * header is passed in explicitly, and AuthInterceptor supplies its basic auth value here.
     */
    @POST("accounts/token")
    fun updateToken(@Body updateTokenBody: UpdateTokenBody, @Header("Authorization") auth: String): Call<TokenDto>

    @POST("accounts/signout")
    suspend fun logout(): Response<Void>

    /**
     * No return type, so the reply body is ignored and only an error status shows up, as an
     * exception.
     */
    @PUT("accounts/activate/resend")
    suspend fun resendActivationEmail()

    @POST("accounts/signin/vk")
    suspend fun vkSignIn(@Body form: AccessTokenSignInForm): Response<TokenDto>

    @POST("accounts/signin/google")
    suspend fun googleSignIn(@Body form: OAuthSignInForm): Response<TokenDto>

    /**
     * Bare return types here and in getChannelProfile mean HTTP errors arrive as exceptions, not
     * as a Response.
     */
    @GET("users/username/generate")
    suspend fun generateUsername(): GeneratedUsernameDto

    @GET("users/me")
    suspend fun getProfile(): Response<ProfileDto>

    @GET("users/by/{id}")
    suspend fun getChannelProfile(@Path("id") id: String): ProfileDto

    @PUT("users/me")
    suspend fun editProfile(@Body changeForm: ProfileChangeForm): Response<ProfileDto>

    @DELETE("users/me")
    suspend fun deleteProfile(): Response<Unit>

    @POST("users/me/restore")
    suspend fun restoreProfile(): Response<Unit>

    /**
     * Retrofit leaves a query parameter out when its argument is null, so a caller may send just
     * one of username and email; the answer is carried by the status code alone.
     */
    @GET("users/exist")
    suspend fun checkUsernameOrEmailExist(@Query("username") username: String?, @Query("email") email: String?): Response<Unit>

    @POST("accounts/password/match")
    suspend fun checkPassword(@Body form: CheckPasswordForm): Response<Unit>

    @POST("accounts/password/change")
    suspend fun changePassword(@Body form: ChangePasswordForm): Response<Unit>

    @POST("accounts/password/reset")
    suspend fun recoverPassword(@Body form: RecoverPasswordForm): Response<EmailDto>

    @PUT("accounts/password/reset/resend")
    suspend fun resendPasswordResetEmail()

    @POST("accounts/password/reset/match")
    suspend fun checkPasswordResetCode(@Body form: CodeCheckForm)
}
