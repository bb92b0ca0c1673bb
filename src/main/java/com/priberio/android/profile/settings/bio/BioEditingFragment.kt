/*
 * Edits the profile bio, starting from the text passed in navigation arguments. A text watcher
 * keeps a helper line showing how many of the 200 allowed characters remain, coloured as an error
 * once the text is over the limit. Done checks the same limit: over it, a banner is shown and the
 * screen stays; otherwise a Bio change is sent to the activity-shared ProfileSettingsViewModel and
 * the screen pops. Cancel pops without saving.
 */
package com.priberio.android.profile.settings.bio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.BioEditingFragmentBinding
import com.priberio.android.profile.settings.ProfileEditAction
import com.priberio.android.profile.settings.ProfileEditType
import com.priberio.android.profile.settings.ProfileSettingsViewModel
import com.priberio.core.base.BaseFragment
import com.priberio.core.extensions.ViewAnimationProperties
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisibleAndHide
import com.priberio.core.extensions.viewBinding

class BioEditingFragment : BaseFragment(R.layout.bio_editing_fragment) {

    private val binding by viewBinding(BioEditingFragmentBinding::bind)
    private val args: BioEditingFragmentArgs by navArgs()
    private val viewModel by activityViewModels<ProfileSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.root.applyPaddingByInsets()
        binding.cancel.setOnClick {
            findNavController().popBackStack()
        }
        binding.done.setOnClick {
            // Only strictly more than MAX_CHARS_LIMIT blocks saving: 200 characters save, 201 show
            // the banner.
            if (binding.descriptionEdit.length() > MAX_CHARS_LIMIT) {
                binding.banner.text = getString(R.string.characters_limit_is_exceeded)
                binding.banner.setVisibleAndHide(true, ViewAnimationProperties(1500L))
            } else {
                // The text is read and handed to the view model before popping, while the binding
                // is still valid.
                viewModel.saveProfileChanges(ProfileEditAction.Change(ProfileEditType.Bio, binding.descriptionEdit.text.toString()))
                findNavController().popBackStack()
            }
        }
        // This runs before the watcher is attached, so the prefilled bio does not trigger the
        // counter update below; the helper text first changes on the first edit.
        binding.descriptionEdit.setText(args.bio)

        binding.descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as zero characters, giving 200 remaining.
                val charactersNumber = s?.length ?: 0
                // This can go negative: with 215 characters, -15 is shown.
                val remainingCharacters = MAX_CHARS_LIMIT - charactersNumber
                // The comparison matches the Done check, so at exactly 200 characters the counter
                // shows 0 in the neutral colour.
                val colorRes = if (charactersNumber > MAX_CHARS_LIMIT) {
                    R.color.colorError
                } else {
                    R.color.neutrals_n_10
                }
                binding.helperText.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                binding.helperText.text = getString(R.string.charsCounterBio, remainingCharacters)
            }
        })
    }

    companion object {
        /**
         * The single limit used by both the Done validation and the live counter.
         */
        private const val MAX_CHARS_LIMIT = 200
    }
}
