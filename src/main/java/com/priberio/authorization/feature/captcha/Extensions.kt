/*
 * Connects a fragment to a captcha view model scoped to that fragment. On each value of the show
 * flag, it closes any captcha dialog found under the tag and, when the value is true, opens a new
 * dialog with the current login.
 */
package com.priberio.authorization.feature.captcha

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val CAPTCHA_DIALOG_TAG = "captcha_dialog"

/**
 * bind current fragment with login to captcha viewModel
 *
 * @return object to invoke viewModel methods
 */
internal fun Fragment.bindToCaptcha(loginProvider: () -> String): CaptchaInvoker {
  val model = ViewModelProvider(this).get(CaptchaViewModel::class.java)
  model.isShowCaptcha().onEach { isShow ->
      handleIsCaptchaShow(isShow, loginProvider)
  }.launchIn(lifecycleScope)
  return model
}

private fun Fragment.handleIsCaptchaShow(isShow: Boolean, loginProvider: () -> String) {
  // Closing the old dialog first means false hides it and true replaces it, so two dialogs never
  // stack.
  parentFragmentManager.findFragmentByTag(CAPTCHA_DIALOG_TAG)?.let {
    if (it is CaptchaDialog) it.dismissAllowingStateLoss()
  }
  if (isShow) {
    CaptchaDialog.newInstance(loginProvider(), this)
      .show(parentFragmentManager, CAPTCHA_DIALOG_TAG)
  }
}
