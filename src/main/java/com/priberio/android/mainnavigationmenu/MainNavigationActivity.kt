/*
 * Hosts the app's navigation graph and keeps the bottom bar and the banner under it in step with
 * the current destination, the soft keyboard and remote config flags. onCreate must call initViews
 * before any other setup, because every later step touches the lateinit views. configureNavigation
 * registers this activity as the destination listener, so onDestinationChanged and onNavClick both
 * write previousDestinationId to detect a tap on the tab already shown. Launch intent extras
 * (movie id, notification id, account confirmation) are read only on first creation, and each
 * deep-link helper sets isAuthorizationIntercepted. Ads, the review prompt, the tutorial overlay
 * and window insets are set up around that flow.
 */
package com.priberio.android.mainnavigationmenu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.applovin.sdk.AppLovinSdk
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.priberio.android.NavGraphDirections
import com.priberio.android.R
import com.priberio.android.feed.ads.AdsHelper
import com.priberio.android.model.film.Movie
import com.priberio.android.movieinformation.AgeLimitPromptFragment
import com.priberio.android.ui.custom.CustomBottomNavigation
import com.priberio.android.utils.view.configureNav
import com.priberio.core.extensions.KeyboardStatus
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.isLongScreen
import com.priberio.core.extensions.isShortScreen
import com.priberio.core.extensions.keyboardStatus
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.logs.PerformanceLogs
import com.priberio.core.navigation.PriberioNavigationRouter
import com.yandex.metrica.YandexMetrica

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainNavigationActivity :
    Hilt_MainNavigationActivity(),
    AgeLimitPromptFragment.AgeLimitActionListener,
    AccountConfirmedFragment.AccountConfirmedListener,
    UgcMainNavigationContentFragment.SwipeTutorialInvoker,
    NavController.OnDestinationChangedListener,
    PriberioNavigationRouter {

    /**
     * Fragment tags used to find and remove these dialogs; accountConfirmedTag doubles as the
     * intent extra key that checkActivation looks for.
     */
    private val ageFragmentTag = "ageLimit"
    private val accountConfirmedTag = "accountConfirmed"

    companion object {
        private var clickTwice = false
        private var startTime: Long = 0
        private var endTime: Long = 0

        /**
         * Extra keys written by createIntentWithMovieId and read back in
         * checkIfIntentContainMovieId.
         */
        private const val INTENT_MOVIE_ID_KEY = "movie_id"
        private const val INTENT_MOVIE_TYPE = "movieType"

        /**
         * previousDestinationId starts at this value, so onNavClick cannot treat the very first
         * tap as a reselect.
         */
        private const val PREVIOUS_DESTINATION_NONE = 0

        /**
         * A type equal to Movie.Type.UGC.id opens the UGC player and any other type opens the
         * movie information deep link. The extras are only acted on when the activity is newly
         * created, not when the intent reaches an existing instance.
         */
        fun createIntentWithMovieId(context: Context, movieId: String, movieType: Int): Intent {
            return Intent(context, MainNavigationActivity::class.java)
                .putExtra(INTENT_MOVIE_ID_KEY, movieId)
                .putExtra(INTENT_MOVIE_TYPE, movieType)
        }
    }

    /**
     * Last destination id, written both by onDestinationChanged and by onNavClick before
     * navigation happens.
     */
    @IdRes
    private var previousDestinationId = 0

    @Inject
    lateinit var adsHelper: AdsHelper

    /**
     * Created lazily through the activity's own ViewModelProvider, so it is scoped to this
     * activity.
     */
    private val viewModel: MainNavigationViewModel by lazy {
        ViewModelProvider(this).get(MainNavigationViewModel::class.java)
    }

    private lateinit var main: ViewGroup
    private lateinit var bottomNav: CustomBottomNavigation

    private lateinit var bannerContainer: ViewGroup
    private lateinit var bannerPlaceholder: View

    private lateinit var serverIsDown: ViewGroup

    private lateinit var close: View

    /**
     * On short screens the bottom bar is shown only on these destinations; they are also the ids
     * bottomNav can mark as checked.
     */
    private val mainNavScreens = arrayOf(
        R.id.ugcMainNavigationContentFragment,
        R.id.searchFragment,
        R.id.projectsFragment,
        R.id.notificationFragment,
        R.id.profileFragment
    )
    /**
     * On other screens the bar is shown everywhere except these destinations.
     */
    private val hideNavScreenInLongScreenMode = arrayOf(
        R.id.editorFragment,
        R.id.graphFragment,
        R.id.onboardingFragment,
        R.id.channelProfileFragment,
        R.id.authorizationByEmailFragment,
        R.id.feedWindowModeFragment,
        R.id.registrationFragment,
        R.id.changeEmailFragment,
        R.id.resetPasswordFragment,
        R.id.profileFullNameChangeFragment,
        R.id.changeNicknameFragment,
        R.id.newChangePasswordFragment,
        R.id.restoreAccountFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, which is why doOnApplySystemInsets pads the
        // root by the bottom inset.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The layout depends on screen height, and isNeedHideNavigation uses the same test to pick
        // its rule.
        if (resources.isShortScreen()) {
            setContentView(R.layout.activity_main_navigation)
        } else {
            setContentView(R.layout.activity_main_navigation_aligned_navbar)
        }
        // Opens are reported only on a fresh start, not when the activity is recreated.
        if (savedInstanceState == null) {
            YandexMetrica.reportAppOpen(this)
        }
        initViews()
        doOnApplySystemInsets()
        configureRemoteControl()
        showRateDialog()
        configureNavigation()
        observeViewModel()
        initApplovin()
        // Intent routing is skipped on recreation so a configuration change does not repeat the
        // deep-link navigation.
        if (savedInstanceState == null) {
            checkIfIntentContainMovieId(intent)
            checkIfIntentContainNotificationId(intent)
            checkActivation()
        }
    }

    override fun showTutorial() {
        tutorialOverlay.setVisible()
    }

    override fun hideTutorial() {
        tutorialOverlay.setGone()
    }

    /**
     * A new intent is only reported; its movie or notification extras are not routed, since those
     * are read in onCreate alone.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        YandexMetrica.reportAppOpen(intent)
    }

    /**
     * Remote config is read again on every resume. The fetch started in onCreate activates
     * asynchronously, so its values apply from a later resume onward.
     */
    override fun onResume() {
        super.onResume()
        PerformanceLogs.firstVideoColdStartTimeTrace.start()
        checkRemoteConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        adsHelper.onActivityDestroy()
    }

    /**
     * Bar visibility changes here without animation. Reaching the projects tab counts the nav
     * tutorial as seen, and reaching the feed asks the view model whether to schedule it. Only
     * main tabs are highlighted, so a detail screen leaves the last tab checked.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        previousDestinationId = destination.id
        setNavigationVisible(isVisible = !isNeedHideNavigation(destination.id))
        if (destination.id == R.id.projectsFragment) {
            viewModel.onNavTutorialShown()
        }
        if (mainNavScreens.contains(destination.id)) {
            bottomNav.checkView(destination.id)
        }
        if (destination.id == R.id.ugcMainNavigationContentFragment) {
            viewModel.checkNavTutorial()
        }
        if (resources.isLongScreen()) {
            setNavigationBackgroundDrawable(R.drawable.aligned_bottom_bar_background)
        }
    }


    override fun onAccountConfirmedContinueClick() {
        viewModel.onAccountConfirmedNotificationClosed()
    }

    /**
     * Passing false routes to the movie information deep link rather than the UGC player
     * destination.
     */
    override fun onAgeLimitYesClick(movieId: String) {
        viewModel.saveAgeLimit()
        removeAgeLimitFragment()
        navigateToUgcPlayer(false, movieId)
    }

    override fun onAgeLimitNoClick(movieId: String) {
        removeAgeLimitFragment()
    }

    /**
     * Keyboard changes are collected in lifecycleScope until the activity is destroyed. The catch
     * swallows any error, which also ends collection, after which the keyboard no longer toggles
     * the bar.
     */
    @ExperimentalCoroutinesApi
    private fun configureNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)
        bottomNav.configureNav(navController, ::onNavClick)
        keyboardStatus()
            .onEach {
                handleKeyboardStatus(it)
            }
            .catch {
                // do nothing
            }
            .launchIn(lifecycleScope)
    }

    /**
     * With no current destination, the bar counts as not hidden. Example: on a long screen at
     * searchFragment, closing the keyboard shows the bar; at editorFragment it stays hidden.
     * Opening the keyboard always hides the bar and the banner, and other statuses change nothing.
     */
    private fun handleKeyboardStatus(keyboardStatus: KeyboardStatus) {
        val isNeedHide = findNavController(R.id.nav_host_fragment)
            .currentDestination
            ?.id
            ?.let { isNeedHideNavigation(it) }
            ?: false
        when (keyboardStatus) {
            KeyboardStatus.OPEN -> {
                isShowBottomNavigation(false)
            }
            KeyboardStatus.CLOSED -> {
                isShowBottomNavigation(!isNeedHide)
            }
            else -> {
                /* do nothing */
            }
        }
    }

    private fun showAccountConfirmedFragment() {
        AccountConfirmedFragment.newInstance()
            .show(supportFragmentManager, accountConfirmedTag)
    }

    private fun isShowBottomNavigation(isShow: Boolean, withAnimation: Boolean = false) {
        if (isShow) showBottomNavigation(withAnimation) else hideBottomNavigation(withAnimation)
    }

    /**
     * The banner comes back only when the remote flag allows it, while hiding always removes both
     * views.
     */
    private fun showBottomNavigation(withAnimation: Boolean) {
        bottomNav.setVisible(withAnimation)
        if (isBannerVisible)
            bannerContainer.setVisible(withAnimation)
    }

    private fun hideBottomNavigation(withAnimation: Boolean) {
        bottomNav.setGone(withAnimation)
        bannerContainer.setGone(withAnimation)
    }

    /**
     * Returns true whenever the tapped id equals the last destination. Reselecting the feed
     * additionally tells the view model. Example: on the feed with previousDestinationId set to
     * the feed id, tapping the feed returns true and fires onUgcFeedNavigationReClick; tapping
     * search returns false. The id is stored before navigation, and onDestinationChanged
     * overwrites it with the same id once the destination changes.
     */
    fun onNavClick(@IdRes id: Int): Boolean {
        val condition = id == previousDestinationId && id == R.id.ugcMainNavigationContentFragment && previousDestinationId != PREVIOUS_DESTINATION_NONE
        Log.d("ON_NAV_CLICK", "condition = $condition, p = $previousDestinationId, id = $id")
        if (condition) {
            viewModel.onUgcFeedNavigationReClick()
        }
        val result = if (condition || id == previousDestinationId) {
            true
        } else {
            false
        }
        previousDestinationId = id

        return result
    }


    /**
     * The overlay is not hidden here; its close button finishes the activity. Each resume with the
     * flag set repeats this.
     */
    private fun showServerNotWorkingScreen() {
        serverIsDown.setVisible()
        close.setOnClick {
            finish()
        }
    }

    override fun openPublish(draftId: Long) {
        findNavController(R.id.nav_host_fragment).navigate(NavGraphDirections.actionPublish(draftId))
    }

    /**
     * Example: profileFragment shows the bar on a short screen because it is a main tab. On a long
     * screen it also shows the bar because it is not in the hide list.
     */
    private fun isNeedHideNavigation(@IdRes destinationId: Int): Boolean {
        return if (resources.isShortScreen()) {
            !mainNavScreens.contains(destinationId)
        } else {
            hideNavScreenInLongScreenMode.contains(destinationId)
        }
    }

    private fun setNavigationVisible(isVisible: Boolean) {
        if (isVisible) {
            showBottomNavigation(false)
        } else {
            hideBottomNavigation(false)
        }
    }

    private fun setNavigationBackgroundDrawable(drawable: Int) {
        bottomNav.background = ContextCompat.getDrawable(this, drawable)
    }

    override fun onSwipeTutorialShown() {
        viewModel.onSwipeTutorialShown()
    }

    /**
     * The mediation provider is set before the SDK initializes. The banner view is attached at
     * once, and the placeholder stays visible whenever the load reports failure.
     */
    private fun initApplovin() {
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(this).initializeSdk {
        }
        AppLovinSdk.getInstance(this).settings.setMuted(false)
        bannerContainer.addView(adsHelper.getFeedBannerAd())
        adsHelper.loadFeedBannerAd { isLoaded ->
            if (isLoaded) bannerPlaceholder.setGone() else bannerPlaceholder.setVisible()
        }
    }

    /**
     * Redirects to the onboarding deep link when the user is not authorized, unless a deep-link
     * navigation has already set isAuthorizationIntercepted.
     */
    private fun checkAuthorization() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        if (!viewModel.isAuthorized() && !isAuthorizationIntercepted) {
            isAuthorizationIntercepted = false
            navController.navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
        }
    }

    /**
     * Remains false until the first checkRemoteConfig, so a bar shown earlier appears without the
     * banner.
     */
    private var isBannerVisible = false

    private lateinit var tutorialOverlay: ViewGroup

    /**
     * A false banner flag hides the container here; a true flag only lets showBottomNavigation
     * show it on the next call.
     */
    private fun checkRemoteConfig() {
        val isMaintain = Firebase.remoteConfig.getBoolean("is_server_down")
        isBannerVisible = Firebase.remoteConfig.getBoolean("bannerAdUnderTabBar")
        if (isMaintain) {
            showServerNotWorkingScreen()
        }
        if (!isBannerVisible) {
            bannerContainer.setGone()
        }
    }

    private fun configureRemoteControl() {
        val remoteConfig = Firebase.remoteConfig
        // Uses a 60-second minimum fetch interval. A failed fetch leaves the previously activated
        // values in place.
        remoteConfig.fetch(60)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate()
                }
            }
    }

    /**
     * The close button and the banner placeholder are looked up inside their parent containers. A
     * placeholder tap opens the production link in a new task.
     */
    private fun initViews() {
        main = findViewById(R.id.main)
        bottomNav = findViewById(R.id.bottomNav)
        tutorialOverlay = findViewById(R.id.tutorialContainer)
        serverIsDown = findViewById(R.id.serverIsDown)
        close = serverIsDown.findViewById(R.id.close)
        bannerContainer = findViewById(R.id.bannerContainer)
        bannerPlaceholder = bannerContainer.findViewById(R.id.bannerPlaceholder)
        bannerPlaceholder.setOnClick {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.production_link))
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A non-null accountConfirmed extra starts a credential check. The view model then drives
     * showAccountConfirmedNotification, which observeViewModel turns into the dialog.
     */
    private fun checkActivation() {
        if (intent != null && intent.getStringExtra(accountConfirmedTag) != null) {
            viewModel.checkCredentials()
        }
    }

    /**
     * A missing type defaults to UGC, and a missing movie id does nothing.
     */
    private fun checkIfIntentContainMovieId(intent: Intent) {
        val movieType = intent.getIntExtra(INTENT_MOVIE_TYPE, Movie.Type.UGC.id)
        val isUgc = movieType == Movie.Type.UGC.id
        val movieId = intent.getStringExtra(INTENT_MOVIE_ID_KEY)
        movieId?.let {
            this.logD("navigate $intent")
            navigateToUgcPlayer(isUgc, it)
        }
    }


    /**
     * UGC movies go to the player destination with a movieId argument. Other movies go through the
     * formatted movie information URI. Both paths set the flag that checkAuthorization reads.
     */
    private fun navigateToUgcPlayer(isUgc: Boolean, movieId: String) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        this.logD("navigate $movieId")

        if (isUgc) {
            val bundle = Bundle()
            bundle.putString("movieId", movieId)
            navController.navigate(
                R.id.ugcPlayerFragment,
                bundle
            )
        } else {
            val direction = Uri.parse(
                getString(
                    R.string.movie_information_fragment_uri, movieId
                )
            )
            navController.navigate(direction)
        }
        isAuthorizationIntercepted = true
    }

    /**
     * Prompts only when the view model reports a watched, unrated movie. onRateConfirm runs when
     * the launched flow completes, whatever the user did, and a failed request is only logged.
     */
    private fun showRateDialog() {
        if (viewModel.isWatchedAndNotRated) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                if ((request.isSuccessful)) {
                    val reviewInfo = request.result
                    manager.launchReviewFlow(this, reviewInfo)
                        .addOnCompleteListener {
                            viewModel.onRateConfirm()
                        }
                } else {
                    this.logD("REQUEST_ERROR")
                }
            }
        }
    }

    private var isAuthorizationIntercepted = false

    /**
     * A showNavTutorial value of -1 means no tutorial; any other value is the delay in
     * milliseconds. An account-confirmed value of true shows the dialog, and false removes it by
     * tag.
     */
    private fun observeViewModel() {
        viewModel.showNavTutorial.observe(this) {
            if (it == null || it != -1L) {
                showNavTutorial(it)
            }
        }
        viewModel.showAccountConfirmedNotification.observe(this) {
            if (it) {
                showAccountConfirmedFragment()
            } else {
                removeAccountConfirmedFragment()
            }
        }
    }

    /**
     * Does nothing when no fragment carries the tag, so repeated calls are harmless.
     */
    private fun removeAgeLimitFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(ageFragmentTag)
        fragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    private fun removeAccountConfirmedFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(accountConfirmedTag)
        fragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * A missing or blank notification id is ignored.
     */
    private fun checkIfIntentContainNotificationId(intent: Intent) {
        val notificationId = intent.getStringExtra("notification")
        if (!notificationId.isNullOrBlank()) {
            showNotification(notificationId)
        }
    }

    private fun showNotification(notificationId: String) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navController.navigate(
            Uri.parse(getString(R.string.notification_fragment_uri, notificationId))
        )
        isAuthorizationIntercepted = true
    }

    /**
     * The delay is posted on bottomNav, so the tutorial appears after that many milliseconds.
     */
    private fun showNavTutorial(it: Long) {
        bottomNav.postDelayed(
            { showNavTutorial() },
            it
        )
    }

    private fun showNavTutorial() {
        // The delayed post can run after destruction, so the tutorial is skipped then. It also
        // shows only if the feed is still the current destination.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val title = getString(R.string.tutorial_open_editor_title)
        val content = getString(R.string.tutorial_open_editor_content)
        if (findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.ugcMainNavigationContentFragment) {
            TapTargetView.showFor(
                this,
                TapTarget
                    .forView(bottomNav.findViewById(R.id.projectsFragment), title, content)
                    .tintTarget(false)
                    .cancelable(true),
                object : TapTargetView.Listener() {
                    // Tapping the highlighted projects tab navigates there, and
                    // onDestinationChanged then marks the tutorial as seen.
                    override fun onTargetClick(view: TapTargetView?) {
                        super.onTargetClick(view)
                        findNavController(R.id.nav_host_fragment).navigate(R.id.projectsFragment)
                    }

                    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                        super.onTargetDismissed(view, userInitiated)
                        viewModel.onNavTutorialShown()
                    }
                })
        }
    }

    /**
     * Pads the root's bottom by the combined system bar and display cutout inset. The returned
     * copy has that bottom amount removed.
     */
    private fun doOnApplySystemInsets() {
        main.doOnApplyWindowInsets { v, windowInsets, _ ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            val bottomPadding = insets.bottom
            v.updatePadding(
                bottom = bottomPadding
            )
            windowInsets.inset(
                0,
                0,
                0,
                bottomPadding
            )
        }
    }
}
