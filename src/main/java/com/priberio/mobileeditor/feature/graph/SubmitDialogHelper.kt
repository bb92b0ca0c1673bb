package com.priberio.mobileeditor.feature.graph

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priberio.mobileeditor.R

/**
 * Asks the user to confirm an action: the positive button runs submitAction, the negative button,
 * back and a touch outside run cancelAction.
 */
object SubmitDialogHelper {

    private const val TAG = "SubmitDialog"

    fun show(
        fm: FragmentManager,
        title: String,
        message: String,
        submitAction: (() -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
    ) {
        SubmitDialog().apply {
            this.title = title
            this.message = message
            this.submitAction = submitAction
            this.cancelAction = cancelAction
        }.show(fm, TAG)
    }

    class SubmitDialog : DialogFragment() {
        var title: String = ""
        var message: String = ""
        var submitAction: (() -> Unit)? = null
        var cancelAction: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A copy restored after recreation has lost its texts and actions; the screen shows the
            // dialog again from its view model's state.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.editor_node_delete) { _, _ -> submitAction?.invoke() }
                .setNegativeButton(R.string.editor_cancel) { _, _ -> cancelAction?.invoke() }
                .create()

        override fun onCancel(dialog: android.content.DialogInterface) {
            super.onCancel(dialog)
            cancelAction?.invoke()
        }
    }
}
