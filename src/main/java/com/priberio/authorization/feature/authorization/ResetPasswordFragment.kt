/*
 * Runs the password-reset screen. Each edit of the login field re-validates it and enables or
 * disables the send button. A tap sends the trimmed login to the view model. The fragment watches
 * the view model's error, loading and result streams and shows, in turn, an error text, a progress
 * overlay or a dialog with a masked email. Too-many-requests errors also go to the captcha helper.
 */
package com.priberio.authorization.feature.authorization

import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.priberio.authorization.R
import com.priberio.authorization.core.network.exceptions.TooManyRequestsException
import com.priberio.authorization.core.network.tools.LoginValidator
import com.priberio.authorization.core.network.tools.LoginValidatorImpl
import com.priberio.authorization.databinding.ResetPasswordFragmentBinding
import com.priberio.authorization.feature.captcha.CaptchaInvoker
import com.priberio.authorization.feature.captcha.bindToCaptcha
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.viewBinding
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.utils.BlockCharacterInputFilter
import com.priberio.metrics.PriberioMetrics

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Контроллер фрагмента сброса пароля
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(R.layout.reset_password_fragment) {

    private val binding by viewBinding(ResetPasswordFragmentBinding::bind)

    /**
     * ViewModel
     */
    lateinit var viewModel: ResetPasswordViewModel

    /**
     * Валидатор введённого логина
     */
    private val loginValidator: LoginValidator = LoginValidatorImpl()
    /**
     * Assigned at the end of onViewCreated; onError needs it only when the error is a
     * TooManyRequestsException.
     */
    private lateinit var captchaInvoker: CaptchaInvoker

    /**
     * Корректность заполнения полей
     */
    private var isValidFields = false

    /**
     * Анализатор полей ввода на изменение для валидации полей прямо во время набора текста
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Trimmed, so leading or trailing spaces affect neither validation nor the login sent in the
     * request.
     */
    private fun getLogin() = binding.login.text.toString().trim()

    private fun blurEmail(email: String): String {
        val blurStartIndex = 1
        val blurStopIndex = email.indexOf("@")
        val blurTempEmail = "*".repeat(blurStopIndex - blurStartIndex)
        return email.replaceRange(blurStartIndex, blurStopIndex, blurTempEmail).toString()
    }

    /**
     * Проверяем поля ввода на валидность
     */
    private fun checkFields() {
        // Runs after every text change, so the button state always matches the current field
        // content.
        isValidFields = loginValidator.isValid(getLogin())
        binding.send.isEnabled = isValidFields
    }

    /**
     * Обрабатываем и выводим на экран [exception]
     */
    private fun onError(exception: Throwable) {
        // The view model is told before the message is rendered.
        viewModel.onErrorWasShown()
        binding.error.changeTextAndShow(context?.getErrorStringResourceByName(exception.getCode()))
        // Only this error type also notifies the captcha helper; the error text is shown for every
        // type.
        if (exception is TooManyRequestsException) {
            captchaInvoker.onCaptchaError()
        }
    }

    /**
     * Настройка [ViewModel]
     */
    private fun setUpViewModel() {
        // Scoped to this fragment, so the same instance and its running request outlive view
        // recreation.
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        viewModel.apply {
            // Null emissions are skipped, so only real errors reach onError; collection stops when
            // the view lifecycle ends.
            error
                .onEach { throwable -> throwable?.let { error -> onError(error) } }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            isLoading
                .onEach { loading -> renderLoading(loading) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Shows the completion dialog for each email the view model posts after a successful
            // request.
            resetPasswordEmail.observe(viewLifecycleOwner) { email ->
                showCompleteDialog(email)
            }
        }
    }

    /**
     * Настройка View
     */
    private fun setUpViews() {
        binding.apply {
            send.setOnClickListener {
                PriberioMetrics.from(requireContext())?.logButtonEvent(it.tag.toString(), null)
                // Checked again at tap time, and a toast is shown instead of sending when the
                // fields are invalid.
                if (isValidFields) {
                    viewModel.forgetPassword(getLogin())
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.error_empty_fields,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            close.setOnClickListener {
                findNavController().popBackStack()
            }

            // Starts disabled; checkFields enables it once the login is valid.
            send.isEnabled = false
            // Replaces the field's filters: line breaks and tabs cannot be typed, and input is
            // capped at 256 characters.
            login.filters = arrayOf<InputFilter>(
                BlockCharacterInputFilter("\n\t\r"),
                LengthFilter(256)
            )
            textWatcher = login.addTextChangedListener(
                afterTextChanged = { checkFields() }
            )
            // Applies window insets to the layout: the close button is padded below the status bar
            // and cutout, and the content is padded above the keyboard.
            content.doOnApplyWindowInsets { v, insets, _ ->
                val imeInsets = insets.getInsets(Type.ime())
                val topInsets = insets.getInsets(Type.systemBars() or Type.displayCutout())
                close.setPadding(
                    close.paddingLeft,
                    topInsets.top,
                    close.paddingRight,
                    close.paddingBottom
                )
                // Bottom padding equals the keyboard height, which is zero when it is hidden, so
                // the field and the button stay visible.
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    imeInsets.bottom
                )
                // The insets are returned unchanged, so child views still receive them.
                insets
            }
        }
    }

    private fun showCompleteDialog(email: String) {
        AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            .setMessage(getString(R.string.we_sent_email, blurEmail(email)))
            .setTitle(R.string.done)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    override fun onResume() {
        super.onResume()

        // The screen is reported on every resume, not only on first show.
        PriberioMetrics.from(requireContext())?.apply {
            setCurrentScreenId(getString(R.string.screen_forgot_password))
        }
    }

    /**
     * Настраиваем fragment
     * @param view fragment view.
     * @param savedInstanceState saved instance
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be set up before the views, because the click handler reads it.
        setUpViewModel()
        setUpViews()
        captchaInvoker = bindToCaptcha(
            loginProvider = { getLogin() }
        )
    }

    /**
     * Рендерим прогресс загрузки данных
     * @param show флаг отображения прогресса загрузки
     */
    private fun renderLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.loadingTint.loading.setVisibility(
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }
}
