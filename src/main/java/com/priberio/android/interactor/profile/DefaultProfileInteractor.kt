/*
 * Implements the profile interactor by forwarding authentication and profile calls to
 * AuthRepository and managing local user data around session changes. The password, Google and VK
 * sign-in paths each return the repository's profile only after afterSignIn runs. afterSignIn
 * empties the local subscriptions and like-status stores, then has a SubscriptionsCrawler load
 * subscriptions for the new profile's id and username. Logout clears the same stores once the
 * remote logout returns.
 */
package com.priberio.android.interactor.profile

import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.repository.LocalLikeStatusRepository
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.model.ProfileChangeModel
import com.priberio.authorization.core.model.RegistrationModel
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.models.SignInForm
import kotlinx.coroutines.flow.Flow

class DefaultProfileInteractor(
    private val authRepository: AuthRepository,
    subscriptionsRepository: SubscriptionsRepository,
    private val localLikeStatusRepository: LocalLikeStatusRepository,
    private val profileSubscriptionsLocalRepository: ProfileSubscriptionsLocalRepository
) : ProfileInteractor {
    /**
     * The crawler gets the same local subscriptions repository that clearUserInfo empties, so what
     * it loads goes into the store cleared just before.
     */
    private val crawler = SubscriptionsCrawler(profileSubscriptionsLocalRepository, subscriptionsRepository)

    override suspend fun editProfile(model: ProfileChangeModel) = authRepository.editProfile(model)

    override fun getCachedProfile() = authRepository.getCachedProfile()
    override suspend fun getProfile() = authRepository.getProfile()
    override fun getProfileFlow() = authRepository.getProfileFlow()

    /**
     * If googleSignIn throws, afterSignIn is skipped and local data stays as it was. The same
     * holds for signIn and vkSignIn.
     */
    override suspend fun googleSignIn(signInModel: OAuthSignInModel): Profile {
        val profile = authRepository.googleSignIn(signInModel)
        afterSignIn(profile)
        return profile
    }

    override suspend fun logout() {
        // Local data is cleared only after the remote logout returns. If that call throws,
        // clearUserInfo is skipped.
        authRepository.logout()
        clearUserInfo()
    }

    override suspend fun recoverPassword(email: String) = authRepository.recoverPassword(email)
    override suspend fun register(model: RegistrationModel) {
        authRepository.register(model)
    }
    override suspend fun restoreAccount() {
        authRepository.restoreAccount()
    }

    override suspend fun signIn(signInForm: SignInForm): Profile {
        val profile = authRepository.signIn(signInForm)
        afterSignIn(profile)
        return profile
    }

    override suspend fun vkSignIn(signInModel: AccessTokenSignInModel): Profile {
        val profile = authRepository.vkSignIn(signInModel)
        afterSignIn(profile)
        return profile
    }

    override fun isAuthorized() = authRepository.isAuthorized()

    /**
     * Clearing must come before loading, or the previous account's subscriptions and likes would
     * remain alongside the new account's.
     */
    private suspend fun afterSignIn(profile: Profile) {
        clearUserInfo()
        with(profile) {
            crawler.load(id, username)
        }
    }

    /**
     * Shared by logout and every sign-in path.
     */
    private suspend fun clearUserInfo() {
        profileSubscriptionsLocalRepository.clear()
        localLikeStatusRepository.clear()
    }
}
