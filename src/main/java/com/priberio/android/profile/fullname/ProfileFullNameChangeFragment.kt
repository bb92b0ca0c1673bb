/*
 * Edits the profile full name: the field is prefilled from the navigation argument, and Done sends
 * a full-name change to the activity-scoped ProfileSettingsViewModel, then hides the keyboard and
 * leaves the screen. While the view exists, it collects that shared view model's loading and error
 * flows to show a spinner or a slide error. Views are set up before the flows are observed.
 */
package com.priberio.android.profile.fullname

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.priberio.android.R
import com.priberio.android.databinding.ChangeFullnameFragmentBinding
import com.priberio.android.profile.settings.ProfileEditAction
import com.priberio.android.profile.settings.ProfileEditType
import com.priberio.android.profile.settings.ProfileSettingsViewModel
import com.priberio.core.extensions.code
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileFullNameChangeFragment : Hilt_ProfileFullNameChangeFragment(R.layout.change_fullname_fragment) {

    val binding by viewBinding { ChangeFullnameFragmentBinding.bind(it) }

    private val args by navArgs<ProfileFullNameChangeFragmentArgs>()

    private val name: String
        get() = args.name

    /**
     * Activity scope shares this instance with other screens of the activity, so a save started
     * here keeps running after this fragment is popped.
     */
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    private fun handleError(throwable: Throwable) {
        // The error's code picks a string resource by name, and the view model is told once the
        // message is on screen.
        showSlideError(requireContext().getErrorStringResourceByName(throwable.code))
        viewModel.onErrorWasShown()
    }

    private fun initViews() {
        binding.nameEditText.setText(name)
        // The filters block newline, tab and carriage return and cap the text at 256 characters;
        // they are set after setText, so the prefilled name is not filtered.
        binding.nameEditText.filters = arrayOf(BlockCharacterInputFilter("\n\t\r"), InputFilter.LengthFilter(256))
        binding.done.setOnClickListener {
            // Surrounding spaces are trimmed, so "  Ann Lee " is saved as "Ann Lee".
            viewModel.saveProfileChanges(ProfileEditAction.Change(ProfileEditType.Fullname, binding.nameEditText.text.toString().trim()))
            hideKeyboard(binding.nameEditText)
            // The screen closes right away and does not wait for the save result.
            findNavController().popBackStack()
        }

        binding.cancel.setOnClick { findNavController().popBackStack() }
    }

    private fun observeViewModel() {
        // Collecting in the view lifecycle scope stops when the view is destroyed, so no binding
        // is touched after that.
        viewModel.isLoading
            .onEach { renderLoading(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.error
            .onEach { it?.let(::handleError) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun renderLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loading.setVisible()
        } else {
            binding.loading.setGone()
        }
    }

    private fun showSlideError(message: String) {
        binding.error.changeTextAndShow(message)
    }

}
