/*
 * Shows a non-cancelable alert dialog with an optional title, message and up to two buttons. A
 * button appears only when its text is given. Tapping it runs the matching action and then
 * dismisses the dialog.
 */
package com.priberio.core.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.priberio.core.R

fun Context.showDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    argument: String? = null,
    negativeAction: ((String) -> Unit)? = null,
    positiveAction: ((String) -> Unit)? = null
) {
    AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        .setMessage(message)
        .setTitle(title)
        .setCancelable(false)
        .apply {
            if (positiveText != null) {
                setPositiveButton(positiveText) { dialog, _ ->
                    if (argument == null) positiveAction?.invoke("")
                    else positiveAction?.invoke(argument)
                    dialog.dismiss()
                }
            }
            if (negativeText != null) {
                setNegativeButton(negativeText) { dialog, _ ->
                    negativeAction?.invoke("")
                    dialog.dismiss()
                }
            }
        }
        .show()
}
