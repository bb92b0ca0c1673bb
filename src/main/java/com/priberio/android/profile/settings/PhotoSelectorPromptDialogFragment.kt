/*
 * Presents a dialog offering cancel, remove, take-photo and choose-from-gallery options for an
 * avatar or banner, chosen by the type navigation argument. Every option except cancel stores an
 * Event wrapping args.type in the previous back stack entry's savedStateHandle under one of the
 * companion keys, then dismisses, so the screen below must observe those same keys.
 */
package com.priberio.android.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.PhotoSelectorPromptDialogFragmentBinding
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoSelectorPromptDialogFragment : Hilt_PhotoSelectorPromptDialogFragment() {

    private val binding by viewBinding(PhotoSelectorPromptDialogFragmentBinding::bind)
    private val args by navArgs<PhotoSelectorPromptDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.photo_selector_prompt_dialog_fragment, container, false)

    private fun initViews() = with(binding) {
        // The type is matched against the PhotoSelectorPurpose ints; for example, 1 gives the
        // Banner label, and any other value keeps the layout's default text.
        if (args.type == PhotoSelectorPurpose.Avatar.intValue) {
            removePhoto.text = getString(
                R.string.remove_photo,
                getString(R.string.avatar_non_capitalized)
            )
        } else if (args.type == PhotoSelectorPurpose.Banner.intValue) {
            removePhoto.text = getString(
                R.string.remove_photo,
                getString(R.string.banner_non_capitalized)
            )
        }
        if (args.hideRemoveOption) {
            removePhoto.setGone()
        }
    }

    private fun initClickListeners() = with(binding) {
        // Looked up once when the listeners are attached; if there is no previous entry, the
        // option clicks only dismiss and report nothing.
        val previousBackStackEntry = findNavController().previousBackStackEntry
        cancel.setOnClick {
            dismiss()
        }
        removePhoto.setOnClick {
            previousBackStackEntry?.savedStateHandle?.set(
                REMOVE_PHOTO_KEY,
                Event(args.type)
            )
            dismiss()
        }
        takePhoto.setOnClick {
            previousBackStackEntry?.savedStateHandle?.set(TAKE_PHOTO_KEY, Event(args.type))
            dismiss()
        }
        chooseFromGallery.setOnClick {
            previousBackStackEntry?.savedStateHandle?.set(
                CHOOSE_FROM_GALLERY_KEY,
                Event(args.type)
            )
            dismiss()
        }
    }

    companion object {
        /**
         * The caller reads these keys from its savedStateHandle, so renaming one breaks that
         * observer.
         */
        const val REMOVE_PHOTO_KEY = "removePhoto"
        const val TAKE_PHOTO_KEY = "takePhoto"
        const val CHOOSE_FROM_GALLERY_KEY = "chooseFromGallery"
    }
}
