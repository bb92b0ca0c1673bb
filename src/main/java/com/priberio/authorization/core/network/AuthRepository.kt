/*
 * Declares the account operations of the authorization feature: registration, password and
 * third-party sign-in, profile loading and editing, account deletion and restore, and password
 * recovery. Profile reads come either as a Flow or as a synchronous cached value, while
 * network-backed operations are suspend functions.
 */
package com.priberio.authorization.core.network

import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.ChangePasswordModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.models.SignInForm

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    /**
     * Only these two profile reads allow null.
     */
    fun getProfileFlow(): Flow<Profile?>

    fun getCachedProfile(): Profile?

    fun isAuthorized(): Boolean

    suspend fun register(registrationModel: RegistrationModel)

    /**
     * Each sign-in variant resolves to a non-null Profile.
     */
    suspend fun signIn(signInForm: SignInForm): Profile

    suspend fun vkSignIn(signInModel: AccessTokenSignInModel): Profile

    suspend fun googleSignIn(signInForm: OAuthSignInModel): Profile

    suspend fun getProfile(): Profile

    suspend fun getChannelProfile(id: String): Profile

    suspend fun logout()

    suspend fun editProfile(model: ProfileChangeModel): Profile

    suspend fun checkLogin(value: String, isEmail: Boolean): Boolean

    suspend fun generateUsername(): String

    suspend fun deleteAccount()

    suspend fun restoreAccount()

    suspend fun recoverPassword(login: String): String

    suspend fun changePassword(model: ChangePasswordModel)

    suspend fun resendPasswordResetEmail()

    suspend fun checkPasswordResetCode(email: String, code: String?)
}
