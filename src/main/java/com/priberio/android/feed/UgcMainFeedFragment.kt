/*
 * Hosts the main user-generated-content feed for one feed mode, giving the superclass its view
 * model, a start configuration and navigation targets. The mode comes from fragment arguments set
 * by newInstance. createFeedViewModel stores the view model in a lateinit field that feedConfig
 * later reads, so reading feedConfig before createFeedViewModel has run throws. feedConfig
 * restores the saved scroll position for the mode, and each open or navigate override turns a feed
 * action into a navigation call.
 */
package com.priberio.android.feed

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.priberio.android.R
import com.priberio.android.feed.reusable.BaseFeedViewModel
import com.priberio.android.feed.reusable.FeedConfig
import com.priberio.android.feed.reusable.FeedMode
import com.priberio.android.feed.share.ShareModel
import com.priberio.android.mainnavigationmenu.UgcMainNavigationContentFragmentDirections
import com.priberio.android.model.film.Movie
import com.priberio.android.search.SearchState
import com.priberio.metrics.PriberioMetrics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UgcMainFeedFragment : Hilt_UgcMainFeedFragment() {

    /**
     * Read lazily on first use; requireArguments throws if the fragment has no arguments, and
     * getInt yields 0 when the key is absent.
     */
    @FeedMode
    private val feedMode: Int by lazy {
        requireArguments().getInt(BUNDLE_KEY_FEED_MODE)
    }

    private lateinit var viewModel: UgcFeedViewModel

    companion object {
        private const val BUNDLE_KEY_FEED_MODE = "feed_mode"

        fun newInstance(@FeedMode feedMode: Int): UgcMainFeedFragment {
            return UgcMainFeedFragment().apply {
                arguments = bundleOf(BUNDLE_KEY_FEED_MODE to feedMode)
            }
        }
    }

    /**
     * Fills the lateinit field as a side effect; a ViewModelProvider scoped to this fragment hands
     * back the same instance across configuration changes.
     */
    override fun createFeedViewModel(): BaseFeedViewModel {
        viewModel = ViewModelProvider(this)[UgcFeedViewModel::class.java]

        return viewModel
    }

    /**
     * Recomputed on every read: with no saved position for the mode, movieId and pageCursor are
     * both null, so the feed starts with no target movie or cursor.
     */
    override val feedConfig: FeedConfig get() {
        val position = viewModel.currentScrollPosition(feedMode)

        return FeedConfig(
            feedMode = feedMode,
            movieId = position?.movieId,
            pageCursor = position?.boundPageKey
        )
    }


    override fun onResume() {
        super.onResume()
        PriberioMetrics.from(requireContext())
            ?.setCurrentScreenId(getString(R.string.screen_ugc_main))
    }

    override fun openReportTypes(shareModel: ShareModel) {
        val actionFeedReportTypes = UgcMainFeedFragmentDirections.actionFeedReportTypes(
            true,
            shareModel.movieId,
            null
        )
        findNavController().navigate(actionFeedReportTypes)
    }

    override fun openSharingDialog(movie: Movie) {
        val action = UgcMainFeedFragmentDirections.actionGlobalShareDialog(movie.name, movie.id, movie.type.id.toString())
        findNavController().navigate(action)
    }

    /**
     * Comments, channel profile and hashtag search use actions from
     * UgcMainNavigationContentFragmentDirections, while reports and sharing use this fragment's
     * own directions.
     */
    override fun openComments(movieId: String) {
        val actionFeedReportTypes = UgcMainNavigationContentFragmentDirections.actionUgcMainNavigationContentFragmentToFeedComments(movieId)
        findNavController().navigate(actionFeedReportTypes)
    }

    override fun openChannelProfile(userId: String) {
        val actionChannelProfile = UgcMainNavigationContentFragmentDirections.actionUgcMainNavigationContentFragmentToChannelProfileFragment(userId)
        findNavController().navigate(actionChannelProfile)
    }

    /**
     * The directions object is changed in place to preset the search state and query before
     * navigating.
     */
    override fun openHashtagSearch(hashTag: String) {
        with(UgcMainNavigationContentFragmentDirections.actionUgcMainNavigationContentFragmentToSearchFragment()) {
            initState = SearchState.HASHTAGS
            initialQuery = hashTag
            findNavController().navigate(this)
        }
    }

    override fun navigateTo(uri: String) {
        findNavController().navigate(uri)
    }

    /**
     * Navigates by deep link, parsing the URI from a string resource.
     */
    override fun openOnBoarding() {
        findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
    }

    override fun popBackStack() {
        findNavController().popBackStack()
    }
}
