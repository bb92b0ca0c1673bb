/*
 * Custom frame that inflates one node layout and toggles its children to show node state: isEmpty
 * swaps the filled and empty layers, isStart shows a start icon, and selectedModeIndicator sets a
 * background. The cover setters and isStart share hasVideo through updateNoVideoIcon, so the
 * no-video icon follows whichever of them changed last.
 */
package com.priberio.mobileeditor.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.priberio.mobileeditor.R

class NodeView: FrameLayout {

    /**
     * Chooses the indicator background; NONE clears it.
     */
    enum class SelectedModeIndicator {
        NONE,
        COMMON
    }

    private val nodeFilled: View
    private val nodeEmpty: View
    private val nodeStartIcon: View
    private val nodeNoVideoIcon: View
    private val nodeSelectedModeIndicator: View
    private val cover: AppCompatImageView

    /**
     * Set by each cover setter to record whether an image was given.
     */
    private var hasVideo = false

    /**
     * The shorter constructors chain to the three-argument one, so inflation and lookups run on
     * every creation path.
     */
    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Passing this as root attaches the layout to this frame, so the lookups below find its
        // children.
        val view = inflate(context, R.layout.item_node, this)
        nodeFilled = view.findViewById(R.id.node_filled)
        nodeEmpty = view.findViewById(R.id.node_empty)
        nodeStartIcon = view.findViewById(R.id.node_start_icon)
        nodeNoVideoIcon = view.findViewById(R.id.node_no_video_icon)
        nodeSelectedModeIndicator = view.findViewById(R.id.node_select_mode)
        cover = view.findViewById(R.id.node_cover)
    }

    /**
     * The initializer skips the setter, so until the first assignment the layers keep their layout
     * visibility.
     */
    var isEmpty: Boolean = true
        set(value) {
            field = value
            nodeFilled.visibility = if (value) View.GONE else View.VISIBLE
            nodeEmpty.visibility = if (value) View.VISIBLE else View.GONE
        }

    var isStart: Boolean = false
        set(value) {
            field = value
            nodeStartIcon.visibility = if (value) View.VISIBLE else View.GONE
            // Start nodes never show the no-video icon, so it is recomputed here.
            updateNoVideoIcon()
        }

    var selectedModeIndicator: SelectedModeIndicator = SelectedModeIndicator.NONE
        set(value) {
            field = value
            nodeSelectedModeIndicator.setBackgroundResource(
                    when (value) {
                        // Resource id 0 removes the background.
                        SelectedModeIndicator.NONE -> 0
                        SelectedModeIndicator.COMMON -> R.drawable.select_mode_common
                    }
            )
        }

    // The "no video" icon is shown only on non-start nodes without a cover
    private fun updateNoVideoIcon() {
        nodeNoVideoIcon.visibility = if (isStart || hasVideo) View.GONE else View.VISIBLE
    }

    /**
     * Null clears the image through resource 0 and marks the node as having no video.
     */
    fun setCoverDrawable(drawable: Drawable?) {
        hasVideo = drawable != null
        if (drawable != null) {
            cover.setImageDrawable(drawable)
        }
        else {
            cover.setImageResource(0)
        }
        updateNoVideoIcon()
    }

    fun setCoverBitmap(bitmap: Bitmap?) {
        hasVideo = bitmap != null
        if (bitmap !== null) {
            cover.setImageBitmap(bitmap)
        }
        else {
            cover.setImageResource(0)
        }
        updateNoVideoIcon()
    }

    fun setCoverResources(@DrawableRes integer: Int?) {
        // Null and 0 both count as no cover; 0 also clears the image.
        hasVideo = integer !== null && integer != 0
        cover.setImageResource(integer ?: 0)
        updateNoVideoIcon()
    }

    fun setCoverURI(uri: Uri?) {
        hasVideo = uri != null
        if (uri != null) {
            cover.setImageURI(uri)
        }
        else {
            cover.setImageResource(0)
        }
        updateNoVideoIcon()
    }
}
