/*
 * Shows a bottom sheet of channel options and passes the chosen action back to the screen
 * underneath it. It does this by putting an Event into the previous back-stack entry's
 * SavedStateHandle, under one of the companion keys. onViewCreated first captures that handle. It
 * then hides or relabels buttons according to the navigation arguments, and only after that wires
 * the click listeners, which write to the captured handle.
 */
package com.priberio.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priberio.android.R
import com.priberio.android.databinding.ChannelOptionsBottomAppBarBinding
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event

class BottomOptionsAppBar : BottomSheetDialogFragment() {

    val binding by viewBinding(ChannelOptionsBottomAppBarBinding::bind)
    private val args by navArgs<BottomOptionsAppBarArgs>()

    /**
     * Null until onViewCreated runs. It also stays null when there is no previous entry, and then
     * every set call is skipped through ?. so no action is delivered.
     */
    private var savedStateHandle: SavedStateHandle? = null

    private fun initClickListeners() {
        binding.unsubscribe.setOnClick {
            savedStateHandle?.set(ACTION_UNSUBSCRIBE, Event(true))
            findNavController().popBackStack()
        }

        // Unlike unsubscribe and block, this listener does not pop the back stack, so the sheet
        // stays open after reporting.
        binding.report.setOnClick {
            savedStateHandle?.set(ACTION_REPORT, Event(true))
        }

        /**
         * Block action
         */
        binding.block.setOnClick {

            // One key carries both directions: false when the channel is already blocked (an
            // unblock), and true otherwise.
            if (args.isInBlockedState)
                savedStateHandle?.set(ACTION_BLOCK, Event(false))
            else
                savedStateHandle?.set(ACTION_BLOCK, Event(true))

            findNavController().popBackStack()
        }
        /**
         * Cancel click navigation
         */
        binding.cancel.setOnClick {
            // Closes the sheet without writing any result, so the previous screen sees no action.
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment places the view in its own window.
        return inflater.inflate(
            R.layout.channel_options_bottom_app_bar,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This must come before initClickListeners, because every listener writes through this
        // handle.
        savedStateHandle =
            findNavController().previousBackStackEntry?.savedStateHandle

        if (args.hideUnsubscribeOption)
            binding.unsubscribe.setGone()

        /**
         * Detect blocked status
         */
        if (args.isInBlockedState)
            // The label changes so the button matches the Event(false) that it will send.
            binding.block.text =
                getString(R.string.common_unblock_button)

        initClickListeners()
    }

    companion object {
        const val ACTION_REPORT = "report"
        const val ACTION_UNSUBSCRIBE = "unsubscribe"
        const val ACTION_BLOCK = "block"
    }
}
