package com.priberio.authorization

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.priberio.authorization.core.database.SharedPreferencesAuthDataStorage
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.AuthApi
import com.priberio.authorization.core.network.AuthInterceptor
import com.priberio.authorization.core.network.AuthManagerImpl
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.RetrofitAuthRepository
import com.priberio.authorization.core.network.RetrofitCaptchaRepository
import com.priberio.authorization.core.network.mappers.FollowStatusMapper
import com.priberio.authorization.core.network.mappers.ProfileDtoMapper
import com.priberio.authorization.core.network.models.SignInForm
import com.priberio.authorization.core.network.tools.EmailValidatorImpl
import com.priberio.authorization.core.network.tools.NicknameValidatorImpl
import com.priberio.authorization.core.network.tools.ProfileChangeFormValidatorImpl
import com.priberio.authorization.core.usercredentials.SharedPreferencesUserCredentialStorage
import com.priberio.core.retrofit.interceptors.HeadersInjectorImpl
import com.priberio.core.retrofit.parser.DefaultRetrofitErrorParser
import com.priberio.core.security.AndroidLocalCertificateProvider
import com.priberio.core.security.DefaultCertificateValidator
import com.priberio.core.storage.EncryptedSharedPreferencesFactory
import java.util.Locale
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The authorization objects joined as the app's modules join them (ApiModule, DataModule,
 * NetworkModule), against the base URL in the priberio.api.url property. The app's modules and
 * DefaultProfileInteractor are not in the build yet, so the network part and the interactor are
 * built here in the same way.
 */
class AuthGraph(val context: Context = RuntimeEnvironment.getApplication()) {
    private val baseUrl = System.getProperty("priberio.api.url")!!
    private val prefs = EncryptedSharedPreferencesFactory(context)
    val userCredentialsStorage = SharedPreferencesUserCredentialStorage(prefs, Gson())
    val authManager = AuthManagerImpl(SharedPreferencesAuthDataStorage(prefs, Gson()))
    private val interceptor = AuthInterceptor(
        authManager,
        DefaultCertificateValidator(AndroidLocalCertificateProvider(context)),
        HeadersInjectorImpl(object : com.priberio.core.locale.LocaleProvider {
            override fun getLocale(): Locale = Locale.ENGLISH
        }),
        listOf(baseUrl)
    )
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .also { interceptor.authApi = it.create(AuthApi::class.java) }

    val authRepository: AuthRepository = RetrofitAuthRepository(
        retrofit,
        authManager,
        DefaultRetrofitErrorParser(retrofit),
        ProfileDtoMapper(FollowStatusMapper()),
        ProfileChangeFormValidatorImpl(EmailValidatorImpl(), NicknameValidatorImpl())
    )
    val captchaRepository = RetrofitCaptchaRepository(retrofit)

    /** Until DefaultProfileInteractor (app) is in the build: the same calls to the repository. */
    val profileInteractor: ProfileInteractor = object : ProfileInteractor {
        override suspend fun getProfile() = authRepository.getProfile()
        override fun getCachedProfile() = authRepository.getCachedProfile()
        override fun getProfileFlow() = authRepository.getProfileFlow()
        override suspend fun signIn(signInForm: SignInForm) = authRepository.signIn(signInForm)
        override suspend fun googleSignIn(signInModel: OAuthSignInModel) = authRepository.googleSignIn(signInModel)
        override suspend fun vkSignIn(signInModel: AccessTokenSignInModel) = authRepository.vkSignIn(signInModel)
        override suspend fun restoreAccount() = authRepository.restoreAccount()
        override suspend fun editProfile(model: ProfileChangeModel) = authRepository.editProfile(model)
        override suspend fun recoverPassword(email: String) = authRepository.recoverPassword(email)
        override suspend fun register(model: RegistrationModel) = authRepository.register(model)
        override suspend fun logout() = authRepository.logout()
        override fun isAuthorized() = authRepository.isAuthorized()
    }

    fun signInForm(login: String, password: String) = SignInForm().apply {
        this.login = login
        this.password = password
    }
}

/** Runs the main looper (view-model coroutines) until [condition] holds or 10 s pass. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(5)
    }
    throw AssertionError("condition not met in 10 s")
}
