/*
 * Shows the publication screen for one draft, identified by the id stored through newInstance.
 * Taps on the description and hashtag containers open editor fragments in the parent container,
 * and a publish tap is forwarded to the view model. The view model's hashtags and description
 * values are observed and shown, with each hashtag word drawn as a chip. The view model is
 * initialized with the draft id and a router in both onViewCreated and onResume.
 */
package com.priberio.android.liteeditor.publication

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipDrawable
import com.priberio.android.R
import com.priberio.android.databinding.PublicationFragmentBinding
import com.priberio.android.liteeditor.description.LegacyDescriptionAddFragment
import com.priberio.android.liteeditor.description.LegacyHashtagsAddFragment
import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy
import com.priberio.android.ui.custom.HashtagSpan
import com.priberio.core.extensions.applyPaddingByInsets
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Deprecated("old logic")
@AndroidEntryPoint
class LegacyPublicationFragment : Hilt_LegacyPublicationFragment(R.layout.publication_fragment) {
    @Inject
    lateinit var routerProvideStrategy: EditorRouterProvideStrategy
    val viewModel: LegacyPublicationViewModel by viewModels()
    val binding: PublicationFragmentBinding by viewBinding(PublicationFragmentBinding::bind)
    /**
     * Read once on first use; requireArguments throws if the fragment was not created with
     * arguments, and a missing key yields 0.
     */
    private val draftId by lazy {
        requireArguments().getInt(ARGUMENTS_KEY_DRAFT_ID)
    }

    /**
     * Replaces the contents of fragmentContainer and adds the transaction to the back stack, so
     * Back pops the editor and returns here.
     */
    private fun addFragmentWithAnimation(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.bottom_enter,
                R.anim.wait_anim,
                R.anim.bottom_exit,
                R.anim.wait_anim
            )
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    // Replaces each space-separated word of the text with a chip image span.
    private fun generateHashtagSpans(textView: TextView) {
        val text = textView.text
        // Splits on single spaces only, so the word offsets below match positions in the original
        // text.
        val words = text.split(" ")

        val spannableString = SpannableString.valueOf(textView.text)
        var offset = 0

        words.forEach { hashtag ->
            val drawable = (ChipDrawable.createFromResource(
                requireContext(),
                R.xml.hashtag_chip_view
            )).apply {
                this.text = hashtag
                // Without bounds the drawable has zero size, and the ImageSpan would draw nothing.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            val span = HashtagSpan(offset, offset + hashtag.length, hashtag, ImageSpan(drawable))
            spannableString.setSpan(
                span.span,
                span.startIndex,
                span.endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Skips past the word and its separating space. For example, "#a #bc" gives spans 0..2
            // and 3..6.
            offset += hashtag.length + " ".length
        }
        // Reassigning the text makes the view show the new spans.
        textView.text = spannableString
    }

    private fun initViews() {
        binding.root.applyPaddingByInsets()

        binding.header.setOnStartButtonClickListener {
            parentFragmentManager.popBackStackImmediate()
        }

        binding.addDescriptionContainer.setOnClick {
            addFragmentWithAnimation(LegacyDescriptionAddFragment.newInstance(draftId))
        }

        binding.addHashtagsContainer.setOnClick {
            addFragmentWithAnimation(LegacyHashtagsAddFragment.newInstance(draftId))
        }

        binding.publishButton.setOnClick {
            viewModel.onPublishClick()
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Observing with viewLifecycleOwner detaches these observers when the view is
            // destroyed.
            hashtags.observe(viewLifecycleOwner) {
                binding.hashtags.setText(it)
                // Must run after setText, because it reads the words back from the view's text.
                generateHashtagSpans(binding.hashtags)
            }
            description.observe(viewLifecycleOwner) {
                binding.description.setText(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume as well as in onViewCreated, so on first display initialize is
        // called twice.
        viewModel.initialize(draftId, routerProvideStrategy.get(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialized before the observers are attached in observeViewModel.
        viewModel.initialize(draftId, routerProvideStrategy.get(this))

        initViews()
        observeViewModel()
    }

    companion object {
        private const val ARGUMENTS_KEY_DRAFT_ID = "draftId"

        /**
         * Stores the draft id in the arguments Bundle, where the lazy draftId reads it back.
         */
        fun newInstance(draftId: Int): LegacyPublicationFragment {
            return LegacyPublicationFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENTS_KEY_DRAFT_ID, draftId)
                }
            }
        }
    }
}
