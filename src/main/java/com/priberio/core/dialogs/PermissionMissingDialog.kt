/*
 * Shows a dialog fragment from a fixed layout with two controls. One dismisses the dialog, and the
 * other opens the system app-details settings screen for this app's package. Views are reached
 * through a view-binding delegate and wired once the view exists, and the dialog uses its own
 * theme.
 */
package com.priberio.core.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.priberio.core.R
import com.priberio.core.databinding.PermissionMissingDialogBinding
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding

class PermissionMissingDialog : DialogFragment(R.layout.permission_missing_dialog) {
    val binding: PermissionMissingDialogBinding by viewBinding(
        PermissionMissingDialogBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Both handlers go through setOnClick, which wraps them in a SafeClickListener with the
        // default interval.
        with(binding) {
            close.setOnClick { dismiss() }
            toSettings.setOnClick {
                startActivity(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme, with the package name as its scheme-specific part,
                        // picks which app's details page opens. requireContext throws if the
                        // fragment is not attached.
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    }
                )
            }
        }
    }

    override fun getTheme() = R.style.DialogTheme
}
