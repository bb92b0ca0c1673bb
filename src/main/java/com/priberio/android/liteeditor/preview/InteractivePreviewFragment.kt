/*
 * Shows an interactive preview of a draft by playing the Manifest that InteractivePreviewViewModel
 * emits through a CoreInteractivePlayer. That player is built over an ExoVideoPlayer and a
 * DefaultEventController. onCreateView creates the three players, restores each one from the saved
 * bundle and stacks their views. onViewCreated then wires the view model and starts the load. The
 * players are kept in nullable fields so the lifecycle callbacks can pause, resume, save and
 * destroy them. When a manifest arrives, the core state read in onCreateView is passed along with
 * it.
 */
package com.priberio.android.liteeditor.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.player.sdk.android.defaultplayer.interactive.DefaultEventController
import com.priberio.player.sdk.android.defaultplayer.utils.getDefaultEventControllerState
import com.priberio.player.sdk.android.defaultplayer.utils.putDefaultEventControllerState
import com.priberio.player.sdk.android.defaultplayer.utils.restoreDefaultVideoPlayerState
import com.priberio.player.sdk.android.defaultplayer.utils.saveDefaultVideoPlayerState
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent
import com.priberio.player.sdk.android.utils.getPlayerState
import com.priberio.player.sdk.android.utils.putPlayerState
import com.priberio.player.sdk.base.asset.PreparedManifestAssets
import com.priberio.player.sdk.base.ui.CoreInteractivePlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InteractivePreviewFragment : Hilt_InteractivePreviewFragment() {

    @Inject
    lateinit var routerProvideStrategy: EditorRouterProvideStrategy

    /**
     * Read lazily from the fragment arguments, so the fragment must be created with arguments (as
     * newInstance does), or requireArguments throws; if the key is absent, getInt returns 0.
     */
    private val draftIdArg: Int by lazy {
        val args = requireArguments()
        args.getInt(ARGUMENTS_KEY_DRAFT_ID)
    }

    private lateinit var viewModel: InteractivePreviewViewModel

    private var videoPlayer: ExoVideoPlayer? = null
    private var eventController: DefaultEventController? = null

    private var corePlayer: CoreInteractivePlayer? = null
    /**
     * Null on a fresh start; otherwise it holds the core state saved by onSaveInstanceState and is
     * passed to every run call made from manifest emissions.
     */
    private var coreState: CoreInteractivePlayer.PlayerState? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        val containerView = FrameLayout(context)
        val lifecycleScope = this.viewLifecycleOwner.lifecycleScope



        // The video player is restored before the core player is built over its components, so the
        // core player starts from the restored state.
        val videoPlayer = ExoVideoPlayer(context, true)
        videoPlayer.videoComponent.setVideoResizeMode(VideoComponent.ResizeMode.RESIZE_FILL)
        savedInstanceState?.let { bundle ->
            bundle.restoreDefaultVideoPlayerState(BUNDLE_KEY_VIDEO_PLAYER_STATE, videoPlayer)
        }

        val eventController = DefaultEventController(
                context,
                savedState = savedInstanceState?.getDefaultEventControllerState(
                        BUNDLE_KEY_EVENT_CONTROLLER_STATE
                )
        )

        // Kept in a field rather than applied here, because the core player only receives it once
        // a manifest arrives in subscribeOnViewModel.
        coreState = savedInstanceState?.getPlayerState(BUNDLE_KEY_CORE_PLAYER_STATE)

        // The core player shares the video player's components and the event controller, which is
        // why onDestroyView destroys it before either of them.
        val corePlayer = CoreInteractivePlayer(
                playerComponents = videoPlayer.playerComponents,
                eventController = eventController
        )

        containerView.addView(videoPlayer.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Added after the video view, so the event controller's view is drawn on top and gets
        // touches first.
        containerView.addView(eventController.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only the bottom padding follows the system bars' bottom inset; the other three sides
        // keep their current padding, and the insets are returned unchanged.
        containerView.doOnApplyWindowInsets { v, insets, initialState ->
            val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            containerView.setPadding(
                    containerView.paddingLeft,
                    containerView.paddingTop,
                    containerView.paddingRight,
                    barsInsets.bottom
            )
            insets
        }

        this.corePlayer = corePlayer
        this.eventController = eventController
        this.videoPlayer = videoPlayer

        return containerView
    }

    /**
     * The core player is destroyed first, then the controller and video player it was built on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        
        corePlayer?.onDestroy()
        eventController?.onDestroy()
        videoPlayer?.destroy()
    }

    override fun onPause() {
        super.onPause()
        corePlayer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        corePlayer?.onResume()
    }

    /**
     * Each part is stored under the same key that onCreateView reads it back from; a null state is
     * simply not written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        this.corePlayer?.getState()?.also {
            outState.putPlayerState(BUNDLE_KEY_CORE_PLAYER_STATE, it)
        }
        this.eventController?.getState()?.also {
            outState.putDefaultEventControllerState(BUNDLE_KEY_EVENT_CONTROLLER_STATE, it)
        }
        this.videoPlayer?.also {
            outState.saveDefaultVideoPlayerState(BUNDLE_KEY_VIDEO_PLAYER_STATE, it)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The router is resolved for this fragment and handed to the view model, which uses it in
        // onCloseClick.
        val router = routerProvideStrategy.get(this)

        // Scoped to the fragment, so the view model outlives view recreation. load is called on
        // every view creation but returns at once while a previous load is still running.
        viewModel = ViewModelProvider(this)[InteractivePreviewViewModel::class.java]
        viewModel.draftId = draftIdArg
        viewModel.router = router
        viewModel.load(draftIdArg)

        subscribeOnViewModel(viewModel)
    }

    private fun subscribeOnViewModel(viewModel: InteractivePreviewViewModel) {
        // Observed with the view's lifecycle, and LiveData redelivers its latest value. A
        // recreated view therefore gets the last manifest for its new core player.
        viewModel.manifest.observe(viewLifecycleOwner) { manifest ->
            corePlayer?.run(PreparedManifestAssets(manifest), coreState)
        }
    }

    companion object {
        private const val BUNDLE_KEY_VIDEO_PLAYER_STATE = "video_player_state"
        private const val BUNDLE_KEY_EVENT_CONTROLLER_STATE = "event_controller_state"
        private const val BUNDLE_KEY_CORE_PLAYER_STATE = "core_player_state"

        private const val ARGUMENTS_KEY_DRAFT_ID = "draft_id"

        fun newInstance(draftId: Int): InteractivePreviewFragment {
            val bundle = Bundle()
            bundle.putInt(ARGUMENTS_KEY_DRAFT_ID, draftId)

            val fragment = InteractivePreviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
