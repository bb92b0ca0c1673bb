/*
 * Lets the user edit a draft's keywords as hashtags. Like the description screen, it loads the
 * draft through its own LegacyDraftEditViewModel and renders the stored keywords as spans in the
 * hashtag field. It saves the trimmed field text when done is pressed. It also listens to the
 * field's events, showing a limit message on onError and clearing it on onNext.
 */
package com.priberio.android.liteeditor.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priberio.android.R
import com.priberio.android.databinding.HashtagsAddFragmentBinding
import com.priberio.android.ui.custom.HashtagEventType
import com.priberio.android.ui.custom.HashtagsEventListener
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("old logic")
@AndroidEntryPoint
class LegacyHashtagsAddFragment :
    Hilt_LegacyHashtagsAddFragment(R.layout.hashtags_add_fragment), HashtagsEventListener {

    private lateinit var viewModel: LegacyDraftEditViewModel
    val binding: HashtagsAddFragmentBinding by viewBinding(HashtagsAddFragmentBinding::bind)
    private val draftId: Int by lazy { requireArguments().getInt(ARGUMENTS_KEY_DRAFT_ID) }

    companion object {
        private const val ARGUMENTS_KEY_DRAFT_ID = "draftId"

        fun newInstance(draftId: Int): LegacyHashtagsAddFragment {
            val args = Bundle().apply {
                putInt(ARGUMENTS_KEY_DRAFT_ID, draftId)
            }
            return LegacyHashtagsAddFragment().apply {
                arguments = args
            }
        }
    }

    private fun initViews() {
        binding.root.applyPaddingByInsets()

        binding.header.setOnStartButtonClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.doneButton.setOnClick {
            // Only keywords are passed, so the stored description is kept unchanged.
            viewModel.updateDraft(
                keywords = binding.hashtagsEditText.text.toString().trim()
            )
        }

        // Registers this fragment to receive onError and onNext from the hashtag field.
        binding.hashtagsEditText.eventListener = this
    }

    private fun observeViewModel() {
        viewModel.isComplete.observe(viewLifecycleOwner) { isComplete ->
            if (isComplete) {
                parentFragmentManager.popBackStack()
            }
        }

        viewModel.draft.observe(viewLifecycleOwner) { draft ->
            generateHashtagSpans(draft.keywords ?: "")
        }
    }

    override fun onError(type: HashtagEventType) {
        // Only the two limit types set a message; any other event type leaves the current error
        // text as it is.
        if (type == HashtagEventType.MaxCharacterLimitReached) binding.errorText.text =
            getString(R.string.publish_screen_maximum_20_symbols_text)
        else if (type == HashtagEventType.TotalHashtagsLimitReached) binding.errorText.text =
            getString(R.string.publish_screen_maximum_10_hashtags_text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before initViews, because the done handler set up there reads it.
        viewModel = ViewModelProvider(this).get(LegacyDraftEditViewModel::class.java)
        viewModel.initialize(draftId)

        initViews()
        observeViewModel()
    }

    private fun generateHashtagSpans(hashtags: String) {
        binding.hashtagsEditText.populateSpans(hashtags)
    }

    override fun onNext() {
        // Clears any limit message that onError put up.
        binding.errorText.text = ""
    }
}
