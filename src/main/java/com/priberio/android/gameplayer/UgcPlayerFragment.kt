/*
 * Plays one movie in an interactive player. onCreateView builds a new player for each view,
 * restoring it from any saved state, and places the player's view inside the inflated layout.
 * onViewCreated then ties the player to the view lifecycle, gets the view model for the navigation
 * argument's movie id and collects its flows: errors show a toast, the loading flag shows or hides
 * the spinner, and manifest assets go to the player. The player must exist before observeViewModel
 * runs, because player::run is bound there.
 */
package com.priberio.android.gameplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.PlayerFragmentBinding
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.player.sdk.android.defaultplayer.SimpleInteractivePlayer
import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.VideoComponent
import com.priberio.player.sdk.base.Config
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class UgcPlayerFragment : Hilt_UgcPlayerFragment() {

    companion object {
        const val BUNDLE_MOVIE_ID_KEY = "movieId"
        /**
         * Key under which the player's own saved bundle is nested inside the fragment's outState.
         */
        const val BUNDLE_PLAYER_STATE = "player_state"
    }

    private var _binding: PlayerFragmentBinding? = null
    /**
     * Throws while _binding is null, that is, until onCreateView assigns it and after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val config = Config(isShowDefaultTimeBar = true)

    /**
     * Assigned in onCreateView, and onSaveInstanceState reads it.
     */
    private lateinit var player: SimpleInteractivePlayer
    private lateinit var viewModel: UgcPlayerViewModel

    private val args: UgcPlayerFragmentArgs by navArgs()

    private fun createViewModel() {
        // The view model is scoped to the fragment, not its view, so it outlives view recreation,
        // and initialize only loads on its first call.
        viewModel = ViewModelProvider(this)[UgcPlayerViewModel::class.java]
        viewModel.initialize(args.movieId)
    }

    private fun observeViewModel() {
        viewModel.error
            .onEach {
                val error = it.contentIfNotHandled
                error?.let(::showError)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loading
            .onEach {
                if (it) {
                    // Collection is tied to the view lifecycle, but the null-safe access still
                    // skips the update if no binding is present.
                    _binding?.loading?.setVisible()
                } else {
                    _binding?.loading?.setGone()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The source is a filtered state flow, so a recreated view's new player receives the
        // latest assets again.
        viewModel.manifestAssets
            .onEach(player::run)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // This is null on first creation. Otherwise it holds the bundle stored by
        // onSaveInstanceState.
        val playerData = savedInstanceState?.getBundle(BUNDLE_PLAYER_STATE)

        player = SimpleInteractivePlayer(context, config, playerData)
        player.videoComponent.setVideoResizeMode(VideoComponent.ResizeMode.RESIZE_FILL)

        val binding = PlayerFragmentBinding.inflate(inflater, container, false)

        binding.playerContainer.addView(player.getView())
        this._binding = binding

        return this.binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBundle(BUNDLE_PLAYER_STATE, player.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the view lifecycle, matching the player instance created for this view.
        viewLifecycleOwner.lifecycle.addObserver(player)

        createViewModel()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
    }

    private fun showError(throwable: Throwable) {
        Toast.makeText(
            requireContext(),
            R.string.unknown_error,
            Toast.LENGTH_SHORT
        ).show()
    }
}
