/*
 * Builds and shows cancelable error dialogs that share one inflated layout and style, and returns
 * each shown dialog so callers can dismiss it later.
 */
package com.priberio.android.liteeditor

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.priberio.android.R
import com.priberio.core.extensions.setOnClick

fun showIncorrectDraftError(context: Context): AlertDialog {
    val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.editor_error_dialog, null)

    val dialog = AlertDialog.Builder(context, R.style.EditorErrorDialog)
        .setView(layout)
        .setCancelable(true)
        .show()

    // The dialog is shown before the button is wired, so the click listener can refer to it when
    // dismissing.
    layout.findViewById<Button>(R.id.okay).setOnClick { dialog.dismiss() }
    layout.findViewById<TextView>(R.id.warningText).setText(R.string.invalid_project_dialog_message)
    return dialog
}

fun showNoInteractiveError(context: Context): AlertDialog {
    val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.editor_error_dialog, null)

    val dialog = AlertDialog.Builder(context, R.style.EditorErrorDialog)
        .setView(layout)
        .setCancelable(true)
        .show()

    // Unlike showIncorrectDraftError, this keeps whatever warning text the layout itself defines.
    layout.findViewById<Button>(R.id.okay).setOnClick { dialog.dismiss() }
    return dialog
}
