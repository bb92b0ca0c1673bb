/*
 * Builds and shows two styled, cancelable dialogs and returns them so callers can dismiss them
 * later. showSelectorDialog fills a list of SelectItem rows through SelectItemRecyclerViewAdapter
 * and pins the dialog to the bottom of the screen. showConfirmDialog shows a title, a message and
 * two buttons. Picking a row or tapping the selector's cancel button only runs the callback and
 * does not close the dialog. The confirm dialog's buttons run their callback and then dismiss it.
 * Every way of closing either dialog ends in onDismiss.
 */
package com.priberio.mobileeditor.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.extensions.dpToPx
import com.priberio.core.extensions.setOnClick
import com.priberio.mobileeditor.R
import kotlin.math.roundToInt

fun showSelectorDialog(
    context: Context,
    message: CharSequence? = null,
    cancelButton: CharSequence? = null,
    items: List<SelectItem> = listOf(),
    onSelect: ((selectItem: SelectItem) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): AlertDialog {
    // Inflated without a parent, so the view has no layout params until the dialog attaches it in
    // show().
    val v = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.selector_dialog, null)
    val messageField = v.findViewById<TextView>(R.id.message)
    val cancelButtonView = v.findViewById<View>(R.id.cancelButton)
    val itemsView = v.findViewById<RecyclerView>(R.id.items)

    // With no message, the divider is hidden as well, so no empty band is left above the list.
    if (message != null) {
        messageField.text = message
    } else {
        messageField.visibility = View.GONE
        v.findViewById<View>(R.id.messageDivider).visibility = View.GONE
    }

    // The cancel button is shown only when it has a label, and a tap calls onCancel without
    // dismissing.
    if (cancelButton != null) {
        v.findViewById<TextView>(R.id.cancelButtonText).text = cancelButton
        cancelButtonView.setOnClick { onCancel?.invoke() }
    } else {
        cancelButtonView.visibility = View.GONE
    }

    // The adapter's listener forwards each tapped row to onSelect, which receives the whole
    // SelectItem.
    SelectItemRecyclerViewAdapter().also {
        itemsView.adapter = it
        it.clickListener = SelectItemClickListener { selectItem ->
            onSelect?.invoke(selectItem)
        }
        it.setItems(items)
    }

    // The dismiss listener fires for every close, including back press or an outside tap, since
    // the dialog is cancelable.
    val dialog = AlertDialog.Builder(context, R.style.EditorErrorDialog)
        .setView(v)
        .setCancelable(true)
        .setOnDismissListener { onDismiss?.invoke() }
        .show()

    val defaultMargin = context.dpToPx(8).roundToInt()

    // Changes to the attributes take effect only once they are assigned back to the window.
    dialog.window?.apply {
        val wlp = attributes
        wlp?.apply {
            verticalMargin = 0f
            horizontalMargin = 0f
            gravity = Gravity.BOTTOM
            dialog.window?.attributes = this
        }
    }
    // This must stay after show(), because before then the parentless view has no layout params
    // and the cast fails.
    val lp = v.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
    v.layoutParams = lp

    return dialog
}

fun showConfirmDialog(
    context: Context,
    title: String = "",
    message: String = "",
    cancelButtonText: String = "",
    confirmButtonText: String = "",
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): AlertDialog {
    // The same 72dp margin is applied to all four sides of the confirm view.
    val margins = context.dpToPx(72).roundToInt()
    val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.confirm_dialog, null)

    val dialog = AlertDialog.Builder(context, R.style.EditorErrorDialog)
        .setView(view)
        .setCancelable(true)
        .setOnDismissListener {
            onDismiss?.invoke()
        }.show()

    dialog.window?.apply {
        val wlp = attributes
        wlp?.apply {
            verticalMargin = 0f
            horizontalMargin = 0f
            dialog.window?.attributes = this
        }
    }

    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(margins, margins, margins, margins)
    view.layoutParams = lp

    val positiveButton = view.findViewById<TextView>(R.id.positiveButton)
    positiveButton.text = confirmButtonText
    // onConfirm runs before dismiss(), so onConfirm always finishes before onDismiss is called.
    positiveButton.setOnClick {
        onConfirm?.invoke()
        dialog.dismiss()
    }

    val negativeButton = view.findViewById<TextView>(R.id.negativeButton)
    negativeButton.text = cancelButtonText
    negativeButton.setOnClick {
        onCancel?.invoke()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.title).text = title
    view.findViewById<TextView>(R.id.message).text = message

    return dialog
}
