/*
 * Plays one trailer full screen with ExoPlayer, taking its uri from an intent extra. onCreate sets
 * the content and calls setUpTrailer. That method creates the player through the player getter,
 * attaches it to the view and wraps the uri in a progressive source built on the injected
 * DataSource.Factory. It then starts playback. onPause and onResume toggle playWhenReady, and
 * onDestroy releases the player.
 */
package com.priberio.android.movieinformation

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.view.WindowCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.priberio.android.databinding.ActivityTrailerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrailerActivity : Hilt_TrailerActivity() {

    private var mPlayer: ExoPlayer? = null

    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    /**
     * The first read creates the player via createPlayer, and later reads return that same
     * instance.
     */
    private val player
        get() = mPlayer ?: run {
            createPlayer()
            mPlayer
        }

    private val concatenatingMediaSource = ConcatenatingMediaSource()
    val binding: ActivityTrailerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTrailerBinding.inflate(layoutInflater)
    }

    private fun setUpTrailer() {
        val trailerUri = intent.getStringExtra(INTENT_PARAM_TRAILER_URI)
        Log.d("trailer", trailerUri.orEmpty())

        // This read creates mPlayer, so the mPlayer?. calls below act on a real player.
        binding.trailer.player = player
        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val track =
            MediaItem.Builder().setUri(
                Uri.parse(
                    intent.getStringExtra(
                        INTENT_PARAM_TRAILER_URI
                    )
                )
            ).build()
        val media = factory.createMediaSource(track)
        // setUpTrailer runs once per onCreate, so the concatenating source holds a single item for
        // each activity instance.
        concatenatingMediaSource.addMediaSource(media)
        mPlayer?.setMediaSource(concatenatingMediaSource)
        mPlayer?.prepare()
        mPlayer?.playWhenReady = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the player view draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        setUpTrailer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        mPlayer?.let {
            it.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        mPlayer?.let {
            it.playWhenReady = true
        }
    }

    private fun createPlayer() {
        mPlayer = ExoPlayer.Builder(this).build()
    }

    companion object {
        /**
         * Extra key under which callers must put the trailer uri string.
         */
        const val INTENT_PARAM_TRAILER_URI = "film.interactive.platform.filminformation.TrailerActivity:trailer_uri"
    }
}
