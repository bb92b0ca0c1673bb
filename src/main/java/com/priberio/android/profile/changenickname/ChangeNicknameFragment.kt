/*
 * Lets the user edit their nickname. The field starts with the nickname passed through navigation
 * arguments, input filters limit what can be typed, and each text change re-runs the validator to
 * enable or disable the done button and set a hint or error. Done sends a username change to the
 * activity-scoped settings view model and leaves the screen, while cancel leaves without saving.
 * Loading and error flows from that view model are collected for the view's lifetime, and each
 * non-null error is shown as a message and then acknowledged.
 */
package com.priberio.android.profile.changenickname

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.profile.settings.ProfileEditAction
import com.priberio.android.profile.settings.ProfileEditType
import com.priberio.android.profile.settings.ProfileSettingsViewModel
import com.priberio.authorization.core.network.exceptions.AuthRepositoryException
import com.priberio.authorization.core.network.exceptions.InvalidProfileChangeFormException
import com.priberio.authorization.core.network.exceptions.UserCollisionException
import com.priberio.authorization.core.network.tools.NicknameValidator
import com.priberio.authorization.core.network.tools.NicknameValidatorImpl
import com.priberio.authorization.databinding.ChangeNicknameLayoutBinding
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.showKeyboard
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.AllLowerInputFilter
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChangeNicknameFragment : Hilt_ChangeNicknameFragment(R.layout.change_nickname_layout) {

    /**
     * Scoped to the host activity, so the save request and its loading and error state belong to
     * the activity rather than to this fragment, which pops itself right after saving.
     */
    private val viewModel: ProfileSettingsViewModel by activityViewModels()
    private val binding by viewBinding(ChangeNicknameLayoutBinding::bind)
    private val args: ChangeNicknameFragmentArgs by navArgs()
    private val nicknameValidator: NicknameValidator = NicknameValidatorImpl()

    /**
     * Runs on every text change and once at setup. The done button follows the validator for any
     * length, but a nickname of two characters or fewer leaves the previous hint or error in
     * place.
     */
    private fun checkNickname() {
        val enteredNickname = binding.nicknameEditText.text.toString()
        with(binding) {
            val nicknameIsValid = checkNicknameIsValid(enteredNickname)

            done.isEnabled = nicknameIsValid

            val doneButtonTextColor = if (nicknameIsValid) R.color.colorSuccess else R.color.success_a_l_p_h_a_s_a_20
            done.setTextColor(ContextCompat.getColor(requireContext(), doneButtonTextColor))

            // Too short to judge yet: no hint or error below the field
            if (enteredNickname.length <= 2) {
                return
            }
            if (nicknameIsValid) {
                val successColorStateList = ColorStateList.valueOf(resources.getColor(R.color.colorSuccess, null))
                nicknameTextInputLayout.setHelperTextColor(successColorStateList)
                // The same text is used as the success helper and as the error. An empty error
                // hides the error line so that only the helper shows.
                nicknameTextInputLayout.error = ""
                nicknameTextInputLayout.helperText = getString(R.string.sign_up_use_latin_letters_text)
            } else {
                nicknameTextInputLayout.error = getString(R.string.sign_up_use_latin_letters_text)
                nicknameTextInputLayout.helperText = ""
            }
        }
    }

    /**
     * Exception types are checked in order and the first match wins. Any other throwable falls
     * back to the unknown-error text. The view model is then told that this error has been
     * displayed.
     */
    private fun handleError(throwable: Throwable) {
        val errorMessage = when (throwable) {
            is AuthRepositoryException -> {
                getString(R.string.not_authorized)
            }
            is UserCollisionException -> {
                getString(R.string.user_already_exists)
            }
            is InvalidProfileChangeFormException -> {
                getString(R.string.username_is_incorrect)
            }
            else -> {
                getString(R.string.unknown_error)
            }
        }
        binding.error.changeTextAndShow(errorMessage)
        viewModel.onErrorWasShown()
    }

    private fun checkNicknameIsValid(nickname: String): Boolean {
        return nicknameValidator.isValid(nickname)
    }

    private fun configureViews() {
        binding.nicknameEditText.setText(args.nickname)
        // These filters are set after the initial text, so they act only on later edits and not on
        // the nickname taken from the arguments. Each edit has the listed control characters
        // blocked, is lowercased, and is capped at 30 characters.
        binding.nicknameEditText.filters = arrayOf(
            BlockCharacterInputFilter("\n\t\r"),
            AllLowerInputFilter(),
            InputFilter.LengthFilter(30),
        )
        // Added after setText, so the initial text does not fire it. This is why configureViews
        // ends with an explicit checkNickname call.
        binding.nicknameEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    checkNickname()
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            },
        )
        binding.done.setOnClickListener {
            hideKeyboard(binding.nicknameEditText)
            // Validation ran on the untrimmed text, but the saved value has leading and trailing
            // whitespace removed.
            viewModel.saveProfileChanges(
                profileEditAction = ProfileEditAction.Change(
                    profileEditType = ProfileEditType.Username,
                    value = binding.nicknameEditText.text.toString().trim(),
                ),
            )
            // The screen is left immediately without waiting for the save result.
            findNavController().popBackStack()
        }

        binding.cancel.setOnClick {
            findNavController().popBackStack()
        }
        checkNickname()
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.loading.isVisible = isLoading
    }

    private fun subscribeOnViewModel() {
        // Collection is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewModel.isLoading.onEach { isLoading ->
            renderLoading(isLoading)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A null value means there is no pending error.
        viewModel.error.onEach { throwable ->
            throwable?.let { handleError(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions start before the views are configured. The keyboard is shown last, once
        // the field already holds the initial nickname.
        subscribeOnViewModel()
        configureViews()
        showKeyboard(binding.nicknameEditText)
    }
}
