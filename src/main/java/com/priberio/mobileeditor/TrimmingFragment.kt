/*
 * Plays the video passed in its arguments with ExoPlayer and lets the user trim it by dragging the
 * two handles of a timeline seek bar. onViewCreated builds the media source factories first and
 * then the views, because starting the player needs those factories. initViews reads the Video,
 * measures its duration, shows it, and starts playback of the whole file. Each handle move stores
 * the handle's fraction and swaps in a clipped source over the chosen range. The duration, URI
 * string, handle fractions and player are fields shared across these steps, and the player is
 * released when the view is destroyed.
 */
package com.priberio.mobileeditor

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.priberio.core.extensions.calculateClipDurationPercentage
import com.priberio.core.extensions.getMediaDuration
import com.priberio.core.extensions.logD
import com.priberio.core.extensions.round
import com.priberio.core.extensions.viewBinding
import com.priberio.core.views.VideoTimelinePlayView
import com.priberio.mobileeditor.databinding.TrimmingFragmentBinding
import com.priberio.android.model.liteeditor.Video
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrimmingFragment : Hilt_TrimmingFragment(R.layout.trimming_fragment) {

    companion object {
        /**
         * Stores the Video under BUNDLE_VIDEO, which is the key initViews reads back, so a
         * fragment built without it fails there.
         */
        fun newInstance(video: Video) = TrimmingFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_VIDEO, video)
            arguments = bundle
        }

        const val BUNDLE_VIDEO = "video"
    }

    private val binding by viewBinding(TrimmingFragmentBinding::bind)
    private val args: TrimmingFragmentArgs by navArgs()

    /**
     * Handle positions as fractions of the video, starting at the full range (0 to 1) to match the
     * seek bar's initial setVideoPath call.
     */
    private var leftProgress = 0f
    private var rightProgress = 1f

    private var originalUri = ""
    private var duration = 0L

    private var exoPlayer: SimpleExoPlayer? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    private var progressiveMediaSourceFactory: ProgressiveMediaSource.Factory? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initFactories()
        initViews()
    }

    override fun onDestroyView() {
        // Nulling the field after release turns later ?. calls on the player into no-ops.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    private fun initFactories() {
        dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "none")
        )

        // If this never runs, createMediaSource returns null and the !! calls that use it throw.
        progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory!!)
    }

    private fun initViews() {
        val video = requireArguments().get(BUNDLE_VIDEO) as Video
        originalUri = video.originalUri

        // This local Uri shadows the field, and it is used only to read the duration. The player
        // still uses the string field.
        val originalUri = Uri.parse(originalUri)

        duration = originalUri.getMediaDuration(requireContext())

        // Dividing by 1,000,000 reads the duration as microseconds, so 12,500,000 is shown as 12.5
        // seconds.
        val durationSec = duration / 1_000_000f

        binding.selected.text = this.getString(R.string.selected, "$durationSec")

        binding.seekBar.setVideoPath(video.originalUri, 0f, 1f)

        binding.toolbar.setOnStartButtonClickListener { findNavController().navigateUp() }

        initVideo()
        setSeekBarDelegate()
    }

    private fun initVideo() {
        exoPlayer = SimpleExoPlayer.Builder(requireContext())
            .build()

        binding.player.player = exoPlayer

        // An end position of Long.MIN_VALUE is ExoPlayer's end-of-source marker, so this first
        // clip covers the file from its start to its end.
        exoPlayer?.addMediaSource(
            ClippingMediaSource(
                createMediaSource(originalUri)!!,
                0,
                Long.MIN_VALUE
            )
        )

        // This flag stays set, so each later prepare in clipMediaSourceAndPlay resumes playback
        // automatically.
        exoPlayer?.playWhenReady = true

        exoPlayer?.prepare()
    }

    private fun setSeekBarDelegate() {
        binding.seekBar.setDelegate(object : VideoTimelinePlayView.VideoTimelineViewDelegate {
            override fun onLeftProgressChanged(progress: Float) {
                leftProgress = progress
                clipMediaSourceAndPlay()
            }

            override fun onRightProgressChanged(progress: Float) {
                rightProgress = progress
                clipMediaSourceAndPlay()
            }

            override fun onPlayProgressChanged(progress: Float) {}
            override fun didStartDragging(type: Int) {}
            override fun didStopDragging(type: Int) {}
        })
    }

    private fun clipMediaSourceAndPlay() {
        // Turns the stored fractions into a start and end position. They are later divided by
        // 1,000,000 for display, as with duration.
        val clipDurationPercentage = calculateClipDurationPercentage(
            duration,
            leftProgress,
            rightProgress
        )

        val startMs = clipDurationPercentage.first
        val endMs = clipDurationPercentage.second

        binding.selected.text =
            getString(R.string.selected, ((endMs - startMs) / 1_000_000f).round(2).toString())

        logD { "$endMs $startMs" }

        val clippingMediaSource =
            ClippingMediaSource(
                createMediaSource(originalUri)!!,
                startMs,
                endMs
            )

        // setMediaSource replaces the whole playlist, so clips do not pile up the way a second
        // addMediaSource call would.
        exoPlayer?.setMediaSource(clippingMediaSource)
        exoPlayer?.prepare()
    }

    private fun createMediaSource(uri: String): ProgressiveMediaSource? {
        val safeUri = formatUri(uri)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(safeUri)

        return progressiveMediaSourceFactory?.createMediaSource(mediaItemBuilder.build())
    }

    // Absolute local paths get an explicit file scheme
    @SuppressLint("DefaultLocale")
    private fun formatUri(uri: String) =
        if (uri.startsWith('/') && !uri.lowercase().startsWith("http"))
            Uri.parse("file://$uri")
        else Uri.parse(uri)
}
