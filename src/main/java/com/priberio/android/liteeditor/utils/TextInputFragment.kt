/*
 * Dialog for editing one line of text, which reports back to a target fragment through
 * onActivityResult intents. newInstance checks the constraints and puts the initial value, title
 * and optional range into the arguments. onViewCreated applies the input filters, wires the
 * buttons and, when a range exists, adds a watcher that enables save only for an in-range trimmed
 * length. Close and save both send the current value with an isClosed flag. Detaching sends a
 * separate result that carries only a detach flag.
 */
package com.priberio.android.liteeditor.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.priberio.android.R
import com.priberio.android.databinding.DraftTitleInputLayoutBinding
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.showKeyboard
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TextInputFragment : Hilt_TextInputFragment() {

    @Inject
    lateinit var metricsManager: MetricsManager

    private var textListener: TextWatcher? = null
    val binding by viewBinding(DraftTitleInputLayoutBinding::bind)


    /**
     * Read once. It is null when newInstance got no constraints, which turns off save-button
     * validation.
     */
    private val lengthConstraints: LengthConstraints? by lazy {
        arguments?.getParcelable(ARGS_LENGTH_CONSTRAINTS)
    }

    /**
     * Raw, untrimmed text, which is what sendIntent returns.
     */
    val value: String
        get() = binding.input.text.toString()

    override fun getTheme() = R.style.DialogTheme

    private fun checkTextValid(constraints: LengthConstraints, button: Button) {
        // Trimmed length is checked, while the length filter caps raw length. With min 1 and max
        // 5, " a " trims to 1 and is valid, but "   " trims to 0 and disables save.
        val isValid = value.trim().length.`in`(constraints)
        button.isEnabled = isValid
        button.isClickable = isValid
    }

    private fun configureInput() {
        // After recreation this shows the text that onSaveInstanceState stored, not the first
        // value.
        binding.input.setText(arguments?.getString(ARGS_INIT_VALUE) ?: "")
        binding.input.filters = arrayOf(
            BlockCharacterInputFilter("\n\t\r"),
            InputFilter.LengthFilter(lengthConstraints?.max ?: 65536)
        )
    }

    private fun configureWithLengthConstraints(constraints: LengthConstraints, editText: EditText, button: Button) {

        textListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkTextValid(constraints, button)
            }
        }
        editText.addTextChangedListener(textListener)
        // Runs once right away, so the button matches the prefilled text before any edit.
        checkTextValid(constraints, button)
    }

    private fun sendDetach() {
        val intent = Intent()
        intent.putExtra(INTENT_KEY_IS_DETACH, true)
        // Does nothing without a target fragment. The result has no value, so the receiver tells
        // it apart by INTENT_KEY_IS_DETACH.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    /**
     * isClosed is true for the close button and false for save. The value is sent in both cases.
     */
    private fun sendIntent(isClosed: Boolean) {
        val intent = Intent()
        intent.putExtra(INTENT_KEY_VALUE, this.value)
        intent.putExtra(INTENT_KEY_IS_CLOSED, isClosed)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs only when a dialog window exists. Resize mode lets the layout shrink above the soft
        // keyboard.
        dialog?.window?.run {
            val backgroundColor = Color.parseColor("#99000000")
            setBackgroundDrawable(ColorDrawable(backgroundColor))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }


        return inflater.inflate(R.layout.draft_title_input_layout, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        sendDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Text goes into arguments rather than outState, so configureInput restores it without
        // reading savedInstanceState.
        arguments?.putString(ARGS_INIT_VALUE, binding.input.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        metricsManager.logScreenView(TextInputFragment::class.simpleName.toString(), TextInputFragment::class.simpleName.toString())
        binding.closeButton.setOnClickListener {
            hideKeyboard(binding.input)
            sendIntent(true)
        }

        binding.saveButton.setOnClickListener {
            hideKeyboard(binding.input)
            sendIntent(false)
        }

        // Must run before the constraint setup, so its first check sees the initial text.
        configureInput()

        // Without a range, the save button keeps its layout state and is never checked.
        lengthConstraints?.let {
            configureWithLengthConstraints(it, binding.input, binding.saveButton)
        }

        binding.title.text = arguments?.getString(ARGS_TITLE) ?: ""
        showKeyboard(binding.input)
    }

    companion object {
        private const val ARGS_TITLE = "title_value"
        private const val ARGS_INIT_VALUE = "init_value"
        private const val ARGS_LENGTH_CONSTRAINTS = "length_constraints"
        const val INTENT_KEY_VALUE = "value"
        const val INTENT_KEY_IS_DETACH = "is_detached"
        const val INTENT_KEY_IS_CLOSED = "is_closed"

        private fun checkLengthConstraints(constraints: LengthConstraints?) {
            // A null range is allowed. If min is greater than max, require throws
            // IllegalArgumentException before any fragment is built.
            constraints ?: return
            require(constraints.min <= constraints.max) { "invalid constraints $constraints" }
        }

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            initValue: String = "",
            title: String = "",
            constraints: LengthConstraints? = null
        ): TextInputFragment {
            checkLengthConstraints(constraints)
            val fragment = TextInputFragment()
            val args = Bundle()
            args.putString(ARGS_INIT_VALUE, initValue)
            args.putString(ARGS_TITLE, title)

            // The key is left out when null, so lengthConstraints later reads null.
            constraints?.let {
                args.putParcelable(ARGS_LENGTH_CONSTRAINTS, it)
            }

            fragment.arguments = args
            // Results reach this target's onActivityResult with requestCode as the request code.
            fragment.setTargetFragment(targetFragment, requestCode)
            return fragment
        }
    }
}
