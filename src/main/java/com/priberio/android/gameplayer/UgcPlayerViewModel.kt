/*
 * Loads one movie and its manifest assets through the repository and exposes the results as flows:
 * loading, movie, manifest assets and error events. The nullable state flows are filtered to
 * non-null values, so collectors get nothing until a value is set and then get the latest one.
 * Only the first initialize call starts a load.
 */
package com.priberio.android.gameplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberio.android.api.movies.MoviesRepository
import com.priberio.android.model.film.Movie
import com.priberio.core.utils.Event
import com.priberio.player.sdk.base.asset.ManifestAssets
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class UgcPlayerViewModel @Inject constructor(
    private val moviesRepository: MoviesRepository
) : ViewModel() {

    private var mMovieId: String? = null

    /**
     * Starts as true so the spinner shows before the load coroutine runs.
     */
    private val mutableLoading = MutableStateFlow(true)
    val loading: Flow<Boolean> = mutableLoading

    private val mutableManifestAssets = MutableStateFlow<ManifestAssets?>(null)
    val manifestAssets: Flow<ManifestAssets> = mutableManifestAssets.filterNotNull()

    private val mutableMovie = MutableStateFlow<Movie?>(null)
    val movie: Flow<Movie> = mutableMovie.filterNotNull()

    private val mutableError = MutableStateFlow<Event<Throwable>?>(null)
    val error: Flow<Event<Throwable>> = mutableError.filterNotNull()

    private var loadJob: Job? = null

    private fun loadData(movieId: String) {
        // Cancels any earlier load so that only one coroutine writes the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableLoading.value = true
            try {
                val movie = moviesRepository.getMovieById(movieId)
                // Needs the movie's manifestUrl. Both values are published only after both calls
                // succeed, so a failed manifest fetch leaves the movie unset.
                val assets = moviesRepository.getManifestAssetsByUrl(movie.manifestUrl)
                mutableMovie.value = movie
                mutableManifestAssets.value = assets
            } catch (error: Throwable) {
                mutableError.value = Event(error)
            }
            // Runs after both success and a caught failure.
            mutableLoading.value = false
            loadJob = null
        }
    }

    fun initialize(movieId: String) {
        // For example, initialize("a") followed by initialize("b") keeps "a" and does not load
        // again.
        if (mMovieId == null) {
            mMovieId = movieId
            loadData(movieId)
        }
    }
}
