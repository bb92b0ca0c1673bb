/*
 * Routes the inherited feed screen's navigation hooks through the Navigation component. Generated
 * FeedWindowModeFragmentDirections actions open the profile, search, comments and report screens,
 * a global action opens the share dialog, and a deep-link string opens onboarding. The feed
 * configuration comes from the navigation arguments, and the close control is hidden once the view
 * is created.
 */
package com.priberio.android.feed.reusable

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.priberio.android.R
import com.priberio.android.feed.UgcMainFeedFragmentDirections
import com.priberio.android.feed.share.ShareModel
import com.priberio.android.model.film.Movie
import com.priberio.android.search.SearchState
import com.priberio.core.extensions.setVisible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedWindowModeFragment : Hilt_FeedWindowModeFragment() {

    /**
     * Read lazily from the fragment's arguments bundle; reading it before arguments are set
     * throws.
     */
    private val args: FeedWindowModeFragmentArgs by navArgs()

    override fun popBackStack() {
        findNavController().popBackStack()
    }

    override fun navigateTo(uri: String) {
        findNavController().navigate(uri)
    }

    override fun openOnBoarding() {
        // Onboarding is reached through a deep-link URI taken from a string resource rather than
        // through a generated action.
        val deepLinkUri = Uri.parse(getString(R.string.onboarding_fragment_uri))
        findNavController().navigate(deepLinkUri)
    }

    override fun openChannelProfile(userId: String) {
        val action = FeedWindowModeFragmentDirections
            .actionFeedWindowToChannelProfileFragment(userId)
        findNavController().navigate(action)
    }

    override fun openHashtagSearch(hashTag: String) {
        val action = FeedWindowModeFragmentDirections
            .actionFeedWindowToSearchFragment()
        // Search opens in the hashtag state with the tag already filled in as the query.
        action.setInitState(SearchState.HASHTAGS)
        action.setInitialQuery(hashTag)
        findNavController().navigate(action)
    }

    override fun openComments(movieId: String) {
        val action = FeedWindowModeFragmentDirections
            .actionFeedWindowToFeedCommentsFragment(movieId)
        findNavController().navigate(action)
    }

    override fun openReportTypes(shareModel: ShareModel) {
        val action = FeedWindowModeFragmentDirections
            .actionFeedReportTypes(true, shareModel.movieId, null)
        findNavController().navigate(action)
    }

    override fun openSharingDialog(movie: Movie) {
        // Uses the global share-dialog action from the main feed's Directions and passes the movie
        // type id as a string.
        val action =
            UgcMainFeedFragmentDirections.actionGlobalShareDialog(
                movie.name,
                movie.id,
                movie.type.id.toString()
            )
        findNavController().navigate(action)
    }

    override val feedConfig: FeedConfig get() {
        return args.config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this window mode the close control is hidden.
        binding.close.setVisible(false)
    }
}
