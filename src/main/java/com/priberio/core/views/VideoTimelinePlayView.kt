package com.priberio.core.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.priberio.core.extensions.dpToPx
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Timeline of a video (a strip of its frames) with two handles that pick the part to keep. Handle
 * positions are fractions of the duration, 0 at the start and 1 at the end.
 */
class VideoTimelinePlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface VideoTimelineViewDelegate {
        fun onLeftProgressChanged(progress: Float)
        fun onRightProgressChanged(progress: Float)
        fun onPlayProgressChanged(progress: Float)
        fun didStartDragging(type: Int)
        fun didStopDragging(type: Int)
    }

    private var delegate: VideoTimelineViewDelegate? = null
    private var videoPath: String? = null
    private var leftProgress = 0f
    private var rightProgress = 1f
    private var dragging = NONE
    private var frames: List<Bitmap> = emptyList()
    private var framesRequested = false

    private val handleWidth = dpToPx(12f)
    private val framePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val stripPaint = Paint().apply { color = Color.DKGRAY }
    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setDelegate(delegate: VideoTimelineViewDelegate?) {
        this.delegate = delegate
    }

    /**
     * Shows the frames of the video at [path] with the handles at [left] and [right].
     */
    fun setVideoPath(path: String, left: Float, right: Float) {
        videoPath = path
        leftProgress = left.coerceIn(0f, 1f)
        rightProgress = right.coerceIn(leftProgress, 1f)
        frames = emptyList()
        framesRequested = false
        requestFrames()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        framesRequested = false
        requestFrames()
    }

    private fun requestFrames() {
        val path = videoPath ?: return
        if (framesRequested || width == 0 || height == 0) return
        framesRequested = true
        val count = maxOf(1, ((width - 2 * handleWidth) / height).toInt())
        val frameHeight = height
        FRAME_LOADER.execute {
            val loaded = loadFrames(path, count, frameHeight)
            post {
                if (path == videoPath) {
                    frames = loaded
                    invalidate()
                }
            }
        }
    }

    private fun loadFrames(path: String, count: Int, frameHeight: Int): List<Bitmap> {
        val retriever = MediaMetadataRetriever()
        return try {
            val uri = if (path.startsWith("/")) Uri.parse("file://$path") else Uri.parse(path)
            retriever.setDataSource(context, uri)
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L) * 1000
            (0 until count).mapNotNull { i ->
                retriever.getFrameAtTime(durationUs * i / count)?.let { frame ->
                    val w = maxOf(1, frame.width * frameHeight / maxOf(1, frame.height))
                    Bitmap.createScaledBitmap(frame, w, frameHeight, true)
                }
            }
        } catch (e: Exception) {
            emptyList()
        } finally {
            retriever.release()
        }
    }

    private val trackWidth: Float
        get() = width - 2 * handleWidth

    private fun xOf(progress: Float) = handleWidth + progress * trackWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = 0f
        val bottom = height.toFloat()
        canvas.drawRect(handleWidth, top, width - handleWidth, bottom, stripPaint)
        if (frames.isNotEmpty()) {
            val slot = trackWidth / frames.size
            frames.forEachIndexed { i, frame ->
                val left = handleWidth + i * slot
                canvas.drawBitmap(
                    frame, Rect(0, 0, frame.width, frame.height),
                    RectF(left, top, left + slot, bottom), framePaint
                )
            }
        }
        val leftX = xOf(leftProgress)
        val rightX = xOf(rightProgress)
        canvas.drawRect(handleWidth, top, leftX, bottom, dimPaint)
        canvas.drawRect(rightX, top, width - handleWidth, bottom, dimPaint)
        canvas.drawRect(leftX - handleWidth, top, leftX, bottom, handlePaint)
        canvas.drawRect(rightX, top, rightX + handleWidth, bottom, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (trackWidth <= 0f) return false
        val progress = ((event.x - handleWidth) / trackWidth).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toLeft = abs(event.x - xOf(leftProgress))
                val toRight = abs(event.x - xOf(rightProgress))
                val reach = handleWidth * 2
                dragging = when {
                    toLeft <= reach && toLeft <= toRight -> LEFT
                    toRight <= reach -> RIGHT
                    else -> NONE
                }
                if (dragging == NONE) return false
                parent?.requestDisallowInterceptTouchEvent(true)
                delegate?.didStartDragging(dragging)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                when (dragging) {
                    LEFT -> {
                        leftProgress = minOf(progress, rightProgress)
                        delegate?.onLeftProgressChanged(leftProgress)
                    }
                    RIGHT -> {
                        rightProgress = maxOf(progress, leftProgress)
                        delegate?.onRightProgressChanged(rightProgress)
                    }
                    else -> return false
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging == NONE) return false
                delegate?.didStopDragging(dragging)
                dragging = NONE
                return true
            }
        }
        return false
    }

    private companion object {
        const val NONE = -1
        const val LEFT = 0
        const val RIGHT = 1
        val FRAME_LOADER = Executors.newSingleThreadExecutor()
    }
}
