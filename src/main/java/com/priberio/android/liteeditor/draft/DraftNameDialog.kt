/*
 * Dialog fragment that edits a draft name and reports the text back to a target fragment through
 * onActivityResult. newInstance checks the optional length constraints and packs the initial
 * value, button label and constraints into the arguments. onViewCreated restores the text and
 * installs input filters. When constraints exist, it also adds a TextWatcher that enables the
 * confirm button only for a valid trimmed length. Both buttons send RESULT_OK with the value and
 * an is_closed flag, then dismiss. onDetach then sends a separate detach result, so the target
 * gets a detach result after either button.
 */
package com.priberio.android.liteeditor.draft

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
import com.priberio.android.databinding.DraftNameLayoutBinding
import com.priberio.android.liteeditor.utils.LengthConstraints
import com.priberio.android.liteeditor.utils.`in`
import com.priberio.core.extensions.hideKeyboard
import com.priberio.core.extensions.showKeyboard
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter

class DraftNameDialog : DialogFragment() {
    val binding by viewBinding(DraftNameLayoutBinding::bind)

    /**
     * Null when newInstance got no constraints; then no watcher is added, the button keeps its
     * layout state and input is capped at 65536 characters.
     */
    private val lengthConstraints by lazy {
        arguments?.getParcelable<LengthConstraints>(ARGS_LENGTH_CONSTRAINTS)
    }
    /**
     * Falls back to an empty label when the argument is missing.
     */
    private val buttonName: String by lazy {
        arguments?.getString(ARGS_BUTTON_NAME) ?: ""
    }
    val value: String
        get() = binding.input.text.toString()
    private var textListener: TextWatcher? = null

    /**
     * Leading and trailing whitespace is not counted, so " ab " is checked as length 2. Enabled
     * and clickable are always set together.
     */
    private fun checkTextValid(constraints: LengthConstraints, button: Button) {
        val isValid = value.trim().length.`in`(constraints)
        button.isEnabled = isValid
        button.isClickable = isValid
    }

    private fun configureWithLengthConstraints(
        constraints: LengthConstraints,
        editText: EditText,
        button: Button
    ) {
        // Kept in a field so onDestroyView can detach this exact watcher from the input.
        textListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkTextValid(constraints, button)
            }
        }
        editText.addTextChangedListener(textListener)
        // Runs once up front so the button state matches the prefilled text before any edit.
        checkTextValid(constraints, button)
    }

    /**
     * Carries only the detach flag with RESULT_OK and no value, so the target has to check
     * INTENT_KEY_DETACH to tell it from a name result.
     */
    private fun sendDetach() {
        targetFragment?.onActivityResult(targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(INTENT_KEY_DETACH, true)
            })
    }

    private fun sendIntent(isClosed: Boolean) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(INTENT_KEY_VALUE, value)
                putExtra(INTENT_KEY_IS_CLOSED, isClosed)
            }
        )
        // Dismissing leads to onDetach, which sends the detach result after this one.
        dismiss()
    }

    companion object {
        const val INTENT_KEY_VALUE = "value"
        const val INTENT_KEY_IS_CLOSED = "is_closed"
        const val INTENT_KEY_DETACH = "detach"

        private const val ARGS_VALUE = "value"
        private const val ARGS_LENGTH_CONSTRAINTS = "length_constraints"
        private const val ARGS_BUTTON_NAME = "button_name"

        /**
         * Null means unconstrained. Otherwise min greater than max throws IllegalArgumentException
         * while the dialog is being created, not later when it is shown.
         */
        private fun checkLengthConstraints(constraints: LengthConstraints?) {
            if (constraints == null) return
            require(constraints.min <= constraints.max) { "invalid constraints $constraints" }
        }

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            buttonName: String,
            initValue: String = "",
            constraints: LengthConstraints? = null
        ): DraftNameDialog {
            checkLengthConstraints(constraints)
            return DraftNameDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_VALUE, initValue)
                    putString(ARGS_BUTTON_NAME, buttonName)
                    if (constraints != null) {
                        putParcelable(ARGS_LENGTH_CONSTRAINTS, constraints)
                    }
                }
                // The request code is echoed back in every result so the target can match it to
                // this dialog.
                setTargetFragment(targetFragment, requestCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The transparent window background lets the inflated layout draw its own shape. Resize
        // mode shrinks the window so the soft keyboard does not cover the input.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return inflater.inflate(R.layout.draft_name_layout, container, false)
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still reachable here. Removing the watcher keeps it from outliving the
        // view it refers to.
        textListener?.let {
            binding.input.removeTextChangedListener(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        sendDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is set before the watcher exists, so this set does not fire it; the check in
        // configureWithLengthConstraints covers the initial state.
        binding.input.setText(arguments?.getString(ARGS_VALUE, "") ?: "")
        // This replaces any filters from the layout. It blocks newline, tab and carriage return
        // and caps the raw length, which counts untrimmed spaces, at max.
        binding.input.filters = arrayOf(
            BlockCharacterInputFilter("\n\t\r"),
            InputFilter.LengthFilter(lengthConstraints?.max ?: 65536)
        )

        lengthConstraints?.let { configureWithLengthConstraints(it, binding.input, binding.button) }

        binding.run {
            closeButton.setOnClickListener {
                hideKeyboard(input)
                sendIntent(true)
            }
            button.text = buttonName
            button.setOnClickListener {
                hideKeyboard(input)
                sendIntent(false)
            }
        }

        // Opens the keyboard on the input as soon as the view is ready.
        showKeyboard(binding.input)
    }
}
