/*
 * Edits a publication's hashtags as one string in a custom field, sharing a PublicationViewModel
 * scoped to the parent fragment. The fragment registers itself as the field's
 * HashtagsEventListener. onError shows a message for the two limit event types, and onNext clears
 * it. Each state emission passes the hashtags string to populateSpans, and Done sends the trimmed
 * field text back as EditHashtagsIntent.
 */
package com.priberio.android.liteeditor.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priberio.android.R
import com.priberio.android.databinding.HashtagsAddFragmentBinding
import com.priberio.android.liteeditor.publication.CloseIntent
import com.priberio.android.liteeditor.publication.EditHashtagsIntent
import com.priberio.android.liteeditor.publication.EditPublicationState
import com.priberio.android.liteeditor.publication.PublicationIntent
import com.priberio.android.liteeditor.publication.PublicationViewModel
import com.priberio.android.ui.custom.HashtagEventType
import com.priberio.android.ui.custom.HashtagsEventListener
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HashtagsAddFragment : Hilt_HashtagsAddFragment(R.layout.hashtags_add_fragment),
    HashtagsEventListener {

    /**
     * Unlike the other members, binding is public.
     */
    val binding by viewBinding(HashtagsAddFragmentBinding::bind)

    /**
     * The view model is shared with the parent fragment and its other children.
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(PublicationViewModel::class.java)
    }

    private fun initViews() {
        binding.header.setOnStartButtonClickListener { send(CloseIntent) }
        binding.doneButton.setOnClick {
            // The whole trimmed text is sent as a single string and is not split into separate
            // tags here.
            val hashtags = binding.hashtagsEditText.text.toString().trim()
            send(EditHashtagsIntent(hashtags))
        }
        // This registration routes the field's onError and onNext calls to this fragment.
        binding.hashtagsEditText.eventListener = this
    }

    private fun observeViewModel() {
        viewModel.state
            .onEach { renderState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onError(type: HashtagEventType) {
        // Any other event type leaves the current error text unchanged.
        if(type == HashtagEventType.MaxCharacterLimitReached)
            binding.errorText.text = getString(R.string.publish_screen_maximum_20_symbols_text)
        else if(type == HashtagEventType.TotalHashtagsLimitReached)
            binding.errorText.text= getString(R.string.publish_screen_maximum_10_hashtags_text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun generateHashtagSpans(hashtags: String) {
        binding.hashtagsEditText.populateSpans(hashtags)
    }

    private fun renderState(state: EditPublicationState) {
        // This runs on every state emission, and unlike the description fragment it makes no check
        // on whether the value changed.
        state.let {
            generateHashtagSpans(it.hashtags)
        }
    }

    private fun send(intent: PublicationIntent) {
        viewModel.sendIntent(intent)
    }

    override fun onNext() {
        // This clears whichever limit message onError last set.
        binding.errorText.text = ""
    }
}
