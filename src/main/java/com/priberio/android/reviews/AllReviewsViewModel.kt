/*
 * Backs the all-reviews screen for one movie: initialize binds the movie id and its paged review
 * flow, and sendComment posts a review for that id. Posting first checks authorization and emits
 * NEED_AUTH without any request if the user is not authorized. Otherwise it raises the loading
 * flag, makes one repository call, then reports SUCCESS and logs a metric, or passes the failure
 * to the shared error state. Statuses are wrapped in Event.
 */
package com.priberio.android.reviews

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.priberio.android.api.review.ReviewsRepository
import com.priberio.android.model.likesreviews.Review
import com.priberio.android.model.likesreviews.ReviewCreateUpdate
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.base.BaseViewModel
import com.priberio.core.utils.Event
import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AllReviewsViewModel @Inject constructor(
    private val reviewsRepository: ReviewsRepository,
    private val metricsManager: MetricsManager,
    private val authRepository: AuthRepository
) : BaseViewModel<Throwable>() {


    enum class Status { SUCCESS, NEED_AUTH, IDLE }

    private var mMovieId: String = ""


    lateinit var reviews: Flow<PagingData<Review>>
        private set

    private val mAddReviewStatus: MutableStateFlow<Event<Status>> =
        MutableStateFlow(Event(Status.IDLE))
    val addReviewStatus: StateFlow<Event<Status>> = mAddReviewStatus


    private var addReviewJob: Job? = null

    /**
     * Must run before reviews is read, because reviews is lateinit. It also sets the id that
     * sendComment uses; until then, posts go to an empty id.
     */
    @ExperimentalPagingApi
    fun initialize(movieId: String) {
        mMovieId = movieId
        reviews = reviewsRepository.getReviews(movieId)
    }


    override fun onCleared() {
        super.onCleared()
        addReviewJob?.cancel()
        addReviewJob = null
    }

    fun sendComment(text: String) {

        if (authRepository.isAuthorized().not()) {
            mAddReviewStatus.value = Event(Status.NEED_AUTH)
            return
        }

        mIsLoading.value = true

        // Cancels any post still in flight, so only the latest text is sent, and loading is
        // cleared by the newest job.
        addReviewJob?.cancel()
        addReviewJob = viewModelScope.launch {
            var error: Throwable? = null
            try {
                reviewsRepository.postReview(mMovieId, ReviewCreateUpdate(text = text))
                mAddReviewStatus.value = Event(Status.SUCCESS)
                metricsManager.logCommentEvent(mMovieId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
            }
            if (error != null)
                mError.value = error

            // Runs after either outcome, so loading is cleared whether the post succeeded or
            // failed; a cancelled post skips it.
            addReviewJob = null
            mIsLoading.value = false
        }
    }
}
