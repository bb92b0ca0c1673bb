/*
 * Shows a modal captcha prompt for one login, where the user types the characters from a
 * server-supplied image and submits them. The dialog renders state from a CaptchaViewModel and
 * forwards user actions to it. The view model comes from the target fragment, else the activity,
 * else the dialog itself, so a host can share it and follow the outcome. onViewCreated subscribes
 * to the view model's loading, image, visibility and error flows before asking for a captcha. The
 * dialog closes itself once the view model says the captcha is no longer needed, and it reports
 * every dismissal back through onClose.
 */
package com.priberio.authorization.feature.captcha

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.priberio.authorization.R
import com.priberio.authorization.core.model.CaptchaModel
import com.priberio.authorization.databinding.CaptchaDialogBinding
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CaptchaDialog : DialogFragment() {

    companion object {
        private const val KEY_LOGIN = "captcha_login"

        /**
         * The login goes into the arguments so it survives recreation. The target fragment, when
         * given, also becomes the view model owner in createViewModel.
         */
        fun newInstance(login: String, targetFragment: Fragment?): CaptchaDialog =
            CaptchaDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_LOGIN, login)
                }
                setTargetFragment(targetFragment, 0)
            }
    }

    private val binding by viewBinding(CaptchaDialogBinding::bind)
    /**
     * Lazy, so the view model is first built in onViewCreated, after the arguments and target
     * fragment are already in place.
     */
    private val viewModel by lazy {
        createViewModel()
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Resizes the window when the keyboard opens, so the input field and buttons stay
        // reachable.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.captcha_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        configureViews()
        // Runs on every view creation, including after a configuration change, so a fresh image is
        // fetched each time.
        viewModel.updateCaptcha()

        // Shown only on the first creation and not after a restore. It is posted so that it runs
        // after the view has been laid out.
        if (savedInstanceState == null) {
            binding.slideErrorView.post {
                binding.slideErrorView.changeTextAndShow(getString(R.string.too_many_invalid_requests))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal path: the close button, back, or a dismissal requested by the
        // view model.
        viewModel.onClose()
    }

    private fun configureViews() {
        binding.captchaContainer.captchaText.run {

            // Blocks newline, tab and carriage-return characters and caps the answer at 256
            // characters.
            filters = arrayOf(
                BlockCharacterInputFilter("\n\t\r"),
                InputFilter.LengthFilter(256)
            )

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    checkCaptchaText()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

        }
        binding.captchaContainer.updateCaptcha.setOnClick {
            viewModel.updateCaptcha()
        }
        binding.confirmButton.setOnClick {
            viewModel.sendCaptcha(binding.captchaContainer.captchaText.text.toString())
        }
        binding.closeButton.setOnClick {
            dismiss()
        }
        // Sets the starting button state, which is disabled while the field is empty.
        checkCaptchaText()
    }

    private fun String.decodeBase64(): ByteArray {
        // DEFAULT mode accepts input that contains line breaks.
        return Base64.decode(this, Base64.DEFAULT)
    }

    private fun observeViewModel(viewModel: CaptchaViewModel) {
        viewModel.captchaLoadingStatus
            .onEach { isLoading(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.captcha
            .filterNotNull()
            .onEach { handleCaptcha(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isShowCaptcha()
            .onEach { isShow ->
                if (!isShow) {
                    // The send can end after the host's state is saved (the app went to the
                    // background); a plain dismiss() would throw there.
                    dismissAllowingStateLoss()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.error
            .filterNotNull()
            .onEach { showError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleCaptcha(captcha: CaptchaModel) {
        // The decoded bytes are passed straight to Glide, which loads them in the fragment's
        // lifecycle.
        Glide.with(this)
            .load(captcha.encodedCaptchaImage.decodeBase64())
            .into(binding.captchaContainer.captchaImageView)
    }

    private fun isLoading(loading: Boolean) {
        binding.loading.loading.isVisible = loading
    }

    private fun showError(error: CaptchaError) {
        val message = when (error) {
            InvalidCaptcha -> {
                // Clearing the field fires the TextWatcher, which disables the confirm button
                // again.
                dropCaptchaField()
                getString(R.string.invalid_captcha)
            }
            Unknown -> getString(R.string.unknown_error)
        }
        binding.slideErrorView.changeTextAndShow(message)
        // Tells the view model the error has been displayed.
        viewModel.onErrorHandled()
    }

    private fun checkCaptchaText() {
        // Enabled for any non-empty text, including whitespace only. For example, " " enables it.
        binding.confirmButton.isEnabled = binding.captchaContainer.captchaText.text.isNotEmpty()
    }

    private fun dropCaptchaField() {
        binding.captchaContainer.captchaText.setText("")
    }

    private fun getLogin(): String {
        // A missing login yields an empty string rather than null.
        return requireArguments().getString(KEY_LOGIN).orEmpty()
    }

    private fun createViewModel(): CaptchaViewModel {
        // With newInstance(login, hostFragment), the host fragment's store is used and both share
        // one instance. With a null target, the activity's store is used.
        val owner: ViewModelStoreOwner = this.targetFragment ?: this.activity ?: this
        return ViewModelProvider(owner).get(CaptchaViewModel::class.java)
            .apply {
                // Assigned on every creation, overwriting whatever login a shared instance held
                // before.
                login = getLogin()
            }
    }
}
