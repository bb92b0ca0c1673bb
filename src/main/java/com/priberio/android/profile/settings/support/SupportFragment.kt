/*
 * Wires a screen's contact buttons to outside apps. One button opens an email draft addressed to a
 * string resource, and the other views a link taken from a string resource. Both go through
 * startActionActivity, which launches only when some app can handle the intent. The toolbar's
 * start button pops the back stack. initViews runs from onViewCreated, once the view the binding
 * reads exists.
 */
package com.priberio.android.profile.settings.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.priberio.android.R
import com.priberio.android.databinding.SupportFragmentBinding
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(R.layout.support_fragment) {

    private val binding: SupportFragmentBinding by viewBinding(SupportFragmentBinding::bind)

    private fun initViews() {
        binding.mail.setOnClick {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // A bare mailto: with ACTION_SENDTO limits handlers to email apps; the recipient
                // goes in EXTRA_EMAIL, which expects a string array.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            }
            startActionActivity(intent)
        }

        binding.telegram.setOnClick {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_link)))
            startActionActivity(intent)
        }

        binding.toolbar.setOnStartButtonClickListener { findNavController().popBackStack() }
    }

    private fun startActionActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no installed app handles the intent, resolveActivity returns null and the click
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }
}
