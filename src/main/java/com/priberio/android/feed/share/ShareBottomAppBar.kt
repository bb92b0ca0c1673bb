/*
 * Shows two horizontal rows of share options, social and other, and turns a tapped option into a
 * filled-in share model for the screen underneath. On a click, the share text is formatted from
 * the movie arguments, a share event is logged, and the copied model is wrapped in an Event and
 * written to the previous back-stack entry's saved state under SHARE_MODEL_KEY. onViewCreated
 * grabs that saved-state handle before building the lists, so the clicks write to the handle
 * captured there.
 */
package com.priberio.android.feed.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.databinding.ShareBottomBarBinding
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ShareBottomAppBar : Hilt_ShareBottomAppBar() {

    @Inject
    lateinit var metricsManager: MetricsManager

    /**
     * Null when nothing sits below this destination on the back stack; in that case a click still
     * logs metrics but the result is dropped.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private val binding by viewBinding(ShareBottomBarBinding::bind)
    private val args: ShareBottomAppBarArgs by navArgs()

    companion object {
        const val SHARE_MODEL_KEY = "share_model"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.share_bottom_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        savedStateHandle = previousBackStackEntry?.savedStateHandle
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the custom bottom
        // sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun initViews() {

        val shareLayoutManager = LinearLayoutManager(requireContext())
        // Each RecyclerView gets its own layout manager, because one manager cannot serve two
        // lists.
        val othersLayoutManager = LinearLayoutManager(requireContext())

        shareLayoutManager.orientation = RecyclerView.HORIZONTAL
        othersLayoutManager.orientation = RecyclerView.HORIZONTAL

        binding.shareOptionsList.layoutManager = shareLayoutManager

        binding.shareOptionsList.adapter = ShareAdapter(
            ShareListMode.SocialModeShare,
            createOnClickAction()
        )

        binding.otherOptionsList.layoutManager = othersLayoutManager

        binding.otherOptionsList.adapter = ShareAdapter(
            ShareListMode.OthersModeShare,
            createOnClickAction()
        )
    }

    private fun createOnClickAction(): ((sharedModel: ShareModel) -> Unit) {
        return { shareModel ->
            val srt = String.format(
                getString(R.string.share_text),
                args.name,
                args.movieId,
                args.movieType
            )
            val link = srt.substring(srt.indexOf("https://"))
            val text = shareModel.copy(shareText = srt, shareLink = link, movieId = args.movieId)
            // Metrics get an empty id when the argument is absent, while the copied model keeps
            // the nullable value.
            val movieId = args.movieId ?: ""
            metricsManager.logShareEvent(shareModel.shareType, "movie", movieId)
            savedStateHandle?.set(SHARE_MODEL_KEY, Event(text))
        }
    }
}
