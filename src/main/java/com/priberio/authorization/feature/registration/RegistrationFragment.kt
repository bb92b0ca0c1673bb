/*
 * A multi-step sign-up form that reuses one text field for the email, nickname and password steps,
 * picking the step from the view model's currentStep. Each text change is checked by that step's
 * validator to enable the next button and recolor the hint, and the email and nickname are
 * mirrored into fieldStates so they survive a saved state. Continue hands the trimmed text to the
 * view model, whose canProceedToTheNextStep value starts a slide animation; the animation's end
 * then re-renders the field through handleStep. Back goes through the view model until it reports
 * the exit or start state, and then the screen pops. Completion logs an event and navigates to
 * onboarding with the emitted value as the email.
 */
package com.priberio.authorization.feature.registration

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.TextInputLayout
import com.priberio.authorization.R
import com.priberio.authorization.core.network.tools.EmailValidator
import com.priberio.authorization.core.network.tools.EmailValidatorImpl
import com.priberio.authorization.core.network.tools.NicknameValidator
import com.priberio.authorization.core.network.tools.NicknameValidatorImpl
import com.priberio.authorization.core.network.tools.PasswordValidator
import com.priberio.authorization.core.network.tools.PasswordValidatorImpl
import com.priberio.authorization.databinding.RegistrationFragmentBinding
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.AllLowerInputFilter
import com.priberio.core.utils.BlockCharacterInputFilter
import com.priberio.metrics.PriberioMetrics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

// Registration steps: 1 - username, 3 - email, 4 - password, anything else closes the screen
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment(R.layout.registration_fragment) {

  private val binding: RegistrationFragmentBinding by viewBinding(RegistrationFragmentBinding::bind)

  /**
   * Assigned in setUpViewModel from onViewCreated, so the back callback and every handler need
   * that to have run; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: RegistrationViewModel

  /**
   * Holds only the typed email and nickname; it is written to the bundle in onSaveInstanceState
   * and read back in unpackArguments. The password is never kept, so step 4 always starts empty.
   */
  private var fieldStates: FieldStates = FieldStates()

  private val nicknameValidator: NicknameValidator = NicknameValidatorImpl()

  private val passwordValidator: PasswordValidator = PasswordValidatorImpl()

  private val emailValidator: EmailValidator = EmailValidatorImpl()

  /**
   * Mirrors the on-screen back button: a step back in the view model plus a reverse animation, or
   * popping the screen once the view model reports the exit or start state.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      binding.textInput.clearFocus()
      if (!viewModel.isExitOrStartState()) {
        viewModel.onBackPressed()
        handleAnimation(isDirectionForward = false)
      } else {
        close()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to the fragment's lifecycle, so it is only active while the fragment is started.
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching here keeps back presses from reaching the binding once the view is gone.
    backPressedCallback.remove()
  }

  override fun onResume() {
    super.onResume()
    (PriberioMetrics.from(requireContext()))?.setCurrentScreenId(getString(R.string.screen_registration))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(BUNDLE_FIELD_STATES, fieldStates)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    metricsManager.logScreenView(
      RegistrationFragment::class.simpleName.toString(),
      RegistrationFragment::class.simpleName.toString()
    )
    // Order matters: unpackArguments reads viewModel.registrationModel, and setUpViews renders the
    // email step from the fieldStates that unpackArguments fills.
    setUpViewModel()
    unpackArguments(savedInstanceState)
    setUpViews()
  }

  /**
   * An unknown step counts as invalid. An invalid value disables next and turns the hint red,
   * except in the exit or start state. A valid value re-enables next and restores the hint color.
   */
  private fun checkField(checkingField: String) {
    val isFieldValid = when (viewModel.currentStep.value) {
      1 -> checkIsUsernameValid(checkingField)
      4 -> checkIsPasswordValid(checkingField)
      3 -> checkIsEmailValid(checkingField)
      else -> false
    }

    if (isFieldValid.not()) {
      binding.nextButton.isEnabled = false
      if (!viewModel.isExitOrStartState()) {
        binding.hint.setTextColor(resources.getColor(R.color.colorError, context?.theme))
      }
    } else {
      binding.nextButton.isEnabled = true
      binding.hint.setTextColor(resources.getColor(R.color.colorHint, context?.theme))
    }
  }

  private fun checkIsEmailValid(email: String): Boolean {
    return emailValidator.isValid(email)
  }

  private fun checkIsPasswordValid(password: String): Boolean {
    return passwordValidator.isValid(password)
  }

  private fun checkIsUsernameValid(username: String): Boolean {
    return nicknameValidator.isValid(username)
  }

  private fun close() {
    findNavController().popBackStack()
  }

  /**
   * Plays the leave animation on the content first and swaps the field only when it ends, so the
   * change happens off screen. Example: after a valid email, the view model moves to step 4; the
   * exit animation runs, handleStep(4) switches to password mode, and then the enter animation
   * plays. A null step becomes 5, which closes the screen.
   */
  private fun handleAnimation(isDirectionForward: Boolean) {
    val animEnter: Animation
    val animLeave: Animation
    if (isDirectionForward) {
      animEnter = AnimationUtils.loadAnimation(requireContext(), R.anim.enter)
      animLeave = AnimationUtils.loadAnimation(requireContext(), R.anim.exit)
    } else {
      animEnter = AnimationUtils.loadAnimation(requireContext(), R.anim.enter_reverse)
      animLeave = AnimationUtils.loadAnimation(requireContext(), R.anim.exit_reverse)
    }
    binding.textInput.clearFocus()

    animLeave.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {}

      override fun onAnimationEnd(animation: Animation?) {
        // The animation can end after the view is destroyed; viewLifecycleOwner throws while view
        // is null, so this check must come first.
        if (view == null) return
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
          handleStep(viewModel.currentStep.value ?: 5)
          binding.content.startAnimation(animEnter)
        }
      }

      override fun onAnimationStart(animation: Animation?) {}
    })

    binding.content.startAnimation(animLeave)
  }

  private fun handleContinueClick() {
    // Next stays disabled until the text changes or onError re-enables it, so repeated taps don't
    // submit twice.
    binding.nextButton.isEnabled = false
    val valueForProcessing = binding.textInput.text.toString().trim()

    when (viewModel.currentStep.value) {
      1 -> viewModel.onUsernameEnter(
        valueForProcessing
      )
      4 -> viewModel.onPasswordEnter(
        valueForProcessing
      )
      3 -> viewModel.onEmailEnter(
        valueForProcessing
      )
      else -> {
      }
    }
  }

  /**
   * Each branch replaces the filters, input type, text and hint as a whole, so nothing from the
   * previous step carries over. setText fires the TextWatcher, so the next button and hint color
   * follow the restored text at once.
   */
  private fun handleStep(it: Int) {

    when (it) {
      1 -> {
        binding.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        // Step 1 forces lowercase and blocks tabs, line breaks and spaces as they are typed.
        binding.textInput.filters =
          arrayOf<InputFilter>(
            AllLowerInputFilter(),
            BlockCharacterInputFilter("\t\n\r ")
          )
        binding.textInput.setText(fieldStates.username)
        binding.textInput.hint = getString(R.string.sign_up_nickname_placeholder)
        binding.textInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.title.setText(R.string.create_nickname)
        binding.hint.setText(R.string.sign_up_use_latin_letters_text)
        binding.generateUsername.setVisible()
      }

      4 -> {
        binding.textInput.inputType =
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        // Clearing the text runs checkField with an empty string, and with it the password
        // validator.
        binding.textInput.setText("")
        binding.textInput.filters =
          arrayOf(BlockCharacterInputFilter("\t\n\r "))
        binding.textInput.requestFocus()
        binding.textInput.hint = getString(R.string.password_hint)
        binding.title.setText(R.string.create_password)
        binding.hint.setText(R.string.create_password_hint)
        binding.generateUsername.setGone()
      }

      3 -> {
        binding.textInput.filters =
          arrayOf(BlockCharacterInputFilter("\t\n\r "))
        binding.textInput.setText(fieldStates.email)
        binding.textInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.textInput.hint = getString(R.string.email)
        binding.title.setText(R.string.enter_email)
        binding.hint.setText(R.string.enter_email_hint)
        binding.generateUsername.setGone()
      }
      else -> close()
    }
  }

  /**
   * The dimmed, deactivated state shows a generation request is pending. A new username or an
   * error restores it.
   */
  private fun isActiveGenerateUsername(isActive: Boolean) {
    binding.generateUsername.isActivated = isActive
    binding.generateUsername.alpha = if (isActive) 1f else 0.5f
  }

  /**
   * Turns the exception's code into a string resource. When the fragment has no context, a null
   * resource reaches changeTextAndShow. The next and generate buttons are re-enabled so the user
   * can retry, and the view model is told the error was shown.
   */
  private fun onError(exception: Throwable) {
    val errorStringResource = context?.getErrorStringResourceByName(exception.getCode())

    binding.error.changeTextAndShow(errorStringResource)
    binding.nextButton.isEnabled = true
    isActiveGenerateUsername(true)
    viewModel.onErrorWasShown()
  }

  /**
   * While loading, taps on the field and the next button are ignored and the overlay is shown.
   */
  private fun renderLoading(isLoading: Boolean) {
    binding.textInput.isActivated = !isLoading
    binding.textInput.isClickable = !isLoading
    binding.nextButton.isClickable = !isLoading
    if (isLoading) {
      binding.containerLoading.setVisible()
    } else {
      binding.containerLoading.setGone()
    }
  }

  private fun setUpViewModel() {
    // Scoped to this fragment, so the view model lives as long as the fragment, not just its view.
    viewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java)

    // Collected until the view lifecycle is destroyed; null values are skipped.
    viewModel.error
      .onEach {
        if (it != null) onError(it)
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.canProceedToTheNextStep.observe(viewLifecycleOwner) {
      // The emitted boolean picks the direction: true slides forward, false slides back.
      handleAnimation(it)
    }

    viewModel.username.observe(viewLifecycleOwner) {
      isActiveGenerateUsername(true)
      // Setting the text runs the TextWatcher, so a generated name is validated and stored in
      // fieldStates like typed input.
      binding.textInput.setText(it)
    }

    viewModel.isLoading
      .onEach {
        renderLoading(it)
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.getRegistrationComplete().observe(viewLifecycleOwner) {
      AppsFlyerLib.getInstance()
        .logEvent(activity?.applicationContext, AFInAppEventType.LOGIN, null)

      // Pops everything above the start destination but keeps the start destination itself, so
      // back from onboarding does not return here.
      val navOptions =
        NavOptions.Builder().setPopUpTo(findNavController().graph.startDestinationId, false)
          .build()
      val action = RegistrationFragmentDirections
        .actionRegistrationFragmentToOnboardingFragment()
        .setEmail(it)
      findNavController().navigate(action, navOptions)
    }
  }

  private fun setUpViews() {
    binding.nextButton.isEnabled = false

    binding.nextButton.setOnClick {
      handleContinueClick()
    }

    binding.back.setOnClick {
      binding.textInput.clearFocus()
      if (!viewModel.isExitOrStartState()) {
        viewModel.onBackPressed()
        handleAnimation(isDirectionForward = false)
      } else close()
    }

    // Runs on every change, including the programmatic ones from handleStep and the username
    // observer. Validation and saving use the trimmed text.
    binding.textInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val checkingField = editable.toString().trim()
        checkField(checkingField)
        updateFieldStates(checkingField)
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })

    binding.generateUsername.setOnClickListener {
      isActiveGenerateUsername(false)
      viewModel.onGenerateUsernameClick()
    }

    // The content's bottom padding follows the keyboard or system bars, whichever is larger, and
    // the back button is pushed below the status bar or cutout. The insets are returned
    // unconsumed.
    binding.content.doOnApplyWindowInsets { view, insets, _ ->
      val imeInsets =
        insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
      val systemInsets =
        insets.getInsets(WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars())

      binding.back.updatePadding(top = systemInsets.top)

      view.updatePadding(bottom = imeInsets.bottom)
      insets
    }

    // The first render always uses the email step, with the email restored into fieldStates.
    handleStep(3)
  }

  /**
   * On a fresh start the values come from the view model's registrationModel, and a null email
   * becomes empty. After recreation the saved FieldStates replaces the defaults only if the bundle
   * holds one.
   */
  private fun unpackArguments(savedInstanceState: Bundle?) {
    if (savedInstanceState == null) {
      fieldStates.email = viewModel.registrationModel.email ?: ""
      fieldStates.username = viewModel.registrationModel.username
    } else {
      savedInstanceState.getParcelable<FieldStates>(BUNDLE_FIELD_STATES)?.let {
        fieldStates = it
      }
    }
  }

  /**
   * Only the nickname and email steps are stored; password text is never saved.
   */
  private fun updateFieldStates(text: String) {
    when (viewModel.currentStep.value) {
      1 -> fieldStates.username = text
      3 -> fieldStates.email = text
      else -> {
      }
    }
  }

  /**
   * Mutable and parcelable so it can be updated on each keystroke and put into the saved-state
   * bundle.
   */
  @Parcelize
  class FieldStates(
    var email: String = "",
    var username: String = ""
  ) : Parcelable

  companion object {
    /**
     * Bundle key for fieldStates, shared by the save and restore paths.
     */
    const val BUNDLE_FIELD_STATES = "fieldStates"
  }
}
