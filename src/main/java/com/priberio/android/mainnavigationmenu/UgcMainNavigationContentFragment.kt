/*
 * Hosts a two-page feed pager driven by a tab strip, with the pager's own swiping turned off so
 * only tab taps change pages. Picking the subscriptions tab while not authorized opens onboarding
 * instead of switching pages. The selected tab index survives recreation through the saved-state
 * bundle: it is read in onCreate and applied when the pager is built. Refresh events from an
 * activity-wide view model go to whichever page is showing, and the top and bottom peripheral
 * margins are derived from the layout for ContentUI consumers.
 */
package com.priberio.android.mainnavigationmenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.priberio.android.R
import com.priberio.android.databinding.MainNavigationUgcFragmentBinding
import com.priberio.android.feed.ContentUI
import com.priberio.android.feed.Refreshable
import com.priberio.android.feed.UgcMainFeedFragment
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.isShortScreen
import com.priberio.metrics.PriberioMetrics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UgcMainNavigationContentFragment : Hilt_UgcMainNavigationContentFragment(), ContentUI {

    var _binding: MainNavigationUgcFragmentBinding? = null
    /**
     * Assigned in initViews, so it must not be read before onViewCreated.
     */
    private lateinit var onTabSelected: OnTabSelected
    private lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Stays 0 unless initViews finds a short screen.
     */
    override var peripheralMarginBottom = 0
    /**
     * Set to the tabs container's bottom edge once the root has been laid out.
     */
    override var peripheralMarginTop = 0
    /**
     * Scoped to this fragment, while the navigation view model is shared through the activity.
     */
    private val authorizationViewModel by lazy {
        ViewModelProvider(this).get(AuthorizationByEmailViewModel::class.java)
    }
    private val mainNavigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainNavigationViewModel::class.java)
    }
    /**
     * Defaults to FOR_YOU_TAB_INDEX (1). It is only updated when a page switch actually happens,
     * so a blocked subscriptions tap leaves it unchanged.
     */
    private var currentSelectedTabIndex = FOR_YOU_TAB_INDEX
    val binding: MainNavigationUgcFragmentBinding get() = _binding!!

    interface OnTabSelected : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?)
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    interface SwipeTutorialInvoker {
        fun showTutorial()
        fun hideTutorial()

        fun onSwipeTutorialShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainNavigationUgcFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initPager() {
        pagerAdapter = PagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.pager.isUserInputEnabled = false
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.adapter = pagerAdapter
        // Restores the saved tab. initViews has already attached the listener, so this moves the
        // pager through onTabSelected.
        binding.tabs.getTabAt(currentSelectedTabIndex)?.select()
    }

    private fun initViews() {
        onTabSelected = object : OnTabSelected {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // An unauthorized tap on the subscriptions tab (index 0) only navigates to
                // onboarding. The index and pager are left untouched.
                if (tab != null && (tab.position == SUBS_TAB_INDEX) && !(authorizationViewModel.isAuthorized())) {
                    findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
                } else {
                    // A null tab keeps the stored index, but the pager then falls back to the
                    // for-you page.
                    currentSelectedTabIndex = tab?.position ?: currentSelectedTabIndex
                    binding.pager.setCurrentItem(tab?.position ?: FOR_YOU_TAB_INDEX, false)
                }
            }
        }
        binding.tabs.addOnTabSelectedListener(onTabSelected)
        // Pads the tabs container by the larger of the cutout and system-bar top insets so the
        // tabs sit below them. The insets are returned unconsumed.
        binding.tabsContainer.doOnApplyWindowInsets { view, insets, _ ->
            val topInsets = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars()
            )
            view.updatePadding(
                top = topInsets.top
            )
            insets
        }
        binding.root.run {
            // The container's y is relative to its parent, so y 0 with height 150 gives a margin
            // of 150.
            fun trackTabsContainerPosition() {
                peripheralMarginTop =
                    (binding.tabsContainer.y + binding.tabsContainer.height).toInt()
            }
            // Measures at once only when layout is complete with none pending. Otherwise it waits
            // for the next layout pass, and the listener removes itself so it fires only once.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) trackTabsContainerPosition() else addOnLayoutChangeListener(
                object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        removeOnLayoutChangeListener(this)
                        trackTabsContainerPosition()
                    }
                }
            )
        }
        if (resources.isShortScreen()) {
            peripheralMarginBottom = resources.getDimensionPixelSize(R.dimen.ugc_item_bottom_padding)
        }
    }

    private fun unpackSavedData(savedInstanceState: Bundle?) {
        // A missing bundle or missing key keeps the default for-you index.
        currentSelectedTabIndex = savedInstanceState?.getInt(BUNDLE_KEY_CURRENT_TAB_INDEX, currentSelectedTabIndex) ?: currentSelectedTabIndex

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with an is_dismiss extra of true counts as a dismissed tutorial.
        if (requestCode == REQUEST_CODE_SWIPE_TUTORIAL_DISMISS && data?.getBooleanExtra("is_dismiss", false) == true) {
            notifySwipeTutorialListener()
        }
    }

    /**
     * Does nothing when the fragment is detached or the activity is not a SwipeTutorialInvoker.
     */
    private fun notifySwipeTutorialListener() = activity?.run {
        if (this is SwipeTutorialInvoker)
            onSwipeTutorialShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because initPager selects the restored tab and relies on the
        // listener already being attached.
        initViews()
        initPager()
        observeMainNavigationViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_KEY_CURRENT_TAB_INDEX, currentSelectedTabIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the restored index is in place when initPager
        // reads it.
        unpackSavedData(savedInstanceState)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.main_navigation_content_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cleared, any access to binding throws until the view is created again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        PriberioMetrics.from(requireContext())?.setCurrentScreenId(getString(R.string.screen_ugc_main))
    }

    private fun observeMainNavigationViewModel() {
        // Only events whose contentIfNotHandled is non-null refresh the page. A page that is not
        // found or not Refreshable is silently skipped.
        mainNavigationViewModel.isRefresh.observe(viewLifecycleOwner) { event ->
            if (event?.contentIfNotHandled != null) {
                val currentItem = binding.pager.currentItem
                // FragmentStateAdapter tags its pages as "f" + item id
                (childFragmentManager.findFragmentByTag(
                    "f$currentItem"
                ) as? Refreshable)?.refresh() ?: return@observe
            }
        }
    }

    /**
     * Both pages are UgcMainFeedFragment instances: position 0 (subscriptions) gets argument 1 and
     * position 1 (for you) gets argument 0.
     */
    class PagerAdapter(
        fa: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            FOR_YOU_TAB_INDEX ->
                UgcMainFeedFragment.newInstance(
                    0
                )
            SUBS_TAB_INDEX -> UgcMainFeedFragment.newInstance(
                1
            )
            else -> throw IllegalArgumentException("Unsupported position $position")
        }
    }

    companion object {
        /**
         * These indices must match both the tab order in the layout and the pager positions in
         * PagerAdapter.
         */
        private const val FOR_YOU_TAB_INDEX = 1
        private const val SUBS_TAB_INDEX = 0
        private const val BUNDLE_KEY_CURRENT_TAB_INDEX = "current_tab_index"
        /**
         * Compared against the requestCode in onActivityResult to recognise the swipe-tutorial
         * result.
         */
        private const val REQUEST_CODE_SWIPE_TUTORIAL_DISMISS = 3851293
        const val TAG = "UgcMainNavigation"
    }

}
