/*
 * Shows a screen for editing an email address passed in through navigation arguments, and hands
 * the user's apply and close actions to a view model. The apply button is enabled only while the
 * validator accepts the current text. onViewCreated first subscribes to the view model's
 * completion, closing, loading and error flows, then fills and wires the field, then opens the
 * keyboard. All flows are collected in the view lifecycle scope, so collection stops when the view
 * is destroyed.
 */
package com.priberio.authorization.feature.changeemail

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.authorization.R
import com.priberio.authorization.core.network.exceptions.AuthRepositoryException
import com.priberio.authorization.core.network.exceptions.InvalidProfileChangeFormException
import com.priberio.authorization.core.network.exceptions.UserCollisionException
import com.priberio.authorization.core.network.tools.EmailValidator
import com.priberio.authorization.core.network.tools.EmailValidatorImpl
import com.priberio.authorization.databinding.ChangeEmailLayoutBinding
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.showKeyboard
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment(R.layout.change_email_layout) {
    private val binding by viewBinding(ChangeEmailLayoutBinding::bind)
    private val args by navArgs<ChangeEmailFragmentArgs>()
    /**
     * The lazy ViewModelProvider lookup is scoped to this fragment, and the view model is first
     * created when onViewCreated subscribes to it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ChangeEmailViewModel::class.java]
    }
    /**
     * Built directly per fragment instance rather than injected through Hilt.
     */
    private val emailValidator: EmailValidator = EmailValidatorImpl()

    /**
     * Called once after setup and again after every edit, so the button state always matches the
     * current text.
     */
    private fun checkEmail() {
        val isValid = checkEmailIsValid(binding.emailEditText.text.toString())
        with(binding) {
            applyButton.isEnabled = isValid
        }
    }

    private fun configureViews() = with(binding) {
        // The text is set before the watcher is attached, so no validation runs here; the explicit
        // checkEmail at the end of this method covers the prefilled value.
        emailEditText.setText(email)
        // Assigning this array replaces any filters set in the layout, and limits input to 256
        // characters.
        emailEditText.filters = arrayOf(
            BlockCharacterInputFilter("\n\t\r"),
            InputFilter.LengthFilter(256)
        )
        emailEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    checkEmail()
                }
            }
        )
        applyButton.setOnClickListener {
            this@ChangeEmailFragment.hideKeyboard(emailEditText)
            // Reads the field at click time, so the submitted value is whatever passed the last
            // validation.
            viewModel.onApplyClick(binding.emailEditText.text.toString())
        }
        header.setOnStartButtonClickListener { viewModel.onCloseClick() }
        emailChangedCloseButton.setOnClick { viewModel.onCloseClick() }

        checkEmail()
    }

    private fun handleError(throwable: Throwable) =
        with(binding) {
            // Exception types without a specific mapping fall back to the unknown-error message.
            val message = when (throwable) {
                is AuthRepositoryException -> getString(R.string.not_authorized)
                is UserCollisionException -> getString(R.string.user_already_exists)
                is InvalidProfileChangeFormException -> getString(R.string.username_is_incorrect)
                else -> getString(R.string.unknown_error)
            }
            error.changeTextAndShow(message)
            // Reports the error as displayed only after the message has been put on screen.
            viewModel.onErrorWasShown()
        }

    private fun subscribeOnViewModel(viewModel: ChangeEmailViewModel) {
        with(viewModel) {
            // The argument email is handed to the view model before any flow collection starts.
            initText = email
            isComplete.onEach(::handleIsComplete).launchIn(viewLifecycleOwner.lifecycleScope)
            isClosed.onEach(::handleIsClosed).launchIn(viewLifecycleOwner.lifecycleScope)
            isLoading.onEach(::renderLoading).launchIn(viewLifecycleOwner.lifecycleScope)
            // Null values on the error flow are skipped, so only actual throwables reach
            // handleError.
            error.onEach { error -> error?.let { t -> handleError(t) } }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeOnViewModel(viewModel)
        configureViews()
        showKeyboard(binding.emailEditText)
    }

    private fun checkEmailIsValid(text: String) = emailValidator.isValid(text)

    private fun close() {
        // Returns to the previous navigation destination.
        findNavController().popBackStack()
    }

    private val email: String
        get() = args.email

    private fun handleIsClosed(isClosed: Boolean) {
        if (isClosed) {
            close()
        }
    }

    private fun handleIsComplete(isComplete: Boolean) = with(binding) {
        // A false value never hides the container; it only becomes visible once completion is
        // reported.
        if (isComplete) {
            emailChangedContainer.isVisible = true
        }
    }

    private fun renderLoading(isLoading: Boolean) = with(binding) {
        loading.isVisible = isLoading
    }
}
