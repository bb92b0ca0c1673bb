/*
 * Shows a channel's profile: header, counters, website, bio, a paged two-column grid of its movies
 * and subscribe, block and report actions. onViewCreated wires everything in a fixed order: the
 * view model is initialised with the navigation userId, then the adapter is built in
 * observeViewModel before observeAdapter reads its load-state flow. Follow status, loading,
 * profile and error streams drive the header views, and adapter load states drive the list and the
 * content-status overlay. Results from dialogs come back through the SavedStateHandle of this
 * fragment's back-stack entry, captured in onCreate and observed on every onResume.
 */
package com.priberio.android.profile.channel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.databinding.ChannelProfileFragmentBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.BannerType
import com.priberio.android.feed.reusable.FeedConfig
import com.priberio.android.model.report.AddReportModel
import com.priberio.android.profile.OnGridMovieItemClickListener
import com.priberio.android.profile.ProfileMoviesAdapter
import com.priberio.android.reports.ReportsViewModel
import com.priberio.android.ui.ContentStatusController
import com.priberio.android.ui.PriberioContentStatusController
import com.priberio.android.ui.animations.CollapsingToolbarHelper
import com.priberio.android.utils.date.DateFormatter
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.extensions.ProfileType
import com.priberio.core.extensions.ViewAnimationProperties
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.getFormattedNumber
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setTextDistinct
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.setVisibleAndHide
import com.priberio.core.extensions.showDialog
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.utils.Event
import com.priberio.core.utils.ExpandableTextHandler
import com.priberio.metrics.PriberioMetrics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChannelProfileFragment :
    Hilt_ChannelProfileFragment(R.layout.channel_profile_fragment) {

    private val args by navArgs<ChannelProfileFragmentArgs>()

    lateinit var viewModel: ChannelProfileViewModel

    val binding by viewBinding(ChannelProfileFragmentBinding::bind)

    /**
     * Created in observeViewModel and stays null until then; the error-retry, load-state and
     * paging code all go through it with safe calls.
     */
    internal var adapter: ProfileMoviesAdapter? = null

    /**
     * Assigned in onViewCreated as a two-column GridLayoutManager, so it must not be read before
     * the view exists.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private var contentStatusController: ContentStatusController? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var adsHelper: AdsHelper

    /**
     * Holds the last profile that passed renderProfile's locked or deleted check; it stays null
     * for locked or deleted profiles, which makes the counter listeners do nothing.
     */
    private var profile: Profile? = null

    private lateinit var userId: String

    private var navController: NavController? = null

    private var currentBackStackEntry: NavBackStackEntry? = null

    /**
     * Taken in onCreate from the entry current at that moment, so the result keys observed in
     * observeOptions are those stored on this fragment's own entry.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private lateinit var topViews: List<View>
    private lateinit var bottomViews: List<View>

    @Inject
    lateinit var collapsingToolbarHelper: CollapsingToolbarHelper

    @Inject
    lateinit var dateFormatter: DateFormatter

    val reportsViewModel by viewModels<ReportsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = findNavController()
        currentBackStackEntry = navController?.currentBackStackEntry
        savedStateHandle = currentBackStackEntry?.savedStateHandle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentStatusController = PriberioContentStatusController(view)
        layoutManager = GridLayoutManager(requireContext(), 2)
        userId = args.userId
        // The view model must exist before configureToolbar and initViews, whose click handlers
        // call it.
        viewModel = ViewModelProvider(this).get(ChannelProfileViewModel::class.java)
        viewModel.initialize(userId)
        configureToolbar()
        initViews()
        // observeViewModel creates the adapter, so it has to run before observeAdapter; in the
        // other order adapter is still null and load states are never collected.
        observeViewModel()
        observeAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the ads helper release the ChannelProfile banner when the view goes away; the
        // fragment itself outlives the view.
        adsHelper.onBannerParentDestroyed(BannerType.ChannelProfile)
    }

    private fun configureToolbar() {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.settings.setOnClickListener {
            if (!viewModel.isAuthorized()) {
                startAuth()
                return@setOnClickListener
            }

            // The options dialog receives whether the subscribe and unblock buttons are visible,
            // so it can match its choices to the profile's current follow and block state.
            val dialog =
                ChannelProfileFragmentDirections.actionGlobalOptionsDialog(
                    binding.subscribe.isVisible,
                    binding.unblock.isVisible
                )
            findNavController().navigate(dialog)
        }
    }

    private fun initViews() {
        // Retry from the error state refreshes the paging adapter, which emits new load states
        // into handleLoadState.
        contentStatusController?.setOnErrorButtonClickListener {
            adapter?.refresh()
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.subscribe.setOnClick {
            if (!viewModel.isAuthorized()) {
                // Unchecks the toggle so it does not show as subscribed while the user is sent to
                // sign in.
                binding.subscribe.isChecked = false
                startAuth()
                return@setOnClick
            }
            viewModel.onSubscribeClick()

            // The checked state read after the view model call decides whether the subscribed
            // confirmation shows and the button is hidden.
            if (binding.subscribe.isChecked) {
                showMessage(getString(R.string.subscribed))
                binding.subscribe.setGone()
                PriberioMetrics.from(requireContext())?.logButtonEvent(
                    getString(R.string.channel_unsubscribe),
                    null
                )
            }
        }
        binding.unblock.setOnClick {
            onUnblockClicked()
        }

        // Combines cutout, system-bar and keyboard insets and adds only their top to the padding
        // the extension passes as initial, so repeated inset passes do not stack. Returning
        // CONSUMED keeps the insets from reaching child views.
        binding.appBar.doOnApplyWindowInsets { view, windowInsets, initialPadding ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.ime()
            )
            binding.mainToolbar.updatePadding(top = initialPadding.top + insets.top)
            WindowInsetsCompat.CONSUMED
        }

        // Tapping the toolbar scrolls the grid back to its first item and expands the app bar.
        binding.mainToolbar.setOnClick {
            binding.projectList.movieList.smoothScrollToPosition(0)
            binding.appBar.setExpanded(true)
        }

        initSubsListsListeners()
        initAdView()
    }

    private fun onUnblockClicked() {
        requireContext().showDialog(
            title = getString(R.string.common_unblock_user_title),
            message = getString(R.string.common_this_user_will_be_able_to_see_your_publications_again_text),
            positiveText = getString(R.string.common_yes_button),
            negativeText = getString(R.string.common_no_button),
            argument = userId
        ) {
            // The view model is told first, then the screen is restored locally by unblockUser
            // without waiting for a result.
            viewModel.onUnblockUser()
            unblockUser()
            showMessage(getString(R.string.common_user_unlocked_text))
        }
    }

    private fun initSubsListsListeners() {
        // Both counters act only once profile is set; subscriptions passes list type 2 and
        // subscribers passes 1 to showSubsListFragment, with the view's tag used as the metrics
        // button name.
        binding.subscriptionsCountContainer.setOnClick { view ->
            profile?.let {
                PriberioMetrics.from(requireContext())
                    ?.logButtonEvent(view.tag.toString(), null)
                showSubsListFragment(it, 2)
            }
        }
        binding.subscribersCountContainer.setOnClick { view ->
            profile?.let {
                PriberioMetrics.from(requireContext())
                    ?.logButtonEvent(view.tag.toString(), null)
                showSubsListFragment(it, 1)
            }
        }
    }

    /**
     * Empty handlers replace the navigation ones while the profile is blocked; unblockUser puts
     * them back through initSubsListsListeners.
     */
    private fun disableSubsListListeners() {
        binding.subscribersCountContainer.setOnClick { }
        binding.subscriptionsCountContainer.setOnClick { }
    }

    private fun showSubsListFragment(profile: Profile, typeList: Int) {
        // The title is the full name, or the username when the full name is blank; the flags
        // passed are the channel profile type, the current authorization state and the
        // verification flag.
        val directions =
            ChannelProfileFragmentDirections.actionChannelProfileFragmentToSubsListFragment(
                profile.id,
                if (profile.fullName.isNotBlank()) profile.fullName else profile.username,
                profile.username,
                typeList,
                ProfileType.TypeChannel.intType,
                viewModel.isAuthorized(),
                profile.isVerified
            )
        findNavController().navigate(directions)
    }

    private fun updateViews(offset: Float) {
        bottomViews.forEach { view ->
            collapsingToolbarHelper.dimView(view, offset)
        }
        collapsingToolbarHelper.changeState(topViews, offset)
    }

    private fun initAdView() {
        binding.bannerContainer.bannerPlaceholder.setOnClick {
            // Opens the link stored in the production_link string resource in an external activity
            // as a new task.
            ContextCompat.startActivity(
                requireContext(),
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(requireContext().getString(R.string.production_link))
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                null
            )
        }
    }

    private fun observeViewModel() {
        adapter = ProfileMoviesAdapter(
            context = requireContext(),
            imageLoader = imageLoader,
            adsHelper = adsHelper,
            onGridMovieItemClickListener = createMovieClickCallback(),
            profileType = ProfileType.TypeChannel
        )

        binding.projectList.movieList.layoutManager = layoutManager
        binding.projectList.movieList.adapter = adapter

        // The toggle is checked only for FOLLOWED. FOLLOWED hides the subscribe button,
        // NOT_FOLLOWED shows it, and any other status hides both the settings and subscribe
        // buttons.
        viewModel.checkSubscriptionState(userId)
            .onEach {
                binding.subscribe.isChecked = it == FollowStatusEnum.FOLLOWED

                when (it) {
                    FollowStatusEnum.FOLLOWED -> {
                        binding.subscribe.setGone()
                    }
                    FollowStatusEnum.NOT_FOLLOWED -> {
                        binding.subscribe.setVisible()
                    }
                    else -> {
                        binding.settings.setGone()
                        binding.subscribe.setGone()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading
            .onEach {
                renderLoading(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.profile
            .observe(viewLifecycleOwner) {
                renderProfile(it)
            }

        // Only non-null errors are rendered; renderError then reports back through
        // onErrorWasShown.
        viewModel.error
            .onEach {
                if (it != null) renderError()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The thank-you dialog appears only when the event's unhandled content is true, so a false
        // or already handled event shows nothing.
        reportsViewModel.reportSent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) {
                requireContext().showDialog(
                    title = getString(R.string.common_thank_you_for_reporting_the_violation_title),
                    message = getString(R.string.common_your_complaint_will_be_reviewed_text),
                    positiveText = getString(R.string.common_ok_button),
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            logD { "handle" }
            // distinctUntilChanged drops an equal PagingData emitted again, and collectLatest
            // cancels an unfinished submitData when a newer one arrives.
            val flow = viewModel.channelMovies.distinctUntilChanged()

            flow.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
    }

    private fun createMovieClickCallback(): OnGridMovieItemClickListener {
        return OnGridMovieItemClickListener { movieItem ->
            val userId = movieItem.movie?.author?.id
            val movieId = movieItem.movie?.id
            val boundPageKey = movieItem.boundPageKey

            val toWindowFeed = ChannelProfileFragmentDirections.actionGlobalWindowFeed(
                FeedConfig(3, movieId, boundPageKey, userId)
            )
            findNavController().navigate(toWindowFeed)
        }
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        // A profile with blockStatus 1 keeps the list hidden as configureLockedUser left it, so
        // load states cannot show it again.
        if (profile != null && profile?.blockStatus == 1) return

        val state = when (loadState.refresh) {
            is LoadState.Error -> ContentStatusController.State.ERROR
            is LoadState.Loading -> ContentStatusController.State.LOADING
            is LoadState.NotLoading -> {
                // Example: refresh finishes as NotLoading with zero items gives NO_CONTENT, which
                // hides the list and lets the status controller show its empty state.
                if (adapter?.itemCount == 0) ContentStatusController.State.NO_CONTENT
                else ContentStatusController.State.CONTENT
            }
        }

        if (state == ContentStatusController.State.CONTENT || state == ContentStatusController.State.LOADING) {
            binding.projectList.movieList.setVisible()
        } else {
            binding.projectList.movieList.setGone()
        }

        contentStatusController?.state = state
    }

    private fun renderError() {
        // The error reuses the blocked-user overlay, whose close button pops this screen.
        binding.userIsBlocked.root.setVisible()
        binding.userIsBlocked.close.setOnClick {
            findNavController().popBackStack()
        }
        Toast.makeText(requireContext(), R.string.error_check_connection, Toast.LENGTH_LONG)
            .show()
        viewModel.onErrorWasShown()
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.containerLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Registers one observer per result key on this entry's SavedStateHandle; each handler acts
     * only when contentIfNotHandled yields a value, so an event is handled once.
     */
    private fun observeOptions() {
        val unsubscribeResultHandler: Observer<Event<*>> = Observer { event ->
            if (event.contentIfNotHandled != null) {
                // An unsubscribe result goes through the same onSubscribeClick call the subscribe
                // button uses.
                viewModel.onSubscribeClick()
            }
        }

        val reportResultHandler: Observer<Event<*>> = Observer { event ->
            if (event.contentIfNotHandled == true) {
                val toUserBottomSheetFragment =
                    ChannelProfileFragmentDirections.actionUserReportTypes(
                        false,
                        null,
                        userId,
                    )
                findNavController().navigate(toUserBottomSheetFragment)
            }
        }

        val blockResultHandler: Observer<Event<*>> = Observer { event ->
            val isUserBlocked = event.contentIfNotHandled as Boolean?
            if (isUserBlocked != null) {
                if (isUserBlocked) {
                    onBlockClicked()
                } else {
                    onUnblockClicked()
                }
            }
        }

        val reportTypeChosenResultHandler: Observer<Event<AddReportModel>> = Observer { event ->
            val report = event.contentIfNotHandled ?: return@Observer
            requireContext().showDialog(
                message = getString(R.string.profile_submit_a_complaint_to_us_for_review_text),
                positiveText = getString(R.string.common_report_button),
                negativeText = getString(R.string.common_no_button),
                argument = userId
            ) {
                // The report is posted only from the confirm action. Dismissing the dialog posts
                // no report.
                reportsViewModel.postReport(report)
            }
        }

        savedStateHandle?.getLiveData<Event<*>>("unsubscribe")
            ?.observe(
                viewLifecycleOwner,
                unsubscribeResultHandler
            )

        savedStateHandle?.getLiveData<Event<*>>("report")
            ?.observe(
                viewLifecycleOwner,
                reportResultHandler
            )

        savedStateHandle?.getLiveData<Event<*>>("block")
            ?.observe(
                viewLifecycleOwner,
                blockResultHandler
            )

        savedStateHandle?.getLiveData<Event<AddReportModel>>("report_type_chosen")
            ?.observe(
                viewLifecycleOwner,
                reportTypeChosenResultHandler
            )
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so results written while another destination was on top are
        // observed once this screen is back.
        observeOptions()
        PriberioMetrics.from(requireContext())
            ?.setCurrentScreenId(getString(R.string.screen_channel_profile))
    }

    private fun renderProfile(profile: Profile) {
        // Locked or deleted profiles show only the blocked overlay; returning here skips the
        // header and leaves profile unassigned.
        if (profile.isLocked || profile.isMarkedDeleted) {
            binding.userIsBlocked.root.setVisible()
            return
        }
        binding.collapsedFullname.setTextDistinct(
            if (profile.fullName.isNotBlank())
                profile.fullName
            else
                profile.username
        )
        binding.collapsedFullname.isSelected = true
        binding.collapsedUsername.setTextDistinct(
            getString(
                R.string.authorAtName,
                profile.username
            )
        )
        binding.subscribersCount.setTextDistinct(profile.countFollowers.getFormattedNumber())
        binding.subscriptionsCount.setTextDistinct(profile.countFollows.getFormattedNumber())
        configureAvatarView(profile.avatarUrl)
        configureBanner(profile.bannerUrl)
        binding.website.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The displayed text is the stripped website, while the link that opens is the raw
            // value minus a trailing slash, confirmed through a dialog first.
            text = stripSite(profile.website ?: "")
            setOnClick {
                requireContext().showDialog(
                    title = getString(R.string.profile_link_title),
                    message = getString(R.string.profile_link_message),
                    negativeText = getString(R.string.stay),
                    positiveText = getString(R.string.proceed)
                ) {
                    openLink(profile.website?.removeSuffix("/"))
                }
            }
        }

        // The bio is cut by the handler past 150 symbols or 4 lines; a null bio becomes an empty
        // string.
        ExpandableTextHandler.Companion.Builder(binding.bio)
            .setInitialText(profile.bio ?: "")
            .setMaxSymbols(150)
            .setMaxLines(4)
            .build()

        // The badge is only ever shown here; nothing in this class hides it for a later unverified
        // profile.
        if (profile.isVerified) {
            configureVerifiedUser()
        }

        if (profile.blockStatus == 1) {
            configureLockedUser()
        }
        // Stored last, so the counter listeners and handleLoadState see the profile only after all
        // views are rendered.
        this.profile = profile
    }

    private fun configureVerifiedUser() {
        binding.verificationBadgeTop.setVisible()
    }

    /**
     * Disables the counter navigation, shows unblock and hides the list and subscribe button;
     * unblockUser reverses each step.
     */
    private fun configureLockedUser() {
        disableSubsListListeners()
        binding.unblock.setVisible()
        binding.projectList.movieList.setGone()
        binding.subscribe.setGone()
    }

    private fun showMessage(msg: String) {
        binding.actionComplete.message.text = msg
        // The banner is shown and hidden again using 1000 ms animation properties; the check
        // drawable must be an AnimatedVectorDrawable or the cast throws.
        binding.actionComplete.root.setVisibleAndHide(
            animationProperties = ViewAnimationProperties(1000L)
        )
        (binding.actionComplete.check.drawable as AnimatedVectorDrawable).start()
    }

    private fun configureAvatarView(newProfileImage: String?) {
        // A null or blank URL skips loading, leaving the avatar view as it was.
        if (newProfileImage.isNullOrBlank()) return

        imageLoader.load(
            binding.avatarImage,
            newProfileImage,
            2,
            placeholder = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.avatar_placeholder
            )
        )
    }

    private fun configureBanner(bannerUrl: String?) {
        // Without a banner URL the top gradient is hidden; with one it is shown before the image
        // loads.
        if (bannerUrl.isNullOrBlank()) {
            binding.topGradient.setGone()
            return
        }

        binding.topGradient.setVisible()
        imageLoader.load(
            binding.bannerImage,
            bannerUrl,
            2,
        )
    }

    private fun stripSite(website: String): String {
        return website.removePrefix("https://").removePrefix("http://").removePrefix("www.")
            .removeSuffix("/")
    }

    private fun openLink(text: String?) {
        // A null link does nothing; a link with no app to open it is only logged.
        if (text == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(text)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logD { "no activity for link" }
        }
    }

    private fun observeAdapter() {
        // Adapter load states drive handleLoadState for as long as the view lifecycle scope lives.
        adapter?.loadStateFlow
            ?.onEach {
                handleLoadState(it)
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onBlockClicked() {
        requireContext().showDialog(
            title = getString(R.string.profile_block_user__title),
            message = getString(R.string.profile_this_user_will_not_be_able_to_find_your_posts_text),
            positiveText = getString(R.string.profile_block_button),
            negativeText = getString(R.string.common_no_button),
            argument = userId
        ) {
            // The stored profile, which may be null, and the formatter's current date go to the
            // view model; the blocked layout is applied at once.
            viewModel.onBlockUser(profile, dateFormatter.currentDate)
            configureLockedUser()
            showMessage(getString(R.string.block_user_blocked_text))
        }
    }

    private fun unblockUser() {
        initSubsListsListeners()
        binding.unblock.setGone()
        binding.projectList.movieList.setVisible()
        binding.subscribe.setVisible()
    }

    private fun startAuth() {
        Toast.makeText(requireContext(), R.string.auth_to_continue, Toast.LENGTH_SHORT).show()
        // After a short toast the user is sent by deep link to the URI held in the
        // onboarding_fragment_uri string resource.
        findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
    }
}
