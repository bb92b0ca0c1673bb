/*
 * Displays one draft in a RecyclerView row: up to four preview thumbnails, the last-update date
 * and an upload status. create inflates the row layout and builds the holder. init wires the row
 * click and the overflow menu once; both read the model field that bind stores, so clicks before
 * the first bind do nothing. bind must pass the previous model's preview to loadImages before
 * replacing the field, so an unchanged preview is not reloaded. configureStatus then switches the
 * row between idle and in-progress states.
 */
package com.priberio.android.liteeditor.draft

import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.core.extensions.setOnClick
import com.priberio.core.images.ImageLoader
import com.priberio.metrics.PriberioMetrics

class DraftViewHolder private constructor(
    view: View,
    private val imageLoader: ImageLoader,
    private val onDraftItemClickListener: OnDraftItemClickListener
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(
            parent: ViewGroup,
            imageLoader: ImageLoader,
            onDraftItemClickListener: OnDraftItemClickListener
        ): DraftViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.draft_item, parent, false)
            return DraftViewHolder(view, imageLoader, onDraftItemClickListener)
        }
    }

    /**
     * Set only by bind and null until the first bind; while null, row clicks and the remove menu
     * item are ignored.
     */
    private var model: DraftListItemModel? = null

    private val tvStatus: TextView = view.findViewById(R.id.uploadingStatus)
    private val tvLastUpdate: TextView = view.findViewById(R.id.tvLastUpdate)
    private val btnMore: View = view.findViewById(R.id.btnMore)
    private val uploadingProgress: View = view.findViewById(R.id.uploadingProgress)
    private val previewImageViews = listOf(
        view.findViewById<ImageView>(R.id.imageFirst),
        view.findViewById<ImageView>(R.id.imageSecond),
        view.findViewById<ImageView>(R.id.imageThird),
        view.findViewById<ImageView>(R.id.imageFourth)
    )

    init {
        uploadingProgress.clipToOutline = true
        // Logs a metrics event and then reports the draft id; the metrics call is skipped when
        // PriberioMetrics.from returns null.
        view.setOnClick { clickedView ->
            model?.let { draftModel ->
                PriberioMetrics.from(clickedView.context)
                    ?.logButtonEvent(clickedView.context.getString(R.string.editor_draft_click), null)
                onDraftItemClickListener.onDraftItemClick(draftModel.id)
            }
        }
        btnMore.setOnClickListener {
            // A new menu is built on every tap, anchored to the button and aligned to its end.
            val popupMenu = PopupMenu(itemView.context, it, Gravity.END)
            popupMenu.setOnMenuItemClickListener { item -> handleMenuItemClick(item) }
            popupMenu.inflate(R.menu.draft_menu)
            popupMenu.show()
        }
        previewImageViews.forEach { imageView ->
            imageView.clipToOutline = true
        }
    }

    /**
     * LOADING and UPLOADED count as in progress: row clicks are disabled, the menu button is
     * hidden and the progress view and label are shown. IDLE and PUBLISHED do the reverse.
     */
    private fun configureStatus(status: DraftListItemModel.Status) {
        val isProcessMode: Boolean = when (status) {
            DraftListItemModel.Status.IDLE -> false
            DraftListItemModel.Status.PUBLISHED -> false
            DraftListItemModel.Status.LOADING -> true
            DraftListItemModel.Status.UPLOADED -> true
        }

        itemView.isClickable = !isProcessMode

        val btnMoreVisibility = if (isProcessMode) View.GONE else View.VISIBLE
        val statusVisibility = if (isProcessMode) View.VISIBLE else View.GONE

        if (btnMore.visibility != btnMoreVisibility) {
            btnMore.visibility = btnMoreVisibility
        }
        if (uploadingProgress.visibility != statusVisibility) {
            uploadingProgress.visibility = statusVisibility
        }
        if (tvStatus.visibility != statusVisibility) {
            tvStatus.visibility = statusVisibility
        }
        // The label is set only while it is visible, so UPLOADED shows the assembling string and
        // LOADING the publishing one.
        if (tvStatus.visibility != View.GONE) {
            val progressLabel = when (status) {
                DraftListItemModel.Status.LOADING -> itemView.context.getString(R.string.publishing)
                DraftListItemModel.Status.UPLOADED -> itemView.context.getString(R.string.assembling)
                else -> null
            }
            progressLabel?.let { tvStatus.text = it }
        }
    }

    /**
     * Only the remove item acts, and only when a model is bound; the method returns true for every
     * item, so the click always counts as handled.
     */
    private fun handleMenuItemClick(nullableItem: MenuItem?): Boolean {
        val m = model
        nullableItem?.let { item ->
            val draftModel = m
            if (draftModel != null && item.itemId == R.id.remove) {
                PriberioMetrics.from(itemView.context)
                    ?.logButtonEvent(itemView.context.getString(R.string.editor_draft_delete), null)
                onDraftItemClickListener.onDraftRemoveClick(draftModel.id)
            }
        }
        return true
    }

    private fun loadImages(oldPreview: List<String>, newPreview: List<String>) {
        // Skips reloading when both lists hold the same URLs at the same size. For example, old
        // [a,b] and new [b,a] skip, while an empty new list always falls through to the cancel
        // step.
        if (oldPreview.containsAll(newPreview) && oldPreview.size == newPreview.size && newPreview.isNotEmpty()) {
            return
        }
        // Pending loads in every slot are cancelled before any new load starts, so an older
        // request cannot fill a reused slot.
        previewImageViews.forEach { imageView ->
            imageLoader.cancel(imageView)
        }
        // At most four URLs are paired in order with the slots; two URLs fill imageFirst and
        // imageSecond, and the other two slots are only cancelled.
        val previewSrcAndDestinations = newPreview
            .take(previewImageViews.size)
            .zip(previewImageViews)
        previewSrcAndDestinations.forEach {
            imageLoader.load(it.second, it.first)
        }
    }

    fun bind(model: DraftListItemModel) {
        // Read before the model is replaced; it is empty on the first bind, so the first bind
        // always loads.
        val oldPreview = this.model?.preview.orEmpty()
        loadImages(oldPreview, model.preview)
        this.model = model
        // lastUpdate is passed as epoch milliseconds and shown as a date only.
        tvLastUpdate.text =
            DateUtils.formatDateTime(
                itemView.context,
                model.lastUpdate,
                DateUtils.FORMAT_SHOW_DATE
            )
        configureStatus(model.status)
    }
}
