/*
 * Shows a list of images as a full-screen, horizontally swiping pager inside an AlertDialog. A
 * Builder fills in the image list, start position, load function and dismiss callback, and then
 * returns the viewer. show builds a RecyclerView with a GalleryAdapter and a PagerSnapHelper.
 * dismiss closes the dialog and runs the callback. If no load function has been set, show does
 * nothing.
 */
package com.priberio.android.movieinformation.gallery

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
import com.priberio.android.R

internal class ImageViewer<T : Any> private constructor(
    private val context: Context,
    @StyleRes private val style: Int
) {

    private val images = arrayListOf<T>()
    private var startPosition = 0
    private var loadFunc: ((ImageView, T) -> Unit)? = null
    private var onDismiss: ((ImageViewer<T>) -> Unit)? = null
    private var dialog: AlertDialog? = null

    class Builder<T : Any>(context: Context) {

        /**
         * Each Builder owns one viewer, so repeated build calls return the same object, and later
         * setter calls still change it.
         */
        private val imageViewer = ImageViewer<T>(context, R.style.AppCompatAlertImageViewer)

        fun images(images: List<T>): Builder<T> {
            imageViewer.images.clear()
            imageViewer.images.addAll(images)
            return this
        }

        fun build(): ImageViewer<T> {
            return imageViewer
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
    }

    private fun configureWindow(window: Window) {
        val wlp = window.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.horizontalMargin = 0f
        wlp.verticalMargin = 0f

        window.attributes = wlp
    }

    private fun createView(loadFunc: (ImageView, T) -> Unit): View {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = GalleryAdapter(loadFunc, images)
        // PagerSnapHelper makes a fling settle on exactly one image, which turns the list into a
        // pager.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.adapter?.notifyDataSetChanged()
        // Scrolling to the start index opens on that image; for example, a start index of 2 with
        // five images opens on the third image.
        recyclerView.scrollToPosition(startPosition)
        return recyclerView
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        onDismiss?.invoke(this)
    }

    fun show() = loadFunc?.let { loadFunc ->
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context, style)
            .setView(createView(loadFunc))
            .setOnDismissListener { onDismiss?.invoke(this) }
            .create()
            .apply {
                // Window attributes are applied after create and before show, which widens the
                // dialog to fill the screen with no margins.
                window?.let(::configureWindow)
                show()
            }
    }
}
