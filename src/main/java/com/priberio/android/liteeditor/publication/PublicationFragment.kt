/*
 * Shows a publication draft screen: it loads the draft whose id comes in the navigation arguments,
 * sends button taps to the view model as intents, and renders three flows from it. State updates
 * fill in the description and turn the space-separated hashtag text into chip images. One-time
 * action events pop the back stack or navigate, and mode changes open or close a child editor
 * fragment kept under one shared tag. onViewCreated initializes the view model with the draft id
 * before it wires the views and collects the flows.
 */
package com.priberio.android.liteeditor.publication

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.ChipDrawable
import com.priberio.android.R
import com.priberio.android.databinding.PublicationFragmentBinding
import com.priberio.android.liteeditor.description.DescriptionAddFragment
import com.priberio.android.liteeditor.description.HashtagsAddFragment
import com.priberio.android.ui.custom.HashtagSpan
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setTextDistinct
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PublicationFragment : Hilt_PublicationFragment(R.layout.publication_fragment) {

    val binding by viewBinding(PublicationFragmentBinding::bind)
    internal val viewModel by lazy { ViewModelProvider(this).get(PublicationViewModel::class.java) }

    val args: PublicationFragmentArgs by navArgs()

    private fun initViews() {
        val rootView = binding.root

        rootView.applyPaddingByInsets()

        binding.header.setOnStartButtonClickListener { send(CloseIntent) }

        binding.addDescriptionContainer.setOnClick { send(RequestEditDescriptionIntent) }

        binding.addHashtagsContainer.setOnClick { send(RequestEditHashtagsIntent) }

        binding.publishButton.setOnClick { send(PublishClickIntent) }
    }

    /**
     * Splits on single spaces and keeps each word's start index in offset, then covers each word's
     * characters with an image span that draws a chip. For "#a #bc", the spans cover 0..2 and
     * 3..6, because offset moves on by the word length plus one for the space. Two spaces in a row
     * give an empty word with a zero-width span.
     */
    private fun generateHashtagSpans(view: TextView) {
        val words = view.text.split(" ")
        val text: Spannable = SpannableString.valueOf(view.text)
        var offset = 0
        words.forEach { word ->
            val chipDrawable = ChipDrawable.createFromResource(
                requireContext(),
                R.xml.hashtag_chip_view
            )
            chipDrawable.setText(word)
            // Sizing the drawable to its intrinsic size gives the image span a width and height to
            // draw with.
            chipDrawable.setBounds(
                0, 0, chipDrawable.intrinsicWidth,
                chipDrawable.intrinsicHeight
            )
            val span = HashtagSpan(offset, offset + word.length, word, ImageSpan(chipDrawable))
            text.setSpan(span.span, span.startIndex, span.endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            offset += word.length + 1
        }
        view.text = text
    }

    private fun observeViewModel() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, and each new view starts its own collection from onViewCreated.
        viewLifecycleOwner.lifecycleScope.apply {
            viewModel.state
                .onEach { renderState(it) }
                .launchIn(this)

            viewModel.actionState
                .onEach { renderActionState(it) }
                .launchIn(this)

            viewModel.mode
                .onEach { renderMode(it) }
                .launchIn(this)
        }
    }

    private fun renderActionState(event: Event<out EditPublicationActionState>) {
        // A null from contentIfNotHandled skips the event, so no navigation happens for it.
        val actionState = event.contentIfNotHandled ?: return
        when (actionState) {
            is CloseActionState -> findNavController().popBackStack()
            is PopToProjects -> findNavController().popBackStack(R.id.projectsFragment, false)
            is OpenAuth -> findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
        }
    }

    private fun renderEditDescriptionMode() {
        val descriptionFragment = childFragmentManager.findFragmentByTag(TAG_EDIT_FRAGMENT)
        // Both editors share one tag, so an editor of another type, or no editor, leads to a
        // replace. An editor of the same type is left alone, so emitting the same mode again does
        // not stack a second copy.
        if (descriptionFragment !is DescriptionAddFragment) {
            addFragmentWithAnimation(DescriptionAddFragment(), TAG_EDIT_FRAGMENT)
        }
    }

    private fun renderEditHashtagsMode() {
        val hashtagsFragment = childFragmentManager.findFragmentByTag(TAG_EDIT_FRAGMENT)
        if (hashtagsFragment !is HashtagsAddFragment) {
            addFragmentWithAnimation(HashtagsAddFragment(), TAG_EDIT_FRAGMENT)
        }
    }

    private fun renderMainMode() {
        // Nothing to close when no editor is shown. The editor came with a back-stack entry, so
        // it is closed by popping that entry.
        childFragmentManager.findFragmentByTag(TAG_EDIT_FRAGMENT) ?: return
        childFragmentManager.popBackStack()
    }

    private fun renderMode(mode: EditPublicationMode) {
        when (mode) {
            EditDescriptionMode -> renderEditDescriptionMode()
            EditHashtagsMode -> renderEditHashtagsMode()
            MainMode -> renderMainMode()
        }
    }

    private fun renderState(state: EditPublicationState) {
        renderHashtags(state.hashtags)
        renderDescription(state.description)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs for every new view, including a return from the back stack, so
        // initialize can be called more than once.
        viewModel.initialize(args.draftId)
        initViews()
        observeViewModel()
    }

    /**
     * Every user action on this screen reaches the view model through sendIntent.
     */
    private fun send(intent: PublicationIntent) =
        viewModel.sendIntent(intent)

    private fun renderDescription(description: String) {
        binding.description.setTextDistinct(description)
    }

    private fun renderHashtags(hashtags: String) {
        // The chip spans are rebuilt in the callback passed to setTextDistinct, using the text
        // view's current text.
        binding.hashtags.setTextDistinct(hashtags) {
            generateHashtagSpans(binding.hashtags)
        }
    }

    companion object {
        /**
         * One tag for both editors lets each mode check find whichever editor is showing.
         */
        private const val TAG_EDIT_FRAGMENT = "edit_fragment"
    }

    /**
     * The back-stack entry added here is what renderMainMode pops to close the editor, and the
     * third and fourth animations play on that pop.
     */
    private fun addFragmentWithAnimation(fragment: Fragment, tag: String) =
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.bottom_enter,
                R.anim.wait_anim,
                R.anim.bottom_exit,
                R.anim.wait_anim
            )
            replace(R.id.fragmentContainer, fragment, tag)
            addToBackStack(null)
            commit()
        }
}
