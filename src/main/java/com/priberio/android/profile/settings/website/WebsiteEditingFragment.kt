/*
 * Edits the profile's link in a text field prefilled from navigation arguments, and saves it
 * through a view model shared with the hosting activity. Each text change re-checks the input and
 * sets the done button's state, its color and the field's error. Done sends a change action, or a
 * removal action when the field is empty, then pops the back stack. Cancel only pops the back
 * stack.
 */
package com.priberio.android.profile.settings.website

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.WebsiteEditingFragmentBinding
import com.priberio.android.profile.settings.ProfileEditAction
import com.priberio.android.profile.settings.ProfileEditType
import com.priberio.android.profile.settings.ProfileSettingsViewModel
import com.priberio.authorization.core.network.tools.WebsiteValidator
import com.priberio.authorization.core.network.tools.WebsiteValidatorImpl
import com.priberio.core.extensions.afterTextChanged
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebsiteEditingFragment : Hilt_WebsiteEditingFragment(R.layout.website_editing_fragment) {

    private val binding: WebsiteEditingFragmentBinding by viewBinding(
        WebsiteEditingFragmentBinding::bind
    )
    private val args: WebsiteEditingFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the saved action lands in the same view model instance that other
     * fragments of that activity use after this one is popped.
     */
    private val viewModel: ProfileSettingsViewModel by activityViewModels()
    private val websiteValidator: WebsiteValidator = WebsiteValidatorImpl()

    private fun initViews() {
        binding.root.applyPaddingByInsets()

        // The listener is attached after setText below, so the prefilled website is never
        // validated and done stays disabled until the user edits the field.
        binding.done.isEnabled = false
        // Appends a filter built from tab, newline and space, keeping any filters the field
        // already has.
        binding.websiteEdit.filters += BlockCharacterInputFilter("\t\n ")
        binding.websiteEdit.setText(args.website)

        binding.websiteEdit.afterTextChanged {
            // Empty text counts as valid because saving it removes the link. For example, clearing
            // the field enables done, while text the validator rejects disables it.
            binding.done.isEnabled = this.isEmpty() || websiteValidator.isValid(this.toString())
            if (!binding.done.isEnabled) {
                binding.done.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.success_a_l_p_h_a_s_a_20
                    )
                )
                binding.websiteEditTextInputLayout.error = getString(R.string.invalid_website)
            } else {
                binding.done.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorSuccess
                    )
                )
                // An empty string clears the error message left by earlier invalid input.
                binding.websiteEditTextInputLayout.error = ""
            }
        }

        binding.done.setOnClick {
            // The field's text may be null; orEmpty turns it into an empty string, which then
            // leads to the Remove action.
            val enteredWebsite = binding.websiteEdit.text?.toString().orEmpty()
            viewModel.saveProfileChanges(
                if (enteredWebsite.isNotEmpty()) {
                    ProfileEditAction.Change(
                        ProfileEditType.Link,
                        enteredWebsite
                    )
                } else {
                    ProfileEditAction.Remove(ProfileEditType.Link)
                }
            )
            // Leaves the screen right after handing the action to the view model.
            findNavController().popBackStack()
        }
        binding.cancel.setOnClick {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }
}
