/*
 * Hosts the search screen: a query field above tabs that switch a non-swipeable pager of video,
 * user and hashtag result pages. Navigation arguments are unpacked once into the activity-scoped
 * view model and a remembered query, and only then are the pager and tabs built from them. Text
 * edits, focus changes and tab switches all feed the view model, and the last query is saved when
 * the view is destroyed so recreated pages start from it.
 */
package com.priberio.android.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat.Type.displayCutout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.priberio.android.R
import com.priberio.android.databinding.SearchFragmentBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.BannerType
import com.priberio.android.model.search.SearchQuery
import com.priberio.android.utils.tabs.OnTabSelected
import com.priberio.core.extensions.afterTextChanged
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.search_fragment) {

    companion object {
        const val BUNDLE_INITIAL_QUERY = "initial_query"
        const val BUNDLE_SEARCH_TYPE = "search_type"

        private const val POSITION_VIDEOS = 0
        private const val POSITION_USERS = 1
        private const val POSITION_HASHTAGS = 2
    }

    private val binding by viewBinding(SearchFragmentBinding::bind)

    /**
     * Scoped to the activity, so query and state outlive this fragment's view and are shared with
     * anything else in the activity that requests it.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    @Inject
    lateinit var adsHelper: AdsHelper
    private val args: SearchFragmentArgs by navArgs()

    /**
     * Query handed to newly created pages, taken from the navigation argument on the first view
     * and from the view model's last query on each view destruction.
     */
    private var initialQuery: String? = null

    /**
     * Stays -1 only until the first view is built, so the navigation state is applied once per
     * fragment instance.
     */
    private var currentSelectedTabIndex = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the pages read initialQuery and the tabs read viewModel.state.
        unpackArgs()
        initViews()
        initViewPager()
        initTabs()
        // Registered last, so the setText in initViews does not push a query back into the view
        // model.
        subscribeOnQueryTextChange()
    }

    private fun initAdView() {
        binding.bannerContainer.bannerPlaceholder.setOnClick {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.production_link)))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(requireContext(), browserIntent, null)
        }
    }

    private fun initViews() {
        binding.root.doOnApplyWindowInsets { view, insets, _ ->
            view.updatePadding(top = insets.getInsets(displayCutout()).top, bottom = view.paddingBottom)
            insets
        }
        binding.clear.setOnClick {
            binding.searchQuery.setText("")
        }
        // Runs on both gaining and losing focus, each time sending the field's current text.
        binding.searchQuery.setOnFocusChangeListener { _, isFocused ->
            viewModel.onQuery(SearchQuery(currentQuery, true))
            binding.cancelButton.visibility = if (isFocused) VISIBLE else GONE
        }
        binding.cancelButton.setOnClick {
            // Clearing focus first fires the focus listener with the old text; the setText then
            // sends an empty query through the text listener.
            binding.searchQuery.clearFocus()
            binding.searchQuery.setText("")
            hideKeyboard()
            binding.cancelButton.visibility = GONE
        }
        binding.searchQuery.setText(viewModel.query.value)
        initAdView()
    }

    private fun unpackArgs() {
        // On a later view of the same instance the index is already set, so the kept state is not
        // reset by the argument.
        if (args.initState >= 0 && currentSelectedTabIndex < 0) {
            viewModel.state = args.initState
        }
        // For example HASHTAGS (4) gives index 2; below, the apply belongs to the elvis fallback,
        // so the argument query reaches the view model only when none was kept.
        currentSelectedTabIndex = searchStateToPosition(viewModel.state)
        // The navigation argument is only used until a query has been kept from a previous view
        initialQuery = initialQuery ?: args.initialQuery
            .apply { viewModel.onQuery(SearchQuery(this)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance outlives its view, so the next view's pages start from this query.
        initialQuery = viewModel.query.value
        adsHelper.onBannerParentDestroyed(BannerType.Search)
    }

    private fun initViewPager() {
        with(binding.searchResultsContainer) {
            adapter = PagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            offscreenPageLimit = 1
            // Pages change only through tab selection.
            isUserInputEnabled = false
            orientation = RecyclerView.HORIZONTAL
        }
    }

    private fun initTabs() {
        val listener = object : OnTabSelected {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentSelectedTabIndex = tab?.position ?: currentSelectedTabIndex
                binding.searchResultsContainer.setCurrentItem(currentSelectedTabIndex, false)
                handleTabPositionChange(tab?.position ?: currentSelectedTabIndex)
            }
        }
        // Added before the initial selection so it also moves the pager; reselecting an already
        // selected tab does not call onTabSelected, leaving the pager on its first page.
        binding.tabs.addOnTabSelectedListener(listener)
        val selectedTab = binding.tabs.getTabAt(searchStateToPosition(viewModel.state))
        binding.tabs.selectTab(selectedTab)
    }

    private val currentQuery: String
        get() = binding.searchQuery.text.toString()

    private fun handleTabPositionChange(position: Int) {
        viewModel.state = positionToState(position)
    }

    /**
     * Positions 0, 1, 2 and states 1, 2, 4 differ, so both directions go through these maps;
     * unknown input falls back to videos.
     */
    private fun positionToState(position: Int) = when (position) {
        POSITION_USERS -> SearchState.USERS
        POSITION_HASHTAGS -> SearchState.HASHTAGS
        else -> SearchState.VIDEOS
    }

    private fun searchStateToPosition(@SearchState state: Int) =
        when (state) {
            SearchState.USERS -> POSITION_USERS
            SearchState.HASHTAGS -> POSITION_HASHTAGS
            else -> POSITION_VIDEOS
        }

    inner class PagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = 3

        /**
         * @return a NEW fragment instance for a given page.
         */
        override fun createFragment(position: Int): Fragment {
            // Each page gets initialQuery as it stands at creation time, not the live field text.
            return when (position) {
                0 -> SearchFragmentContent().apply {
                    arguments = bundleOf(
                        BUNDLE_SEARCH_TYPE to SearchState.VIDEOS,
                        BUNDLE_INITIAL_QUERY to initialQuery
                    )
                }
                1 -> SearchFragmentContent().apply {
                    arguments = bundleOf(
                        BUNDLE_SEARCH_TYPE to SearchState.USERS,
                        BUNDLE_INITIAL_QUERY to initialQuery
                    )
                }
                2 -> SearchFragmentContent().apply {
                    arguments = bundleOf(
                        BUNDLE_SEARCH_TYPE to SearchState.HASHTAGS,
                        BUNDLE_INITIAL_QUERY to initialQuery
                    )
                }
                else -> SearchFragmentContent()
            }
        }
    }

    private fun subscribeOnQueryTextChange() {
        // Each edit sends the whole field text as a new query.
        binding.searchQuery.afterTextChanged {
            viewModel.onQuery(SearchQuery(this.toString()))
        }
    }
}
