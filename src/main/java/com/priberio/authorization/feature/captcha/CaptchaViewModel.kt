/*
 * Keeps one screen's captcha state. A TooManyRequestsException passed to checkIfCaptchaError sets
 * the show flag, which a bound fragment observes. The user's answer is sent with the id of the
 * captcha that the captcha flow emitted last. Loading, error and visibility are separate state
 * flows. A rejected answer starts a fresh captcha fetch, while any other failure sets Unknown.
 */
package com.priberio.authorization.feature.captcha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberio.authorization.core.model.CaptchaModel
import com.priberio.authorization.core.network.CaptchaRepository
import com.priberio.authorization.core.network.exceptions.InvalidCaptchaException
import com.priberio.authorization.core.network.exceptions.TooManyRequestsException
import com.priberio.authorization.core.network.models.CaptchaForm
import com.priberio.core.extensions.logD
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
internal class CaptchaViewModel @Inject constructor(
  private val captchaRepository: CaptchaRepository
) : ViewModel(), CaptchaInvoker {
  /**
   * Set only while something collects captcha, so until a captcha has been collected, sendCaptcha
   * sends nothing and returns null.
   */
  @Volatile
  var actualCaptcha: CaptchaModel? = null
    private set

  var login: String = ""

  private val _error = MutableStateFlow<CaptchaError?>(null)
  val error: Flow<CaptchaError?> = _error

  private val _captchaLoadingStatus = MutableStateFlow(false)
  val captchaLoadingStatus: Flow<Boolean> = _captchaLoadingStatus

  private val _isShowCaptcha = MutableStateFlow(false)
  private val showCaptchaFlow = _isShowCaptcha

  private val _showCaptcha = MutableStateFlow<CaptchaModel?>(null)
  val captcha: Flow<CaptchaModel?> = _showCaptcha
    .onEach { actualCaptcha = it }

  init {
    logD { "$this" }
  }

  /**
   * Sets loading to true when collection starts and back to false on completion, which also runs
   * when the flow fails or is cancelled.
   */
  private fun <T> Flow<T>.bindLoading() = this
    .onStart { setLoading(true) }
    .onCompletion { setLoading(false) }

  private fun getCaptchaFlow() = captchaRepository
    .getCaptcha()
    .flowOn(Dispatchers.IO)

  /**
   * A rejected answer reports InvalidCaptcha and fetches a new captcha even if loading is set. Any
   * other failure clears loading and reports Unknown.
   */
  private fun handleError(throwable: Throwable) {
    when (throwable) {
      is InvalidCaptchaException -> {
        _error.value = InvalidCaptcha
        updateCaptcha(checkLoading = false)
      }
      else -> {
        setLoading(false)
        _error.value = Unknown
      }
    }
  }

  private fun updateCaptcha(checkLoading: Boolean) {
    // The public refresh is skipped while a fetch is in progress, so repeated calls start only one
    // request.
    if (checkLoading && isLoading) return
    getCaptchaFlow().bindLoading()
      .onEach { _showCaptcha.value = it }
      .catch { _error.value = Unknown }
      .launchIn(viewModelScope)
  }

  override fun checkIfCaptchaError(throwable: Throwable) {
    // Only TooManyRequestsException opens the captcha, and other throwables are ignored here.
    when (throwable) {
      is TooManyRequestsException -> {
        onCaptchaError()
      }
    }
  }

  override fun onCaptchaError() {
    logD { "onCaptchaError $this" }
    _isShowCaptcha.value = true
  }

  /**
   * On success it hides the captcha and clears loading. Failures go through handleError.
   */
  fun sendCaptcha(text: String): Job? = actualCaptcha?.let { model ->
    captchaRepository
      .sendCaptcha(
        CaptchaForm(
          id = model.captchaId,
          text = text,
          login = login,
        )
      )
      .flowOn(Dispatchers.IO)
      .onEach { _isShowCaptcha.value = false; setLoading(false) }
      .catch { handleError(it) }
      .launchIn(viewModelScope)
  }

  fun updateCaptcha() {
    updateCaptcha(checkLoading = true)
  }

  private val isLoading get() = _captchaLoadingStatus.value
  private fun setLoading(value: Boolean) {
    _captchaLoadingStatus.value = value
  }

  fun isShowCaptcha(): Flow<Boolean> = showCaptchaFlow

  fun onClose() {
    _isShowCaptcha.value = false
  }

  fun onErrorHandled() {
    _error.value = null
  }
}
