/*
 * Edits a publication's description inside a parent fragment, sharing a PublicationViewModel with
 * that parent. The input field blocks newline, tab and carriage return, and it caps text at
 * MAX_CHARS_LIMIT characters. After each edit a counter updates, and the text turns the error
 * colour at the cap. State emitted by the view model is written back into the field. Done sends
 * the trimmed text, and the header's start button sends CloseIntent.
 */
package com.priberio.android.liteeditor.description

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priberio.android.R
import com.priberio.android.databinding.DescriptionAddFragmentBinding
import com.priberio.android.liteeditor.publication.CloseIntent
import com.priberio.android.liteeditor.publication.EditDescriptionIntent
import com.priberio.android.liteeditor.publication.EditPublicationState
import com.priberio.android.liteeditor.publication.PublicationIntent
import com.priberio.android.liteeditor.publication.PublicationViewModel
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setTextDistinct
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.BlockCharacterInputFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DescriptionAddFragment :
    Hilt_DescriptionAddFragment (R.layout.description_add_fragment) {

    companion object{
        private const val MAX_CHARS_LIMIT = 150
    }

    private val binding by viewBinding(DescriptionAddFragmentBinding::bind)

    /**
     * The view model is resolved from the parent fragment, so every child of that parent gets the
     * same instance. Being lazy, requireParentFragment runs only on first use, and it throws if
     * there is no parent fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(PublicationViewModel::class.java)
    }

    private fun initViews() {
        binding.header.setOnStartButtonClickListener { send(CloseIntent) }
        binding.descriptionEdit.let {
            // Assigning the array replaces any filters set before. The length filter keeps only
            // what fits, so pasting 200 characters into an empty field leaves 150.
            it.filters = arrayOf(
                BlockCharacterInputFilter("\n\t\r"),
                InputFilter.LengthFilter(MAX_CHARS_LIMIT)
            )

            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For a null Editable the length argument is null rather than 0.
                    binding.helperText.text = getString(R.string.charsCounter, s?.length, MAX_CHARS_LIMIT)
                    // An exact equality check is enough here, because the length filter stops the
                    // text from ever going past 150.
                    if (s?.length == MAX_CHARS_LIMIT) {
                        it.setTextColor(
                            ContextCompat
                                .getColor(requireContext(), R.color.colorError))
                    } else {
                        it.setTextColor(
                            ContextCompat
                                .getColor(requireContext(), R.color.neutrals_n_10))
                    }
                }

                override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }

        binding.doneButton.setOnClick {
            // Trimming means whitespace-only input is sent as an empty description.
            val description = binding.descriptionEdit.text.toString().trim()
            send(EditDescriptionIntent(description))
        }
    }

    private fun observeViewModel() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // renderState never touches a stale binding.
        viewModel.state
            .onEach { renderState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filters and the watcher are attached before state collection starts.
        initViews()
        observeViewModel()
    }

    private fun renderState(state: EditPublicationState) {
        binding.descriptionEdit.setTextDistinct(state.description)
    }

    private fun send(intent: PublicationIntent) {
        viewModel.sendIntent(intent)
    }
}
