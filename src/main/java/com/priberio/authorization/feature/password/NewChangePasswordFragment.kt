/*
 * Runs a change-password screen whose three fields share one TextWatcher: before each edit it
 * clears every field's helper and error text, and after each edit it re-validates and toggles the
 * submit button. Submitting hands the trimmed field values to the view model. Results come back on
 * two channels: an error flow, routed to the captcha or a slide-in message, and a completion
 * LiveData that reveals the success container. The "interacted" flag is saved in the state bundle
 * so helper messages reappear after recreation. onViewCreated restores that flag before observing
 * the view model and wiring the views.
 */
package com.priberio.authorization.feature.password

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.priberio.authorization.R
import com.priberio.authorization.core.model.ChangePasswordModel
import com.priberio.authorization.core.network.exceptions.TooManyRequestsException
import com.priberio.authorization.databinding.NewChangePasswordFragmentBinding
import com.priberio.authorization.feature.captcha.CaptchaInvoker
import com.priberio.authorization.feature.captcha.bindToCaptcha
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NewChangePasswordFragment : Hilt_NewChangePasswordFragment(R.layout.new_change_password_fragment),
    TextWatcher {

    val viewModel by lazy { ViewModelProvider(this).get(NewChangePasswordViewModel::class.java) }
    val binding by viewBinding(NewChangePasswordFragmentBinding::bind)
    /**
     * Becomes true the first time the new password is non-empty and is never reset, so helper
     * messages keep showing even after that field is emptied again.
     */
    private var isNewPasswordInteracted = false

    // Identifier shown to the captcha: the profile's e-mail, or its username as fallback
    private val captchaInvoker: CaptchaInvoker by lazy {
        bindToCaptcha {
            viewModel.profile?.let { it.email ?: it.username } ?: ""
        }
    }

    /**
     * Works on trimmed values. For example, old "x", new "abc123" and confirm "abc123" enable the
     * button. New "abc12" has only five characters, and a confirm that differs by one character
     * also fails, so either keeps it disabled.
     */
    private fun checkFields() {
        val model = getChangePasswordModel()
        if (model.newPassword.isNotEmpty()) {
            isNewPasswordInteracted = true
        }
        if (isNewPasswordInteracted) {
            showHelperMessages(model)
        }
        binding.changePasswordButton.isEnabled = model.newPassword.isNotBlank() &&
                model.oldPassword.isNotBlank() && model.newPasswordConfirm.isNotBlank() &&
                model.newPassword == model.newPasswordConfirm &&
                model.newPassword.length >= 6
    }

    /**
     * Clears all three wrappers, not only the one being edited. afterTextChanged then rebuilds
     * only the new and confirm messages, so the current password wrapper stays blank.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        binding.currentPasswordWrapper.clearText()
        binding.newPasswordWrapper.clearText()
        binding.confirmPasswordWrapper.clearText()
    }

    override fun afterTextChanged(s: Editable?) {
        checkFields()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no operations
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_KEY_IS_NEW_PASSWORD_FIELD_INTERACTED, isNewPasswordInteracted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSavedInstanceState(savedInstanceState)
        setUpViewModel()
        initViews()
    }

    /**
     * The view model is told the error was shown before the error is displayed. A
     * TooManyRequestsException goes to the captcha invoker. Any other error's code is mapped to a
     * string resource by name.
     */
    private fun handleError(error: Throwable) {
        viewModel.onErrorWasShown()
        when (error) {
            is TooManyRequestsException -> captchaInvoker.onCaptchaError()
            else -> showSlideError(
                requireContext().getErrorStringResourceByName(error.getCode())
            )
        }
    }

    /**
     * With no saved bundle the field keeps its value, which is false on first creation.
     */
    private fun handleSavedInstanceState(savedInstanceState: Bundle?) {
        isNewPasswordInteracted =
            savedInstanceState?.getBoolean(
                BUNDLE_KEY_IS_NEW_PASSWORD_FIELD_INTERACTED,
                false
            ) ?: isNewPasswordInteracted
    }

    private fun initViews() {
        binding.passwordChangedApplyButton.setOnClick {
            findNavController().popBackStack()
        }
        binding.header.setOnStartButtonClickListener {
            findNavController().popBackStack()
        }
        binding.forgotPassword.setOnClick {
            findNavController().navigate(Uri.parse(getString(R.string.reset_password_fragment_uri)))
        }
        binding.changePasswordButton.setOnClick {
            hideKeyboard(binding.changePasswordButton)
            viewModel.changePassword(getChangePasswordModel())
        }
        binding.currentPassword.addTextChangedListener(this)
        binding.newPassword.addTextChangedListener(this)
        binding.confirmPassword.addTextChangedListener(this)
        // The header gets top padding from the system bars and cutout, and the content gets bottom
        // padding equal to the keyboard height. The insets are returned unchanged.
        binding.content.doOnApplyWindowInsets { v, insets, _ ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationBarInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            binding.header.updatePadding(top = navigationBarInsets.top)
            v.updatePadding(
                bottom = imeInsets.bottom
            )
            insets
        }

        // One filter array is shared by the new and confirm fields, built from the characters in
        // the companion constant. The current password field gets no filter.
        val filters: Array<InputFilter> = arrayOf(BlockCharacterInputFilter(NEW_LINE_RETURN_TAB_SPACE_FILTER))
        binding.newPassword.filters = filters
        binding.confirmPassword.filters = filters

    }

    private fun setUpViewModel() {
        // Null emissions are skipped. Collection runs in the view lifecycle scope, so it ends when
        // the view is destroyed.
        viewModel.error.onEach { throwable ->
            throwable?.let { handleError(throwable) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Only true has an effect. Nothing here hides the container again.
        viewModel.passwordChangeComplete.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                binding.passwordChangedContainer.setVisible()
            }
        }
    }

    /**
     * Each field gets exactly one of helper or error text. New "abc" shows the create-password
     * hint as an error. Two empty fields count as equal, so "passwords match" appears.
     */
    private fun showHelperMessages(changePasswordModel: ChangePasswordModel) {
        if (changePasswordModel.newPassword.length < 6) {
            showErrorText(binding.newPasswordWrapper,
                getString(R.string.create_password_hint))
        } else {
            showHelperText(binding.newPasswordWrapper, getString(R.string.good_password))
        }

        if (changePasswordModel.newPassword == changePasswordModel.newPasswordConfirm) {
            showHelperText(
                binding.confirmPasswordWrapper,
                getString(R.string.passwords_match)
            )
        } else {
            showErrorText(
                binding.confirmPasswordWrapper,
                getString(R.string.password_do_not_match)
            )
        }
    }

    /**
     * Trimming drops leading and trailing whitespace, so "  abc123 " counts as six characters for
     * validation and is sent without the spaces.
     */
    private fun getChangePasswordModel() = ChangePasswordModel(
        binding.currentPassword.text.toString().trim(),
        binding.newPassword.text.toString().trim(),
        binding.confirmPassword.text.toString().trim()
    )

    /**
     * Sets both texts to empty strings rather than null.
     */
    private fun TextInputLayout.clearText() {
        helperText = ""
        error = ""
    }

    private fun showErrorText(editText: TextInputLayout, text: String) {
        editText.error = text
    }

    private fun showHelperText(editText: TextInputLayout, text: String) {
        editText.helperText = text
    }

    private fun showSlideError(message: String) {
        binding.error.changeTextAndShow(message)
    }

    companion object {
        /**
         * Newline, carriage return, tab and space, in that order.
         */
        private const val NEW_LINE_RETURN_TAB_SPACE_FILTER = "\n\r\t "
        private const val BUNDLE_KEY_IS_NEW_PASSWORD_FIELD_INTERACTED =
            "is_new_password_field_interacted"
    }

}
