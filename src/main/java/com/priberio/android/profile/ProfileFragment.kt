/*
 * Shows the signed-in user's own profile: the header with name, follower counts, bio, website,
 * avatar and banner, and a paged two-column grid of their movies. ProfileViewModel supplies flows
 * for the profile, loading, settings events, errors and paged movies. observeViewModel collects
 * these on the view lifecycle scope and renders them, while the adapter's load states drive the
 * ContentStatusController. A long press on a movie opens a tinted menu, then a confirmation
 * dialog, and only then asks the view model to delete; the removal event refreshes the adapter.
 * The last rendered Profile is cached to skip reloading unchanged images and to build the
 * followers navigation.
 */
package com.priberio.android.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.priberio.android.R
import com.priberio.android.databinding.ProfileFragmentBinding
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.feed.ads.BannerType
import com.priberio.android.feed.reusable.FeedConfig
import com.priberio.android.ui.ContentStatusController
import com.priberio.android.ui.PriberioContentStatusController
import com.priberio.android.ui.animations.CollapsingToolbarHelper
import com.priberio.android.ui.menu.AroundTintMenu
import com.priberio.android.ui.menu.CustomContextMenu
import com.priberio.android.ui.menu.CustomMenuItem
import com.priberio.authorization.core.model.Profile
import com.priberio.authorization.core.network.exceptions.AuthRepositoryException
import com.priberio.core.extensions.ProfileType
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.getFormattedNumber
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setTextDistinct
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.showDialog
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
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
class ProfileFragment : Hilt_ProfileFragment(R.layout.profile_fragment) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var adsHelper: AdsHelper

    @Inject
    lateinit var collapsingToolbarHelper: CollapsingToolbarHelper

    val binding by viewBinding(ProfileFragmentBinding::bind)
    private lateinit var viewModel: ProfileViewModel
    /**
     * Created in onViewCreated; every use goes through ?. so calls before then do nothing.
     */
    private var contentStatusController: ContentStatusController? = null
    /**
     * Stays null until observeViewModel builds it; observeAdapter and the refresh calls depend on
     * that having happened.
     */
    private var adapter: ProfileMoviesAdapter? = null

    private var topViews: List<View>? = null
    private var bottomViews: List<View>? = null

    /**
     * The last profile passed to renderProfile, compared there to decide whether images need
     * reloading and read by showSubsListFragment.
     */
    private var profile: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        // Another destination can set "login_success" on this entry's saved state handle to report
        // a result to this screen.
        val navBackStackEntry = navController.currentBackStackEntry!!

        val savedStateHandle = navBackStackEntry.savedStateHandle

        savedStateHandle.getLiveData<Boolean>(
            "login_success"
        ).observe(navBackStackEntry) { isLoginSuccess ->
            if (isLoginSuccess) {
                // On a true result, navigates to the start destination while popping up to it
                // inclusively, so only the new start destination remains at that point of the
                // stack; a false value does nothing.
                val startDestinationId = navController.graph.startDestinationId
                navController.navigate(
                    startDestinationId, null,
                    NavOptions.Builder()
                        .setPopUpTo(startDestinationId, true)
                        .build()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the first renderProfile after view recreation see null, so
        // avatar and banner are loaded into the new views.
        profile = null
        adsHelper.onBannerParentDestroyed(BannerType.Profile)
    }

    override fun onPause() {
        super.onPause()
        topViews = null
        bottomViews = null
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume; skipped when from() returns null.
        PriberioMetrics.from(requireContext())?.setCurrentScreenId(getString(R.string.screen_profile))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentStatusController = PriberioContentStatusController(view)
        // Scoped to the fragment, so it outlives the view and its flows are collected again for
        // each new view lifecycle.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        // Order matters: observeViewModel creates the adapter, and observeAdapter would find it
        // null and subscribe to nothing if called first.
        initViews()
        observeViewModel()
        observeAdapter()
    }

    private fun initViews() {
        // Error
        contentStatusController?.setOnErrorButtonClickListener { adapter?.refresh() }

        // Settings
        binding.settings.setOnClickListener { viewModel.onSettingsClick() }

        // Followers
        binding.subscriptionsCountContainer.setOnClickListener {
            // The tapped view's tag is logged as the event name; a null tag is logged as the text
            // "null".
            PriberioMetrics.from(requireContext())?.logButtonEvent(
                it.tag.toString(),
                null
            )
            // The subscriptions container passes follow type 2 and the subscribers container
            // passes 1.
            showSubsListFragment(2)
        }

        binding.subscribersCountContainer.setOnClickListener {
            PriberioMetrics.from(requireContext())?.logButtonEvent(
                it.tag.toString(),
                null
            )
            showSubsListFragment(1)
        }

        // Top inset goes to the toolbar padding
        binding.appBar.doOnApplyWindowInsets { view, windowInsets, insets ->
            val innerPadding = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime()
            )
            // Only the top padding changes; the left, right and bottom padding are kept. Example:
            // with insets.top 0 and a 63px status bar, the toolbar's top padding becomes 63px.
            binding.mainToolbar.setPadding(
                binding.mainToolbar.paddingLeft,
                insets.top + innerPadding.top,
                binding.mainToolbar.paddingRight,
                binding.mainToolbar.paddingBottom
            )

            // The insets are consumed here so they are not dispatched further.
            WindowInsetsCompat.CONSUMED
        }

        // Scrolls the grid back to the first item and re-expands the app bar so the header is
        // visible again.
        binding.mainToolbar.setOnClick {
            binding.projectList.movieList.smoothScrollToPosition(0)
            binding.appBar.setExpanded(true)
        }

        initAdView()
    }

    private fun initAdView() {
        // Opens production_link with ACTION_VIEW; NEW_TASK lets the target start from the context
        // used here.
        binding.bannerContainer.bannerPlaceholder.setOnClick {
            val shareIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(requireContext().getString(R.string.production_link))
            )
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            ContextCompat.startActivity(requireContext(), shareIntent, null)
        }
    }

    /**
     * Every collector runs in the view lifecycle scope, so all are cancelled when the view is
     * destroyed and started again on the next onViewCreated.
     */
    private fun observeViewModel() = viewLifecycleOwner.lifecycleScope.let { coroutineScope ->
        // MovieList
        adapter = ProfileMoviesAdapter(
            requireContext(),
            imageLoader,
            adsHelper,
            ProfileType.TypeMyProfile,
            createMovieClickCallback(),
            createMovieLongClickCallback()
        )
        binding.projectList.movieList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.projectList.movieList.adapter = adapter

        // The view model is refreshed before the profile and loading flows are subscribed to.
        viewModel.refresh()
        viewModel.getProfile().onEach(::renderProfile).launchIn(coroutineScope)
        viewModel.isLoading.onEach(::renderLoading).launchIn(coroutineScope)
        // contentIfNotHandled yields the profile once, so re-collecting an event that was already
        // handled does not navigate again.
        viewModel.isOpenSettings().onEach { profileEvent ->
            viewModel.run {
                profileEvent.contentIfNotHandled?.let { profile ->
                    val action =
                        ProfileFragmentDirections.actionProfileFragmentToProfileSettingsFragment(
                            profile
                        )
                    findNavController().navigate(action)
                }
            }
        }.launchIn(coroutineScope)
        // Null errors are skipped; handleError marks each shown error as handled.
        viewModel.error.onEach { error ->
            error?.let { handleError(it) }
        }.launchIn(coroutineScope)

        // A non-null id consumed from the removal event refreshes the paging data so the deleted
        // movie disappears from the grid.
        viewModel.isMovieRemoved.observe(viewLifecycleOwner) {
            val movieId = it.contentIfNotHandled as String?
            if (movieId != null) {
                adapter?.refresh()
            }
        }

        // distinctUntilChanged drops repeated identical PagingData, and collectLatest cancels a
        // pending submitData when newer data arrives.
        coroutineScope.launch {
            viewModel.getMovies()
                .distinctUntilChanged()
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
    }

    private fun observeAdapter() {
        adapter?.loadStateFlow?.onEach { combinedLoadStates ->
            handleLoadState(combinedLoadStates)
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleLoadState(combinedLoadStates: CombinedLoadStates) {
        // Only the refresh state decides the screen state; append and prepend states are ignored.
        // Example: a finished load with 0 items gives NO_CONTENT, and any item count above 0 gives
        // CONTENT.
        val state = when (combinedLoadStates.refresh) {
            is LoadState.Loading -> ContentStatusController.State.LOADING
            is LoadState.Error -> ContentStatusController.State.ERROR
            is LoadState.NotLoading -> {
                if (adapter?.itemCount == 0) {
                    ContentStatusController.State.NO_CONTENT
                } else ContentStatusController.State.CONTENT
            }
        }

        // The grid stays visible while loading and for content, and is hidden for error and empty
        // states so the status controller's views are shown instead.
        if (state == ContentStatusController.State.CONTENT ||
            state == ContentStatusController.State.LOADING
        ) {
            binding.projectList.root.setVisible()
        } else {
            binding.projectList.root.setGone()
        }
        contentStatusController?.state = state
    }

    private fun navigateToAuthorization() {
        // This screen is popped first, then the onboarding deep link is opened.
        findNavController().popBackStack()
        findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
    }

    /**
     * Auth failures go to onboarding; any other error is shown as a long toast whose text is
     * looked up from the error's code.
     */
    private fun handleError(error: Throwable) {
        if (error is AuthRepositoryException) {
            navigateToAuthorization()
        } else {
            val context = requireContext()
            Toast.makeText(
                context,
                context.getErrorStringResourceByName(error.getCode()),
                Toast.LENGTH_LONG
            ).show()
        }
        // Runs in both branches so the view model can clear the error it emitted.
        viewModel.onErrorWasShown()
    }

    /**
     * Opens the feed for the tapped item, passing its movie id and the page key bound to the item.
     */
    private fun createMovieClickCallback(): OnGridMovieItemClickListener =
        OnGridMovieItemClickListener { movieListItem ->
            findNavController().navigate(
                ProfileFragmentDirections.actionGlobalWindowFeed(
                    FeedConfig(
                        2,
                        movieListItem.movie?.id,
                        movieListItem.boundPageKey
                    )
                )
            )
        }

    /**
     * The menu has one Delete item, and a click on any item leads to the delete confirmation.
     */
    private fun createMovieLongClickCallback(): OnProfileMovieLongClickListener =
        OnProfileMovieLongClickListener { movieId ->
            // Show context menu
            val menuItems = listOf(
                CustomMenuItem(
                    1,
                    getString(R.string.delete),
                    R.drawable.ic_delete_2
                )
            )

            val onItemClickListener = CustomContextMenu.OnItemClickListener { _, _ ->
                showConfirmation(movieId)
            }

            // The menu is anchored on the item view found through findMovieIdIndex, falling back
            // to position 0 when the id is not found.
            AroundTintMenu(
                binding.tintMenuContainer,
                menuItems,
                onItemClickListener,
                true,
                ColorDrawable(Color.parseColor("#c0151231"))
            ).show(
                binding.projectList.movieList.findViewHolderForAdapterPosition(
                    findMovieIdIndex(movieId) ?: 0
                )!!.itemView
            )
        }

    /**
     * Searches only the items currently loaded in the adapter's snapshot. Example: loaded ids [a,
     * b, c] and "c" give 2; no adapter or no match gives null.
     */
    private fun findMovieIdIndex(movieId: String): Int? {
        val items = adapter?.snapshot()?.items ?: return null
        val position = items.indexOfFirst { it.movie?.id == movieId }
        return if (position == -1) null else position
    }

    /**
     * A null id coming back from the dialog is ignored.
     */
    private fun onProfileMovieRemoveClick(movieId: String?) {
        if (movieId != null) {
            viewModel.deleteProject(movieId)
        }
    }

    private fun renderProfile(profile: Profile?) {
        // A null profile leaves the previous rendering untouched.
        if (profile == null) return

        // The full name falls back to the username when it is null or blank; showSubsListFragment
        // uses the same rule.
        binding.collapsedFullname.setTextDistinct(
            if (profile.fullName.isNullOrBlank()) profile.username else profile.fullName
        )
        binding.collapsedFullname.isSelected = true

        val username: String = getString(R.string.authorAtName, profile.username)
        binding.collapsedUsername.setTextDistinct(username)

        // Followers
        binding.subscribersCount.setTextDistinct(profile.countFollowers.getFormattedNumber())
        binding.subscriptionsCount.setTextDistinct(profile.countFollows.getFormattedNumber())

        // Bio
        ExpandableTextHandler.Companion.Builder(binding.bio)
            .setInitialText(profile.bio ?: "")
            .setMaxSymbols(150)
            .setMaxLines(4)
            .build()

        // Site
        binding.website.movementMethod = LinkMovementMethod.getInstance()
        // A missing website is shown as empty text.
        binding.website.text = stripSite(profile.website ?: "")

        // Reloads only when the URL differs from the cached profile. With no cache and a null URL
        // both sides are null, so no call is made.
        if (this.profile?.avatarUrl != profile.avatarUrl) {
            configureAvatarView(profile.avatarUrl)
        }

        if (this.profile?.bannerUrl != profile.bannerUrl) {
            configureBanner(profile.bannerUrl)
        }

        // The badge is only ever made visible here, never hidden.
        if (profile.isVerified) {
            configureVerifiedUser()
        }

        // The cache is updated after the comparisons above so they see the previous values.
        this.profile = profile
    }

    private fun stripSite(website: String) =
        website.removePrefix("https://")
            .removePrefix("http://")
            .removePrefix("www.")
            .removeSuffix("/")

    /**
     * A null or blank URL hides the gradient but leaves any image already loaded in bannerImage.
     */
    private fun configureBanner(bannerUrl: String?) {
        if (bannerUrl.isNullOrBlank()) {
            binding.topGradient.setGone()
            return
        }

        binding.topGradient.setVisible()
        imageLoader.load(binding.bannerImage, bannerUrl, 2)
    }

    private fun configureVerifiedUser() {
        binding.verificationBadgeTop.setVisible()
    }

    /**
     * A null or blank URL leaves the current avatar image as it is.
     */
    private fun configureAvatarView(profileImage: String?) {
        if (profileImage.isNullOrBlank()) return

        imageLoader.load(binding.avatarImage, profileImage, 2)
    }


    /**
     * Does nothing until a profile has been rendered, so taps before then are ignored.
     */
    private fun showSubsListFragment(followType: Int) {
        val profile: Profile = profile ?: return

        val username = profile.username
        val fullName = if (profile.fullName.isNullOrBlank()) profile.username else profile.fullName

        val action = ProfileFragmentDirections.actionProfileFragmentToSubsListFragment(
            profile.id, fullName, username,
            followType, ProfileType.TypeMyProfile.intType,
            true,
            profile.isVerified
        )

        findNavController().navigate(action)
    }

    /**
     * The movie id is passed to the dialog as its argument and handed back to
     * onProfileMovieRemoveClick by the callback.
     */
    private fun showConfirmation(movieId: String) {
        requireContext().showDialog(
            message = getString(R.string.profile_interactives_are_you_sure_delete_text),
            positiveText = getString(R.string.common_yes_button),
            negativeText = getString(R.string.common_no_button),
            argument = movieId
        ) { onProfileMovieRemoveClick(it) }
    }

    /**
     * Shows or hides the loading container depending on the view model's isLoading value.
     */
    private fun renderLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.containerLoading.setVisible()
        } else {
            binding.containerLoading.setGone()
        }
    }
}
