/*
 * Backs a channel profile screen: it loads one channel's profile, exposes that channel's movies as
 * paged data, and handles subscribing, unsubscribing, blocking and unblocking. initialize must run
 * first, since it stores the profile id that the other actions read and builds channelMovies.
 * Subscription changes post the new status and then reload the profile. Unblocking restarts movie
 * paging through moviesReload. Failures from every action go to mError.
 */
package com.priberio.android.profile.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priberio.android.api.block.UserBlockRepository
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.api.subscriptions.SubscriptionsRepository
import com.priberio.android.model.film.MovieItem
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.base.BaseViewModel
import com.priberio.core.extensions.launchCatching
import com.priberio.core.extensions.logD
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChannelProfileViewModel @Inject constructor(
	private val moviesRepository: MoviesRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authRepository: AuthRepository,
	private val userBlockRepository: UserBlockRepository,
) : BaseViewModel<Throwable>() {

	companion object {
		const val LOG_TAG = "ChannelProfileViewModel"
	}

	@Volatile
	lateinit var channelMovies: Flow<PagingData<MovieItem>>
		private set

	private var logoutDisposable: Disposable? = null
	private var removeMoviesDisposable: Disposable? = null
	private var myProjectDisposable: Disposable? = null
	private var projectDeleteDisposable: Disposable? = null
	/**
	 * Holds the latest subscribe or unsubscribe call; starting a new one cancels it, so a fast
	 * second click replaces the first request's result.
	 */
	private var subsJob: Job? = null

	/**
	 * Set by initialize; onUnblockUser does nothing while it is blank.
	 */
	private var mProfileId: String = ""

	/**
	 * Each new value makes channelMovies load the movies again, from the first page.
	 */
	private val moviesReload = MutableStateFlow(0)

	private var _subscriptionState: MutableLiveData<FollowStatusEnum> = MutableLiveData()
	val subscriptionState: LiveData<FollowStatusEnum> get() = _subscriptionState

	private val _profile: MutableLiveData<Profile> = MutableLiveData()

	val profile: LiveData<Profile> = _profile

	private fun requestProfile(profileId: String) {
        // A request starts only when isLoading holds false, so calls made while a load is running,
        // or while it holds null, are dropped rather than queued.
        if (isLoading.value == false) {
            mIsLoading.value = true

            launchCatching({
                _profile.postValue(authRepository.getChannelProfile(profileId))
            }, {
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }
        }
	}

    private fun subscribeOnChannel(channelId: String) {
        subsJob?.cancel()
        subsJob = launchCatching({
            _subscriptionState.postValue(
                subscriptionsRepository.subscribeOnChannel(channelId),
            )
            // Reloads the profile after the status changes; this is skipped if a profile load is
            // already running.
            refresh()
        }, {
            mError.value = it
        })
    }

    private fun unsubscribeFromChannel(channelId: String) {
        subsJob?.cancel()
        subsJob = launchCatching({
            _subscriptionState.postValue(
                subscriptionsRepository.unsubscribeFromChannel(
                    channelId,
                ),
            )
           refresh()
        }, {
            mError.value = it
        })
    }

    fun checkSubscriptionState(channelId: String): Flow<FollowStatusEnum> {
        // Nothing is fetched or written until the caller collects the returned flow; each emitted
        // status then replaces subscriptionState.
        return subscriptionsRepository.getSubscriptionStatusFlow(channelId).onEach {
            _subscriptionState.value = it
        }
    }

	fun initialize(profileId: String) {
		logD { "initialize" }
        mProfileId = profileId

        // The StateFlow starts at 0, so the first collection loads page one; when the value later
        // moves from 0 to 1, flatMapLatest drops the old pager and starts a new one.
        channelMovies = moviesReload
            .flatMapLatest { moviesRepository.getMoviesByUserIdPaging(profileId) }
            .cachedIn(viewModelScope)

		refresh()
	}

	override fun onCleared() {
		super.onCleared()
		logoutDisposable?.dispose()
		removeMoviesDisposable?.dispose()
		myProjectDisposable?.dispose()
		projectDeleteDisposable?.dispose()
	}

    fun onSubscribeClick() {
        if (!isAuthorized()) return

        // No status yet means the click is ignored; FOLLOWED unsubscribes and any other status
        // subscribes.
        subscriptionState.value?.let { subsState ->
            when (subsState) {
                FollowStatusEnum.FOLLOWED -> {
                    unsubscribeFromChannel(mProfileId)
                }
                else -> {
                    subscribeOnChannel(mProfileId)
                }
            }
        }
    }

	fun onUnblockUser() {
		if (mProfileId.isBlank()) {
			return
		}

		launchCatching({
			userBlockRepository.unblockUser(mProfileId)
			// Incrementing always gives a new value, which StateFlow emits, so movie paging
			// restarts.
			moviesReload.value++
		}, {
			mError.value = it
		})
	}

	fun isAuthorized(): Boolean = authRepository.isAuthorized()

	fun onBlockUser(profile: Profile?, blockingDate: String) {
		// Blocking reloads neither the profile nor the movies.
		profile ?: return
		launchCatching({

			userBlockRepository.blockUser(profile, blockingDate)
		}, {
			mError.value = it
		})
	}

	/**
	 * Uses the id stored by initialize.
	 */
	fun refresh() {
        requestProfile(mProfileId)
    }
}
