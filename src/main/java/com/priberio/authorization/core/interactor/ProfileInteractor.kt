/*
 * Declares the account operations that callers use: reading the profile, signing in, editing,
 * recovery, registration and logout. Profile-returning calls give a nullable Profile, and every
 * method except the cached read, the flow and isAuthorized suspends.
 */
package com.priberio.authorization.core.interactor

import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.models.SignInForm

import kotlinx.coroutines.flow.Flow

/**
 * getProfile and getCachedProfile may return null; getProfileFlow emits null after logout.
 */
interface ProfileInteractor {
    suspend fun getProfile(): Profile?
    fun getCachedProfile(): Profile?
    fun getProfileFlow(): Flow<Profile?>

    /**
     * The three sign-in variants differ only in their credential model and share the nullable
     * Profile result.
     */
    suspend fun signIn(signInForm: SignInForm): Profile?
    suspend fun googleSignIn(signInModel: OAuthSignInModel): Profile?
    suspend fun vkSignIn(signInModel: AccessTokenSignInModel): Profile?

    suspend fun restoreAccount()
    /**
     * The argument can be built from the current profile with createProfileChangeModel.
     */
    suspend fun editProfile(model: ProfileChangeModel): Profile?
    suspend fun recoverPassword(email: String): String?

    suspend fun register(model: RegistrationModel)
    /**
     * Observers of getProfileFlow see the effect of this call.
     */
    suspend fun logout()
    /**
     * Non-suspending, so it can be checked outside a coroutine.
     */
    fun isAuthorized(): Boolean
}
