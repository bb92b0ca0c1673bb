/*
 * Lets the user edit a draft's single-line description. The fragment reads its draft id from its
 * arguments and asks a fragment-scoped LegacyDraftEditViewModel to load that draft. When the draft
 * arrives, its description fills the field. Typing is filtered and counted against a 150-character
 * cap. The done button hands the trimmed text to the view model, and a true completion signal pops
 * the fragment off the back stack.
 */
package com.priberio.android.liteeditor.description

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.priberio.android.R
import com.priberio.android.databinding.DescriptionAddFragmentBinding
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("old logic")
@AndroidEntryPoint
class LegacyDescriptionAddFragment :
    Hilt_LegacyDescriptionAddFragment(R.layout.description_add_fragment) {

    private lateinit var viewModel: LegacyDraftEditViewModel
    private val binding: DescriptionAddFragmentBinding by viewBinding(DescriptionAddFragmentBinding::bind)
    /**
     * Lazy so the arguments are read only when first needed; requireArguments throws if the
     * fragment was built without the bundle that newInstance sets.
     */
    private val draftId: Int by lazy { requireArguments().getInt(ARGUMENTS_KEY_DRAFT_ID) }

    companion object {
        private const val ARGUMENTS_KEY_DRAFT_ID = "draftId"
        private const val MAX_CHARS_LIMIT = 150

        /**
         * Puts the draft id in the arguments bundle rather than a constructor parameter, so the id
         * survives when the system recreates the fragment.
         */
        fun newInstance(draftId: Int): LegacyDescriptionAddFragment {
            val args = Bundle().apply {
                putInt(ARGUMENTS_KEY_DRAFT_ID, draftId)
            }
            return LegacyDescriptionAddFragment().apply {
                arguments = args
            }
        }
    }

    private fun initViews() {
        binding.root.applyPaddingByInsets()

        binding.header.setOnStartButtonClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.descriptionEdit.apply {
            // Single-line description: line breaks and tabs are blocked, length is capped
            filters = arrayOf(
                BlockCharacterInputFilter("\n\t\r"),
                InputFilter.LengthFilter(MAX_CHARS_LIMIT)
            )

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.helperText.text = getString(R.string.charsCounter, s?.length, MAX_CHARS_LIMIT)
                    // The length filter keeps the text at or below 150 characters, so equality is
                    // the limit case. At 150 the text turns the error color, and at 149 it goes
                    // back to neutral. This also runs when the draft observer calls setText, so
                    // the counter is right after loading.
                    if(s?.length == MAX_CHARS_LIMIT){
                        binding.descriptionEdit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorError
                            )
                        )
                    } else {
                        binding.descriptionEdit.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.neutrals_n_10
                            )
                        )
                    }
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }

        binding.doneButton.setOnClick {
            // Only the description is passed, so updateDraft keeps the stored keywords; trimming
            // means a field of only spaces saves an empty description rather than keeping the old
            // one.
            viewModel.updateDraft(description = binding.descriptionEdit.text.toString().trim())
        }
    }

    private fun observeViewModel() {
        // Only a true value closes the screen; a failed save emits false and leaves the screen
        // open with no message.
        viewModel.isComplete.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                parentFragmentManager.popBackStack()
            }
        }

        viewModel.draft.observe(viewLifecycleOwner) { draft ->
            binding.descriptionEdit.setText(draft.description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so this screen gets its own view model instance. It must be
        // assigned before initViews because the done handler reads it.
        viewModel = ViewModelProvider(this).get(LegacyDraftEditViewModel::class.java)
        viewModel.initialize(draftId)

        initViews()
        observeViewModel()
    }
}
