/*
 * Holds the state of the user's own profile page: the current Profile, a cached paged list of the
 * user's movies, one-shot events for a removed movie and for opening settings, and the loading and
 * error state inherited from BaseViewModel. The profile arrives through a flow collected from
 * init. deleteProject uses an RxJava call and onSettingsClick uses a coroutine. The delete
 * subscription is kept in a field so that a repeat call or onCleared can dispose it.
 */
package com.priberio.android.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.MovieItem
import com.priberio.authorization.core.interactor.ProfileInteractor
import com.priberio.authorization.core.model.Profile
import com.priberio.core.base.BaseViewModel
import com.priberio.core.concurrency.BaseSchedulerProvider
import com.priberio.core.extensions.launchCatching
import com.priberio.core.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Your profile page ViewModel
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository,
    private val profileInteractor: ProfileInteractor,
    private val schedulerProvider: BaseSchedulerProvider,
) : BaseViewModel<Throwable>(){

    private var myProjectDisposable: Disposable? = null
    private var projectDeleteDisposable: Disposable? = null
    private var removeMoviesDisposable: Disposable? = null

    // mutable data for profile
    private val mProfile = MutableStateFlow<Profile?>(null)
    private val profile: Flow<Profile?> = mProfile

    private val mIsMovieRemoved = MutableLiveData<Event<String>>()
    val isMovieRemoved: LiveData<Event<String>> = mIsMovieRemoved

    // mutable data for open settings
    private val mIsOpenSettings = MutableStateFlow(Event<Profile?>(null))
    private val isOpenSettings: Flow<Event<Profile?>> = mIsOpenSettings

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that start again after a
     * configuration change reuse them instead of reloading.
     */
    private val movies: Flow<PagingData<MovieItem>> = moviesRepository.getMyMoviesPaging().cachedIn(viewModelScope)

    init {
        // Once catch handles an error, the flow completes, so later profile changes are no longer
        // collected for the life of this ViewModel.
        profileInteractor.getProfileFlow()
            .onEach {
                mProfile.value = it
            }
            .catch { throwable ->
                Log.w(LOG_TAG, "init", throwable)
                mError.value = throwable
            }
            .launchIn(viewModelScope)
    }

    fun getMovies() = movies

    fun getProfile(): Flow<Profile?> = profile

    fun isOpenSettings(): Flow<Event<Profile?>> = isOpenSettings

    fun refresh() {
        // Only calls profileInteractor.getProfile() and discards its result, so mProfile changes
        // solely through the getProfileFlow collection.
        requestProfile()
    }

    fun deleteProject(id: String) {
        // Disposing the previous subscription means a newer delete drops the callbacks of an
        // earlier one that is still in flight.
        projectDeleteDisposable?.dispose()
        projectDeleteDisposable = moviesRepository.deleteMovieById(id)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                // Callbacks run on the UI scheduler, which lets LiveData values be set directly
                // here. The removed id is emitted after refresh has started.
                refresh()
                mIsMovieRemoved.value = Event(id)
            }, {
                Log.w(LOG_TAG, "deleteProject $id", it)
                mError.value = it
            })
    }

    override fun onCleared() {
        super.onCleared()
        removeMoviesDisposable?.dispose()
        myProjectDisposable?.dispose()
        projectDeleteDisposable?.dispose()
    }

    /**
     * Open settings
     */
    fun onSettingsClick() {
        // Clicks are ignored while loading is true. invokeOnCompletion clears the flag on success,
        // failure or cancellation.
        if (!isLoading.value!!) {
            mIsLoading.value = true
            launchCatching({
                mIsOpenSettings.value = Event(profileInteractor.getProfile())
            }, {
                Log.w(LOG_TAG, "onSettingsClick", it)
                mError.value = it
            }).invokeOnCompletion {
                mIsLoading.value = false
            }
        }
    }

    private fun requestProfile() {
        launchCatching({
            profileInteractor.getProfile()
        }, {
            Log.w(LOG_TAG, "requestProfile", it)
            mError.value = it
        })
    }

    companion object {
        const val LOG_TAG = "ProfileViewModel"
    }
}
