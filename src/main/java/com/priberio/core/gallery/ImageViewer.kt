/*
 * Shows a list of images in a full-screen dialog holding a horizontal, page-snapping RecyclerView.
 * Callers configure it through Builder, which writes straight into one ImageViewer instance, then
 * call show; nothing is displayed unless a load function was set. The dialog reference is the
 * shared state: show replaces any open dialog, and dismiss closes and clears it, with the
 * onDismiss callback reporting the dismissal.
 */
package com.priberio.core.gallery

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.R

/**
 * @see ImageViewer.Builder
 */
class ImageViewer<T> private constructor(
  private val context: Context,
  @StyleRes private val style: Int
) {

  class Builder<T>(context: Context) {
    /**
     * Builder holds a single viewer, so build returns the same instance each time and later setter
     * calls still change it.
     */
    private val imageViewer = ImageViewer<T>(context, R.style.AppCompatAlertImageViewer)

    fun images(images: List<T>): Builder<T> {
      // Replaces rather than appends, so calling images twice keeps only the last list.
      imageViewer.images.clear()
      imageViewer.images.addAll(images)
      return this
    }

    fun loadFunc(loadFunc: ((ImageView, T) -> Unit)?): Builder<T> {
      imageViewer.loadFunc = loadFunc
      return this
    }

    fun onDismiss(onDismiss: ((ImageViewer<T>) -> Unit)?): Builder<T> {
      imageViewer.onDismiss = onDismiss
      return this
    }

    fun startPosition(startPosition: Int): Builder<T> {
      imageViewer.startPosition = startPosition
      return this
    }

    fun build() = imageViewer
  }

  private val images = ArrayList<T>()
  private var loadFunc: ((ImageView, T) -> Unit)? = null
  private var onDismiss: ((ImageViewer<T>) -> Unit)? = null
  private var startPosition: Int = 0
  private var dialog: AlertDialog? = null

  /**
   * Fullscreen the dialog window.
   */
  private fun Window.fullscreen() {
    attributes = attributes.also {
      it.width = WindowManager.LayoutParams.MATCH_PARENT
      it.height = WindowManager.LayoutParams.MATCH_PARENT
      it.horizontalMargin = 0.0f
      it.verticalMargin = 0.0f
    }
  }

  private fun createView(loadFunc: (ImageView, T) -> Unit): View {
    return RecyclerView(context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
      )
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      // The adapter reads the viewer's own images list, so it shows whatever the Builder last
      // stored there.
      adapter = GalleryAdapter(loadFunc, images)

      // enables horizontal scrolling with centered view
      PagerSnapHelper().attachToRecyclerView(this)
      adapter?.notifyDataSetChanged()
      // Jumps to the start page; with the snap helper attached, paging continues from there.
      scrollToPosition(startPosition)
    }
  }

  fun dismiss() {
    // Checked before dismissing: a showing dialog's dismiss listener already reports onDismiss, so
    // it is invoked directly only when nothing was showing, avoiding a double call.
    val showing = dialog?.isShowing == true
    dialog?.dismiss()
    dialog = null
    if (!showing) onDismiss?.invoke(this)
  }

  /**
   * Returns null and shows nothing when no load function is set, otherwise Unit.
   */
  fun show(): Unit? = loadFunc?.let { loadFunc ->
    dialog?.dismiss() // if dialog is already shown
    dialog = AlertDialog.Builder(context, style)
      .setView(createView(loadFunc))
      .setOnDismissListener { onDismiss?.invoke(this) }
      .create().apply {
        // Window attributes are set before show so the dialog opens full screen.
        window?.fullscreen()
        show()
      }
  }
}
