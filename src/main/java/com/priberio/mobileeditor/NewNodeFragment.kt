/*
 * Lets the user place draggable buttons over a screen that plays a looping video. Each click on
 * the bottom bar's action control adds a new styled Button to the root layout, and each button
 * gets its own touch listener that drags it with the finger. Playback pauses in onPause and
 * resumes in onResume, so it follows the fragment's resumed state.
 */
package com.priberio.mobileeditor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.mobileeditor.databinding.NewNodeFragmentBinding
import com.priberio.android.model.liteeditor.Video
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewNodeFragment : Hilt_NewNodeFragment(R.layout.new_node_fragment) {
    private val binding by viewBinding(NewNodeFragmentBinding::bind)

    @SuppressLint("ClickableViewAccessibility")
    private fun generateButtonAction(): View {
        val btn = Button(requireContext())

        btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.interactive_button_shape)
        btn.typeface = ResourcesCompat.getFont(btn.context, R.font.klik_light)
        btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        btn.text = "Button"
        // Keeps the current left and bottom padding and sets top and right to 30 px.
        btn.setPadding(btn.paddingLeft, 30, 30, btn.paddingBottom)

        // Locals captured by the listener, so every generated button keeps its own drag offset.
        var dX = 0.0f
        var dY = 0.0f

        btn.setOnTouchListener { view, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset between the button's position in its parent and the finger's screen
                    // position: with x 100 and rawX 250, dX is -150, so a later rawX of 300 puts
                    // the button at 150.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // A zero-duration animation moves the button at once, keeping that offset.
                    view
                        .animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                }

                else -> true
            }

            // Consuming every event keeps the drag stream coming to this listener.
            true
        }

        return btn
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.bottomBar.trimming.setOnClick {
        }

        binding.bottomBar.action.setOnClick {
            binding.root.addView(generateButtonAction())
        }
    }

    override fun onPause() {
        super.onPause()
        binding.exoVideoLooper.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.exoVideoLooper.play()
    }

    private fun onTrimmingClick(video: Video) {
    }
}
