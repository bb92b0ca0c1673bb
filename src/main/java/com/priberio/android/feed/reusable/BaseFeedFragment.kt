/*
 * Hosts a paged, swipeable movie feed. It builds a UgcFeedHandler whose adapter receives
 * PagingData from the feed view model, and the handler's click and scroll callbacks lead to
 * abstract navigation hooks that subclasses implement. Load states drive the refresh spinner, the
 * error message and a single jump to a starting item per view. The current FeedPosition is tracked
 * as the user scrolls and is kept across view recreation in a field and across process recreation
 * in the saved bundle; it becomes a FeedConfig when the view is built again. Share and report
 * choices made on other screens come back as events through the back stack entry's
 * SavedStateHandle, so onCreate must set up the view models and handle before onViewCreated runs
 * the observers.
 */
package com.priberio.android.feed.reusable

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.priberio.android.R
import com.priberio.android.databinding.UgcMainFeedFragmentBinding
import com.priberio.android.feed.CompositeUgcMovieViewModel
import com.priberio.android.feed.ContentUI
import com.priberio.android.feed.Refreshable
import com.priberio.android.feed.UgcFeedHandler
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.share.ShareModel
import com.priberio.android.feed.share.getOthersIntent
import com.priberio.android.feed.share.getSendMailIntent
import com.priberio.android.feed.share.getSendSmsIntent
import com.priberio.android.feed.share.getSocialIntent
import com.priberio.android.mainnavigationmenu.UgcMainNavigationContentFragment
import com.priberio.android.model.film.FeedPosition
import com.priberio.android.model.film.Movie
import com.priberio.android.model.film.MovieItem
import com.priberio.android.model.report.AddReportModel
import com.priberio.core.base.BaseFragment
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.dpToPx
import com.priberio.core.extensions.findNavControllerOrNull
import com.priberio.core.extensions.isViewDead
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.utils.Event
import com.priberio.player.sdk.utils.logW

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Subclasses must supply feedConfig and the navigation hooks, and may override createFeedViewModel
 * and onLoadState.
 */
abstract class BaseFeedFragment :
    BaseFragment(R.layout.ugc_main_feed_fragment),
    Refreshable {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var adsHelper: AdsHelper

    /**
     * Set in onCreate through createFeedViewModel, so a subclass override decides the concrete
     * view model type.
     */
    private lateinit var feedViewModel: BaseFeedViewModel
    /**
     * Null when no NavController is found, and then the share and report observers are never
     * registered.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private lateinit var ugcMovieViewModel: CompositeUgcMovieViewModel
    /**
     * Position to restore when the view is built again: filled from currentPosition in
     * onDestroyView, or else from the saved bundle in onViewCreated; it decides the starting
     * config and the jump target.
     */
    private var initPosition: FeedPosition? = null

    abstract val feedConfig: FeedConfig

    /**
     * Rebuilt for each new view in initList, so it belongs to the current view only.
     */
    private lateinit var feedHandler: UgcFeedHandler
    /**
     * Updated by the scroll callback and on each settled refresh, then copied to initPosition and
     * the saved bundle.
     */
    protected var currentPosition: FeedPosition? = null
        private set

    protected val binding: UgcMainFeedFragmentBinding by viewBinding(UgcMainFeedFragmentBinding::bind)

    /**
     * Makes sure the jump to the starting item happens once per view; reset in onDestroyView so a
     * rebuilt view jumps again.
     */
    private var wasUpdatePosition = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the back stack entry that is current when onCreate runs, which is where other
        // screens post their results.
        savedStateHandle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        feedViewModel = createFeedViewModel()
        ugcMovieViewModel = ViewModelProvider(this)[CompositeUgcMovieViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance outlives its view while on the back stack, so the position is kept
        // in memory and onViewCreated then skips the bundle.
        initPosition = currentPosition
        wasUpdatePosition = false
    }

    override fun onPause() {
        super.onPause()
        // Pull-to-refresh is off while paused and is turned back on in onResume.
        binding.swipeRefresh.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefresh.isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null currentPosition is stored as null, so a restore then falls back to the config's
        // own movie id.
        outState.putParcelable(BUNDLE_INIT_POSITION, currentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A position kept in memory from onDestroyView takes priority over the bundle.
        if (initPosition == null) {
            initPosition =
                savedInstanceState?.getParcelable(BUNDLE_INIT_POSITION)
        }
        // Order matters: initList creates feedHandler, which observeMainSource and the load-state
        // handler use.
        initViews()
        initList()
        observeMainSource()
        observeSharingAppBar()
        observeStateHandle()
    }

    override fun refresh() {
        // Refreshable callers may reach this without a view; feedHandler would then belong to a
        // destroyed view.
        if (isViewDead()) return
        feedHandler.refresh()
    }

    private fun handleLoadStates(it: CombinedLoadStates) {
        // the jump to the initial position happens only once per view
        if (!wasUpdatePosition) {
            // The first NotLoading refresh means the adapter snapshot holds loaded items, so the
            // lookup in getJumpScrollPosition can find the movie.
            val isLoaded = it.refresh is LoadState.NotLoading
            if (isLoaded) {
                wasUpdatePosition = true
                scrollTo(getJumpScrollPosition())
            }
        }
        val refreshState = it.refresh
        logD { "handleLoadState: refreshState = $refreshState" }

        // Only Loading shows the spinner; NotLoading and Error both hide it.
        val isRefreshing = refreshState == LoadState.Loading
        binding.swipeRefresh.isRefreshing = isRefreshing
        if (refreshState is LoadState.Error) {
            onError(refreshState.error)
        } else {
            feedHandler.view.setVisible()
            binding.errorMessage.setGone()
        }
        if (it.refresh is LoadState.NotLoading) {
            // A successful load with no items shows the error message; the null throwable means no
            // stack trace is printed.
            if (feedHandler.adapter.itemCount == 0) {
                onError(null)
            } else {
                val snapshot = feedHandler.adapter.snapshot()
                // Reads the item on the current page; snapshot entries may be null, so the
                // position is only updated for a real item.
                val position = snapshot[feedHandler.getCurrentItem()]

                position?.let {
                    currentPosition = toPosition(it)
                }
            }
        }
        // The subclass hook runs after the base handling on every emission.
        onLoadState(it)
    }

    @Suppress("MagicNumber")
    private fun initList() {
        feedHandler = UgcFeedHandler(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            ugcMovieViewModel = ugcMovieViewModel,
            onAuthorClick = createAuthorClickCallback(),
            onLikeClick = createLikeClickCallback(),
            onSubscriptionClick = createSubscriptionClickCallback(),
            onSharingClick = createSharingClickCallback(),
            onCommentsClick = createCommentClickCallback(),
            onHashtagClick = createHashtagClickCallback(),
            onOpenURI = createOnOpenURICallback(),
            onScrollPositionChanged = createOnScrollPositionChangedCallback(),
            onTutorialScrolled = createOnTutorialScrolledCallback(),
            requestAdsCallback = createRequestAdsCallback(),
            imageLoader = imageLoader,
            metricsManager = metricsManager,
            adsHelper = adsHelper
        )
        binding.feedContainer.addView(feedHandler.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.close.setOnClick { popBackStack() }

        // Pushes the close button below the combined system-bar and display-cutout top inset, and
        // returns the insets unchanged so other views still receive them.
        binding.close.doOnApplyWindowInsets { _, insets, _ ->
            val cutouts = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars()
            )
            val layoutParams = binding.close.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = cutouts.top
            binding.close.layoutParams = layoutParams
            insets
        }

        // apply peripheral margins once the close button has been laid out
        binding.root.postDelayed(
            {
                parentFragment.let {
                    if (it is ContentUI) {
                        // The top margin is the parent's margin plus the close button's bottom
                        // edge, for example 40 + 120 = 160 px; when the parent is not ContentUI,
                        // the bottom margin keeps the handler's own value.
                        feedHandler.peripheralMarginTop = it.peripheralMarginTop + binding.close.bottom
                        feedHandler.peripheralMarginBottom = it.peripheralMarginBottom
                    } else {
                        feedHandler.peripheralMarginTop = binding.close.bottom
                    }
                }
            },
            200L
        )
    }

    private fun initViews() {
        // The spinner scales in and comes to rest 200 px from the top.
        binding.swipeRefresh.setProgressViewOffset(true, 0, 200)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
    }

    private fun observeSharingAppBar() {
        // Events whose contentIfNotHandled is null are ignored, so a handled share choice is not
        // acted on twice.
        savedStateHandle?.getLiveData<Event<ShareModel>>("share_model")?.observe(viewLifecycleOwner) { event ->
            val shareModel = event.contentIfNotHandled ?: return@observe
            onReceiveShareModel(shareModel = shareModel)
        }
    }

    private fun observeMainSource() {
        val feedConfig = feedConfig
        // With a saved position, the view model starts at that movie and page cursor in the same
        // mode; without one, it starts from feedConfig unchanged.
        val currentFeedConfig =
            initPosition?.run { toFeedConfig(this, feedConfig.feedMode) }
                ?: feedConfig
        feedViewModel.initialize(currentFeedConfig)

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops equal emissions, and collectLatest cancels a pending
            // submitData when newer PagingData arrives.
            feedViewModel.movies
                .distinctUntilChanged()
                .collectLatest {
                    feedHandler.adapter.submitData(it)
                }
        }

        // Every load-state change from the adapter goes through handleLoadStates for as long as
        // the view lives.
        feedHandler.adapter.loadStateFlow.onEach(::handleLoadStates).launchIn(viewLifecycleOwner.lifecycleScope)

        feedViewModel.showSwipeTutorial.observe(viewLifecycleOwner) {
            // A value of -1 turns clicks on after the next layout pass; any other value is a delay
            // in milliseconds before the tutorial is shown, with clicks turned off until then.
            if (it != null && it == -1L) {
                view?.post { feedHandler.adapter.areClicksEnabled = true }
            } else {
                feedHandler.adapter.areClicksEnabled = false
                view?.postDelayed({ showSwipeTutorial() }, it!!)
            }
        }
    }

    private fun observeStateHandle() {
        // A report type chosen on another screen is passed to the movie view model once.
        savedStateHandle?.getLiveData<Event<AddReportModel>>("report_type_chosen")?.observe(viewLifecycleOwner) { event ->
            val reportModel = event.contentIfNotHandled ?: return@observe
            ugcMovieViewModel.sendReport(reportModel)
        }
    }

    private fun onError(throwable: Throwable?) {
        logD { "onError $throwable" }
        // Mode 0 and any unrecognized mode show one message, and mode 1 shows another.
        when (feedConfig.feedMode) {
            0 -> binding.errorMessage.setText(R.string.content_currently_unavailable)
            1 -> binding.errorMessage.setText(R.string.content_unavailable)
            else -> binding.errorMessage.setText(R.string.content_currently_unavailable)
        }

        // The feed is swapped for the message; handleLoadStates swaps them back on the next
        // non-error state.
        feedHandler.view.setGone()
        binding.errorMessage.setVisible()
        throwable?.printStackTrace()
    }

    /**
     * Called by the handler when it wants an interstitial, which is loaded against the hosting
     * activity.
     */
    private fun createRequestAdsCallback(): () -> Unit = {
        adsHelper.loadFeedInterstitialAd(requireActivity())
    }

    private fun createSharingClickCallback(): (Movie) -> Unit = { movie ->
        openSharingDialog(movie = movie)
    }

    private fun createOnScrollPositionChangedCallback(): (Int, MovieItem?, MovieItem?) -> Unit = { _, previousPage, currentPage ->
        if (currentPage != null) {
            val position = toPosition(currentPage)
            currentPosition = position
            feedViewModel.onScrollPositionChanged(
                position,
                previousPage,
                currentPage,
                feedHandler.peripheralMarginBottom + requireContext().dpToPx(24f).roundToInt(),
            )
        }
    }

    private fun createOnTutorialScrolledCallback(): () -> Unit = { hideTutorial() }

    private fun createOnOpenURICallback(): (String) -> Unit = { url ->
        val uri = url.toUri()
        if (url.startsWith("priberio", true)) {
            navigateTo(url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            try {
                requireContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                logW { "Can not open $url" }
            }
        }
    }

    private fun createHashtagClickCallback(): (String) -> Unit = { hashTag ->
        openHashtagSearch(hashTag)
    }

    private fun createCommentClickCallback(): (String) -> Unit = { movie ->
        openComments(movie)
    }

    private fun createSubscriptionClickCallback(): (String?) -> Unit = {
        if (!feedViewModel.isAuthorized()) {
            openOnBoarding()
        }
    }

    private fun createAuthorClickCallback(): (String?) -> Unit = {
        it?.apply { openChannelProfile(it) }
    }

    private fun createLikeClickCallback(): () -> Unit = {
        if (!feedViewModel.isAuthorized()) {
            openOnBoarding()
        }
    }

    private fun configureOthersTypeSharing(shareModel: ShareModel) {
        // The chooser makes the user pick the target app each time.
        val intent = getOthersIntent(shareModel)
        startActivity(
            Intent.createChooser(
                intent,
                getString(R.string.share)
            )
        )
    }

    private fun showSwipeTutorial() {
        if (!isViewDead()) {
            // At least two items are needed for a swipe, and the activity must implement
            // SwipeTutorialInvoker or nothing is shown.
            if (feedHandler.adapter.itemCount >= 2) {
                (activity as? UgcMainNavigationContentFragment.SwipeTutorialInvoker)?.showTutorial()
            }
        }
    }

    private fun hideTutorial() {
        if (isViewDead()) return
        (activity as? UgcMainNavigationContentFragment.SwipeTutorialInvoker)?.hideTutorial()
        // The view model is told about the tutorial after the activity has been asked to hide it.
        feedViewModel.onSwipeTutorialShow()
    }

    protected open fun createFeedViewModel(): BaseFeedViewModel {
        return ViewModelProvider(this)[BaseFeedViewModel::class.java]
    }

    protected open fun onLoadState(states: CombinedLoadStates) {
        // leave for subclass things to do
    }

    private fun getJumpScrollPosition(): Int {
        // A saved position takes priority over the config's movie id. With no match, indexOfFirst
        // gives -1, which becomes 0: for snapshot [a, b, c], id c gives 2 and id z gives 0.
        val feedPositionMovieId = initPosition?.movieId ?: feedConfig.movieId
        return feedHandler
            .adapter
            .snapshot()
            .indexOfFirst { it?.movie?.id == feedPositionMovieId }
            .coerceAtLeast(0)
    }

    private fun scrollTo(offset: Int) {
        // false jumps without a smooth-scroll animation.
        feedHandler.viewPager.setCurrentItem(offset, false)
    }

    private fun toPosition(movieItem: MovieItem): FeedPosition = FeedPosition(
        movieId = movieItem.movie?.id ?: "0",
        boundPageKey = movieItem.boundPageKey
    )

    private fun toFeedConfig(position: FeedPosition, @FeedMode mode: Int): FeedConfig =
        feedConfig.copy(feedMode = mode, movieId = position.movieId, pageCursor = position.boundPageKey)

    protected abstract fun popBackStack()

    protected abstract fun openOnBoarding()

    protected abstract fun navigateTo(uri: String)

    protected abstract fun openSharingDialog(movie: Movie)

    protected abstract fun openComments(movieId: String)

    protected abstract fun openHashtagSearch(hashTag: String)

    protected abstract fun openChannelProfile(userId: String)

    protected abstract fun openReportTypes(shareModel: ShareModel)

    companion object {
        const val BUNDLE_INIT_POSITION = "init_position"
    }

    private fun configureCopyLinkTypeSharing(shareModel: ShareModel) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The share link goes to the clipboard as plain text, and a toast confirms the copy.
        val clip = ClipData.newPlainText("text", shareModel.shareLink)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show()
    }

    private fun configureSendEmailTypeSharing(shareModel: ShareModel) {
        startActivity(
            Intent.createChooser(
                getSendMailIntent(shareModel),
                getString(R.string.share)
            )
        )
    }

    private fun configureReportTypeSharing(shareModel: ShareModel) {
        openReportTypes(shareModel)
    }

    private fun configureSocialsTypeSharing(shareModel: ShareModel) {
        // If no app handles the social intent, a store details page for the share model's package
        // name is opened instead.
        try {
            startActivity(getSocialIntent(shareModel))
        } catch (e: ActivityNotFoundException) {
            val storeIntent = Intent()
            storeIntent.action = Intent.ACTION_VIEW
            storeIntent.data = "https://play.google.com/store/apps/details?id=${shareModel.packageName}".toUri()
            startActivity(storeIntent)
        }
    }

    private fun configureSmsTypeSharing(shareModel: ShareModel) {
        startActivity(getSendSmsIntent(shareModel))
    }

    private fun onReceiveShareModel(shareModel: ShareModel) {
        val shareType = shareModel.shareType
        // Any unrecognized share type falls back to the system chooser.
        when (shareType) {
            "others" -> configureOthersTypeSharing(shareModel)
            "sms" -> configureSmsTypeSharing(shareModel)
            "mail" -> configureSendEmailTypeSharing(shareModel)
            "copy" -> configureCopyLinkTypeSharing(shareModel)
            "social" -> configureSocialsTypeSharing(shareModel)
            "report" -> configureReportTypeSharing(shareModel)
            else -> configureOthersTypeSharing(shareModel)
        }
        // A report choice skips the share counter and stays on this screen; every other type
        // counts a share when the movie id is non-null and then pops the back stack.
        if (shareModel.shareType != "report") {
            shareModel.movieId?.let {
                feedViewModel.sendSharingIncrement(it)
            }
            popBackStack()
        }
    }
}
