/*
 * Shows one kind of search result in a single RecyclerView, chosen by the integer "search_type"
 * argument: 1 lists videos and 4 lists hashtags in a two-column grid, and 2 lists users in a
 * vertical list. onViewCreated reads the argument into searchState. observeList then builds the
 * matching paging adapter, feeds it from the matching flow of the activity-scoped SearchViewModel,
 * and links the adapter's load states to the visibility of the progress bar, the empty view and
 * the list. searchState is read again on each movie click to pick the feed config, so the
 * arguments must be unpacked before any list is configured.
 */
package com.priberio.android.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.databinding.RecyclerViewLayoutBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.reusable.FeedConfig
import com.priberio.android.model.film.MovieItem
import com.priberio.android.profile.OnGridMovieItemClickListener
import com.priberio.android.profile.ProfileFragmentDirections
import com.priberio.android.subscriptions.SubProfileItemClickListener
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragmentContent : Hilt_SearchFragmentContent(R.layout.recycler_view_layout) {

    @Inject
    lateinit var adsHelper: AdsHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Scoped to the activity rather than this fragment, so the same SearchViewModel instance, with
     * its query and filtered flows, is shared with other fragments of that activity.
     */
    private val viewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    val binding by viewBinding(RecyclerViewLayoutBinding::bind)
    private var moviesAdapter: PagingDataAdapter<MovieItem, RecyclerView.ViewHolder>? = null
    /**
     * Null when the fragment has no arguments bundle, and 1 when the bundle lacks "search_type".
     * Any value other than 1, 2 or 4 leaves the list without an adapter.
     */
    var searchState: Int? = null

    private fun configureListForHashtagsState() {
        val adapter = SearchHashtagsPagedAdapter(imageLoader, adsHelper, createOnMovieClickCallback())
        binding.searchResults.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.searchResults.adapter = adapter

        // Collection runs in the view lifecycle scope, so it stops with the view. When a new
        // PagingData arrives, collectLatest cancels the previous submitData, which would otherwise
        // stay suspended while its paging data is in use.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredMoviesByHashtag.distinctUntilChanged().collectLatest {
                adapter.submitData(it)
            }
        }

        subscribeOnLoadState(adapter)
        moviesAdapter = adapter
    }

    /**
     * Users get a vertical list and open a channel profile on click, so this list uses neither
     * adsHelper nor the movie click callback.
     */
    private fun configureListForUsersState() {
        val adapter = SearchUsersPagedAdapter(imageLoader, createOnProfileClickCallback())
        binding.searchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResults.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredUsers.distinctUntilChanged().collectLatest { data ->
                adapter.submitData(data)
            }
        }

        subscribeOnLoadState(adapter)
    }

    private fun configureListForVideosState() {
        val adapter =
            SearchVideoPagedAdapter(imageLoader, adsHelper, createOnMovieClickCallback())
        binding.searchResults.adapter = adapter
        binding.searchResults.layoutManager = GridLayoutManager(requireContext(), 2)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredMovies.distinctUntilChanged().collectLatest { data ->
                adapter.submitData(data)
            }
        }

        subscribeOnLoadState(adapter)
        moviesAdapter = adapter
    }

    /**
     * Maps the current tab to a feed config that reopens the tapped movie at its bound page key.
     * For example, state 4 gives feedMode 5 with hashtag set to the current query, and state 1
     * gives feedMode 4 with query set instead. Any other state returns null.
     */
    private fun createFeedFragmentConfig(movieItem: MovieItem): FeedConfig? {
        return when (searchState) {
            // Video search: feed opened with the search query
            1 -> {
                FeedConfig(
                    feedMode = 4,
                    movieId = movieItem.movie?.id,
                    pageCursor = movieItem.boundPageKey,
                    query = viewModel.query.value
                )
            }

            // Hashtag search: feed opened with the hashtags
            4 -> {
                FeedConfig(
                    feedMode = 5,
                    movieId = movieItem.movie?.id,
                    pageCursor = movieItem.boundPageKey,
                    hashtag = viewModel.query.value
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Only the refresh state drives visibility, so append or prepend loading never hides a list
     * that is already shown.
     */
    private fun handleLoadStates(adapter: RecyclerView.Adapter<*>?, states: CombinedLoadStates) {
        when (states.refresh) {
            is LoadState.Loading -> {
                // Loading for the first time.
                binding.searchResults.setGone()
                binding.emptyResult.setGone()
                binding.progressBar.setVisible()
            }
            is LoadState.NotLoading -> {
                // Not loading, but we could have an empty list.
                if (adapter?.itemCount == 0) {
                    binding.searchResults.setGone()
                    binding.emptyResult.setVisible()
                    binding.progressBar.setGone()
                } else {
                    binding.searchResults.setVisible()
                    binding.emptyResult.setGone()
                    binding.progressBar.setGone()
                }
            }
            is LoadState.Error -> {
                binding.searchResults.setGone()
                binding.emptyResult.setVisible()
                binding.progressBar.setGone()
            }
        }
    }

    private fun observeList() {
        // 1 - videos, 2 - users, 4 - hashtags
        when (searchState) {
            1 -> {
                configureListForVideosState()
            }
            2 -> {
                configureListForUsersState()
            }
            4 -> {
                configureListForHashtagsState()
            }
        }
    }

    /**
     * Launched in the view lifecycle scope, so the load-state collector for each configured
     * adapter ends when the view is destroyed.
     */
    private fun <T : Any> subscribeOnLoadState(adapter: PagingDataAdapter<T, *>) {
        adapter.loadStateFlow
            .onEach { states -> handleLoadStates(adapter, states) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun createOnMovieClickCallback(): OnGridMovieItemClickListener {
        return OnGridMovieItemClickListener { movieItem ->
            val config = createFeedFragmentConfig(movieItem) ?: return@OnGridMovieItemClickListener
            findNavController().navigate(ProfileFragmentDirections.actionGlobalWindowFeed(config))
        }
    }

    private fun createOnProfileClickCallback(): SubProfileItemClickListener {
        return SubProfileItemClickListener { item ->
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToChannelProfileFragment(
                    item.id
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeList, which branches on searchState.
        unpackArguments()
        observeList()
    }

    private fun unpackArguments() {
        searchState = arguments?.getInt("search_type", 1)
    }
}
