/*
 * Runs an onboarding screen that plays a looping background video and sends the user to email
 * sign-in, registration, legal pages, or Google and VK sign-in. Social sign-in results go to
 * AuthorizationByEmailViewModel, and its profile flow decides whether to open account restore or
 * leave the screen. The video player is built in setupViews and in every onResume, and released on
 * pause and when the view is destroyed. A "login_success" flag placed in this entry's saved state
 * resets the navigation stack to the start destination.
 */
package com.priberio.authorization.feature.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.priberio.authorization.R
import com.priberio.authorization.core.model.AccessTokenSignInModel
import com.priberio.authorization.core.model.OAuthSignInModel
import com.priberio.authorization.databinding.OnboardingFragmentBinding
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.mobileservices.auth.AuthService
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.utils.VKUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.onboarding_fragment) {

    @Inject
    lateinit var authService: AuthService

    private val binding: OnboardingFragmentBinding by viewBinding(OnboardingFragmentBinding::bind)
    /**
     * Holds the most recently built player, so onDestroyView can release it.
     */
    var player: Player? = null
    var snackbar: Snackbar? = null
    /**
     * Collector of the Google token flow; kept so a new sign-in attempt can cancel the previous
     * one.
     */
    private var authTokenJob: Job? = null

    /**
     * Assigned in setupViewModel from onViewCreated; the launcher callbacks below use it.
     */
    lateinit var viewModel: AuthorizationByEmailViewModel

    /**
     * Only RESULT_OK is passed to the callback from authService. Any other code, including the
     * user backing out, shows the connection error toast. The token itself arrives through
     * authTokenFlow, which is collected in signInWithGoogle.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val onSignInResult = authService.createSignInActivityResultCallback()
                onSignInResult(result)
            } else {
                Toast
                    .makeText(requireContext(), R.string.error_check_connection, Toast.LENGTH_SHORT)
                    .show()
            }
        }

    private val vkAuthLauncher =
        registerForActivityResult(VK.getVKAuthActivityResultContract()) { result ->
            when (result) {
                is VKAuthenticationResult.Success -> {
                    viewModel.signInWithAccessToken(AccessTokenSignInModel(result.token.accessToken))
                }
                is VKAuthenticationResult.Failed -> {
                    val exceptionMessage = result.exception.message
                    // A failure whose message contains "Auth canceled" counts as a user cancel and
                    // gets the banner. A null message or any other failure gets the generic error
                    // toast.
                    if (exceptionMessage != null && exceptionMessage.contains("Auth canceled")) {
                        showCancelVkAuthBanner()
                    } else {
                        Toast
                            .makeText(requireContext(), getString(R.string.unknown_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = findNavController()
        // Throws if there is no current back stack entry. The entry read here is the one current
        // when this fragment is created.
        val backStackEntry = controller.currentBackStackEntry!!
        val savedStateHandle = backStackEntry.savedStateHandle

        val fingerprint = VKUtils.getCertificateFingerprint(requireContext(), requireActivity().packageName)
        fingerprint?.let { fp ->
            for (i in fp.indices) {
                Log.i("Onboarding", "onCreate: ${fp[i]}")
            }
        }

        // Observation is bound to the back stack entry's lifecycle. When the value is true, the
        // navigation pops up to the start destination inclusively and then navigates to it with
        // login_success=true. This recreates the start screen with a cleared stack. A false value
        // does nothing.
        savedStateHandle.getLiveData<Boolean>("login_success").observe(backStackEntry) { success ->
            if (success) {
                val startDestination = controller.graph.findStartDestination()
                val options = NavOptions
                    .Builder()
                    .setPopUpTo(startDestination.id, true)
                    .build()
                val id = startDestination.id
                val args = Bundle().apply { putBoolean("login_success", true) }
                controller.navigate(id, args, options)
            }
        }
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to this fragment's lifecycle, so back presses here go through
        // close() and dismiss any open snackbar.
        dispatcher.addCallback(this) {
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupViews()
        checkEmailArg()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.player?.release()
    }

    override fun onResume() {
        super.onResume()
        configurePlayer()
    }

    private fun showCancelVkAuthBanner() {
        binding.banner.text = getString(R.string.auth_cancelled)

        // The block schedules a 1500 ms delayed hide. INVISIBLE keeps the banner's layout space
        // instead of collapsing it.
        binding.banner.setVisible(true) {
            binding.banner.postDelayed(
                {
                    binding.banner.visibility = View.INVISIBLE
                },
                1500,
            )
        }
    }

    private fun showRegistrationCompleteSnackbar(email: String) {
        // Shown for 5000 ms. It is stored in the field so close() can dismiss it.
        val snackbar =
            Snackbar.make(binding.coordinator, getString(R.string.we_sent_email, email), 5000)
        snackbar.setAction(R.string.to_email_app) {
            // Opens the main activity of an app in the email category as a new task. If no such
            // app exists, the snackbar is just dismissed.
            val intent =
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                snackbar.dismiss()
            }
        }
        snackbar.show()
        this.snackbar = snackbar
    }

    private fun checkEmailArg() {
        // Returns when there are no arguments. The arguments are cleared after showing the
        // snackbar, so a later onViewCreated on this fragment does not read this email again.
        val emailArg = arguments?.let { OnboardingFragmentArgs.fromBundle(it).email } ?: return
        showRegistrationCompleteSnackbar(emailArg)
        arguments?.clear()
    }

    private fun close() {
        snackbar?.dismiss()
        findNavController().popBackStack()
    }

    @SuppressLint("WrongConstant")
    private fun configurePlayer() {
        // Create Player
        val player =
            SimpleExoPlayer
                .Builder(requireContext())
                .setLoadControl(
                    DefaultLoadControl
                        .Builder()
                        .setPrioritizeTimeOverSizeThresholds(false)
                        .build(),
                ).build()
        // Create source
        val factory = DefaultMediaSourceFactory(requireContext())
        // The source is wrapped in LoopingMediaSource so the clip restarts endlessly.
        val mediaItem = MediaItem.fromUri("https://promo-cache.example/media/splash_promo.mp4")
        player.setMediaSource(
            LoopingMediaSource(factory.createMediaSource(mediaItem)),
        )
        // Run player
        player.playWhenReady = true
        player.prepare()
        player.videoScalingMode =
            C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

        // Zoom resize fills the view and crops the overflow, matching the cropping scaling mode
        // above.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        binding.playerView.useController = false
        binding.playerView.hideController()

        // Releases any player already attached before attaching the new one. On first display,
        // setupViews and then onResume each build a player, and the second call releases the first
        // one here.
        binding.playerView.player?.release()
        binding.playerView.player = player
        this.player = player
    }

    private fun handleSignInResult(authToken: String?) {
        // Three cases: a non-blank token starts OAuth sign-in, null shows an error toast and logs,
        // and a blank non-null token such as "" or " " is ignored.
        if (!authToken.isNullOrBlank()) {
            val model = OAuthSignInModel(authToken)
            viewModel.signInWithOAuth(model)
        } else if (authToken == null) {
            Toast
                .makeText(requireContext(), R.string.error_check_connection, Toast.LENGTH_LONG)
                .show()
            Log.e("AUTH+GOOGLE", "signInResult:failed code=")
        }
    }

    private fun hideViews() {
        binding.topContainer.setGone()
        binding.bottomContainer.setGone()
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the instance survives view recreation but not removal of the
        // fragment.
        viewModel = ViewModelProvider(this)[AuthorizationByEmailViewModel::class.java]
        viewModel
            .profile
            .onEach { profile ->
                if (profile == null) return@onEach
                if (profile.isMarkedDeleted) {
                    findNavController().navigate(OnboardingFragmentDirections.actionOnboardingFragmentToRestoreAccountFragment())
                    return@onEach
                }

                AppsFlyerLib.getInstance().logEvent(activity?.applicationContext, "af_login", null)

                findNavController().popBackStack()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        // Overwritten by configurePlayer at the end of this method.
        player = binding.playerView.player
        binding.skip.setOnClick {
            close()
        }
        binding.signIn.setOnClickListener {
            findNavController().navigate(R.id.action_onboardingFragment_to_authorizationByEmailFragment)
        }
        binding.signUp.setOnClickListener {
            findNavController().navigate(R.id.action_onboardingFragment_to_registrationFragment)
        }
        binding.termsOfUse.setOnClickListener {
            findNavController().navigate(R.id.termsOfUse)
        }
        binding.privacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.privacyPolicy)
        }
        binding.publicationRules.setOnClickListener {
            findNavController().navigate(R.id.publicationRules)
        }
        // Tapping the bottom area hides both containers, leaving only the video. A tap on
        // clicksReceiver brings them back.
        binding.bottomContainer.setOnClick {
            hideViews()
        }
        binding.clicksReceiver.setOnClick {
            showViews()
        }

        binding.socialsContainer.authGoogle.setOnClickListener {
            signInWithGoogle()
        }
        binding.socialsContainer.authVk.setOnClickListener {
            signInWithVk()
        }
        binding.socialsContainer.authSber.setOnClickListener {
        }
        // The player is also rebuilt in every onResume. This call makes the video appear as soon
        // as the view exists.
        configurePlayer()
    }

    private fun showViews() {
        binding.topContainer.setVisible()
        binding.bottomContainer.setVisible()
    }

    private fun signInWithGoogle() {
        // The launcher is handed over so the sign-in activity's result comes back through
        // activityResultLauncher.
        authService.startSignInFlow(activityResultLauncher)

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed. The
        // flow holds the last attempt's token, which drop(1) skips.
        authTokenJob?.cancel()
        // Cancelling first means repeated taps leave a single collector calling
        // handleSignInResult.
        authTokenJob = authService.authTokenFlow
            .drop(1)
            .onEach { authToken ->
                handleSignInResult(authToken)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun signInWithVk() {
        // Requests the WALL and EMAIL scopes. The outcome is handled by vkAuthLauncher, which
        // signs in with the returned access token.
        vkAuthLauncher.launch(arrayListOf(VKScope.WALL, VKScope.EMAIL))
    }
}
