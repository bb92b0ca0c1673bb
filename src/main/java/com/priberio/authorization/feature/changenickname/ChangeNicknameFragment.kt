/*
 * Lets the user edit a nickname that arrives through navigation arguments and submit it through
 * the view model. Typed text is filtered and checked again on every change, which turns the apply
 * button on or off and switches between helper text and error text. onViewCreated first passes the
 * starting nickname to the view model and collects its completion, close, loading and error flows
 * on the view lifecycle, then sets up the views. Closing marks the previous back stack entry and
 * pops this screen, and each error is shown as a message and then reported back to the view model.
 */
package com.priberio.authorization.feature.changenickname

import android.content.res.ColorStateList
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
     * Created lazily with this fragment as the owner, so the view model is scoped to the fragment
     * and not to the activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ChangeNicknameViewModel::class.java] }
    private val nicknameValidator: NicknameValidator = NicknameValidatorImpl()
    private val binding by viewBinding(ChangeNicknameLayoutBinding::bind)
    private val args by navArgs<ChangeNicknameFragmentArgs>()
    private val nickname: String
        get() = args.nickname

    /**
     * The apply button follows the validator on every call, but the message under the field
     * changes only for three or more characters. For "ab" the button is updated while the old
     * helper or error text stays.
     */
    private fun checkNickname() {
        val nickname = binding.nicknameEditText.text.toString()
        val validationResult = checkNicknameIsValid(nickname)
        binding.applyButton.isEnabled = validationResult
        val minLength = 2
        if (nickname.length > minLength) {
            if (validationResult) {
                binding.nicknameTextInputLayout.setHelperTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.successColor,
                            null
                        )
                    )
                )
                // The error is cleared so the success helper text can show in its place; the else
                // branch does the opposite.
                binding.nicknameTextInputLayout.error = ""
                binding.nicknameTextInputLayout.helperText =
                    getString(R.string.sign_up_use_latin_letters_text)
            } else {
                binding.nicknameTextInputLayout.error =
                    getString(R.string.sign_up_use_latin_letters_text)
                binding.nicknameTextInputLayout.helperText = ""
            }
        }
    }

    private fun checkNicknameIsValid(nickname: String): Boolean =
        nicknameValidator.isValid(nickname)

    private fun close() {
        // Sets "isPopBackstack" on the previous entry's saved state before popping, so the screen
        // below can read it. With no previous entry the flag is skipped and the pop still runs.
        findNavController().previousBackStackEntry?.apply {
            savedStateHandle["isPopBackstack"] = true
        }

        findNavController().popBackStack()
    }

    private fun configureViews() {
        // The text is set before the watcher is added, so this does not trigger checkNickname; the
        // explicit call at the end of the method covers the starting value.
        binding.nicknameEditText.setText(nickname)
        // Typed and pasted text loses newline, tab and carriage return characters, is made lower
        // case and is cut to 30 characters.
        binding.nicknameEditText.filters = arrayOf(
            BlockCharacterInputFilter("\n\t\r"),
            AllLowerInputFilter(),
            InputFilter.LengthFilter(30)
        )
        binding.nicknameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkNickname()
            }
        })
        binding.applyButton.setOnClickListener {
            hideKeyboard(binding.nicknameEditText)
            viewModel.onApplyClick(binding.nicknameEditText.text.toString())
        }
        binding.header.setOnStartButtonClickListener {
            viewModel.onCloseClick()
        }
        binding.nicknameChangedCloseButton.setOnClick {
            viewModel.onCloseClick()
        }

        checkNickname()
    }

    private fun handleError(throwable: Throwable) {
        // Known failures get their own messages, and any other throwable falls back to the generic
        // unknown error text.
        val message = when (throwable) {
            is AuthRepositoryException -> getString(R.string.not_authorized)
            is UserCollisionException -> getString(R.string.user_already_exists)
            is InvalidProfileChangeFormException -> getString(R.string.username_is_incorrect)
            else -> getString(R.string.unknown_error)
        }
        binding.error.changeTextAndShow(message)
        viewModel.onErrorWasShown()
    }

    private fun handleIsClosed(isClosed: Boolean) {
        // Only a true value closes the screen; false values are ignored.
        if (isClosed) {
            close()
        }
    }

    private fun handleIsComplete(isComplete: Boolean) {
        if (isComplete) {
            // The confirmation container is only ever shown here, never hidden again.
            binding.nicknameChangedContainer.isVisible = true
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.loading.isVisible = isLoading
    }

    private fun subscribeOnViewModel(viewModel: ChangeNicknameViewModel) {
        with(viewModel) {
            setInitText(this@ChangeNicknameFragment.nickname)
            // Each flow is collected in the view lifecycle scope, so collection stops when the
            // view is destroyed and starts again with the new view.
            isComplete
                .onEach(::handleIsComplete)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            isClosed
                .onEach(::handleIsClosed)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            isLoading
                .onEach(::renderLoading)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Null means no error is pending, so it is skipped.
            error
                .onEach { it?.let(::handleError) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions start before the views are set up, and the keyboard opens on the nickname
        // field last.
        subscribeOnViewModel(viewModel)
        configureViews()
        showKeyboard(binding.nicknameEditText)
    }

}
