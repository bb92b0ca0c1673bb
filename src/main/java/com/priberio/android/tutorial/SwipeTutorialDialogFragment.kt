/*
 * Shows a full-screen swipe tutorial dialog whose picture and text depend on a type stored in its
 * arguments, and tells an optional target fragment when it closes. newInstance puts the type in
 * the argument bundle and, when a config is given, registers the target fragment and request code.
 * onCreate makes the dialog frameless, onCreateView inflates the layout, onViewCreated logs a
 * screen view and fills the image and text from the type, and onStart makes the window full screen
 * and attaches an upward-swipe listener. Every dismiss, including the one a swipe up triggers,
 * first sends RESULT_OK with an is_dismiss extra to the target fragment when there is one.
 */
package com.priberio.android.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import com.priberio.android.R
import com.priberio.android.databinding.TutorialSwipeLayoutBinding
import com.priberio.android.ui.animations.SwipeGestureDetector
import com.priberio.core.extensions.viewBinding
import com.priberio.mobileservices.metrics.MetricsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Deprecated("Dialog replaced by overlay view")
@AndroidEntryPoint
class SwipeTutorialDialogFragment : Hilt_SwipeTutorialDialogFragment() {

    /**
     * Carries the fragment and request code handed to setTargetFragment, so that the result built
     * in dismiss reaches that fragment with that code.
     */
    data class ResponseToParentFragmentConfig(
        val targetFragment: Fragment,
        val requestCode: Int
    )

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        TYPE_NEXT,
        TYPE_PREVIOUS
    )
    annotation class Type

    companion object {
        private const val ARG_TYPE = "swipe_type"

        const val TYPE_NEXT = 1
        const val TYPE_PREVIOUS = 2

        /**
         * Extra set to true in the Intent that dismiss hands to the target fragment.
         */
        const val INTENT_KEY_IS_DISMISS = "is_dismiss"

        fun newInstance(
            @Type
            type: Int,
            responseToParentFragmentConfig: ResponseToParentFragmentConfig? = null
        ): SwipeTutorialDialogFragment {
            return SwipeTutorialDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }

                // With no config there is no target fragment, so dismiss sends no result.
                responseToParentFragmentConfig?.let {
                    setTargetFragment(it.targetFragment, it.requestCode)
                }
            }
        }
    }

    override fun dismiss() {
        val intent = Intent().apply {
            putExtra(INTENT_KEY_IS_DISMISS, true)
        }

        // Calls the target's onActivityResult directly, with the request code given in
        // newInstance, before super.dismiss closes the dialog.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            intent
        )

        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A theme of 0 keeps the default theme for the frameless style.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window

        window?.run {
            // The dialog's window only exists once the dialog is built, so it is sized here;
            // MATCH_PARENT on both axes makes it cover the screen.
            setLayout(MATCH_PARENT, MATCH_PARENT)

            // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds reach the windows
            // behind it.
            addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )

            // Every touch on the decor view goes to the detector; only the swipe-up callback is
            // overridden, and it closes the dialog through the dismiss above.
            decorView.setOnTouchListener(object : SwipeGestureDetector(requireContext()) {
                override fun onSwipeUp() {
                    super.onSwipeUp()

                    dismiss()
                }
            })
        }
    }

    @Inject
    lateinit var metricsManager: MetricsManager

    val binding by viewBinding(TutorialSwipeLayoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        metricsManager.logScreenView(SwipeTutorialDialogFragment::class.simpleName.toString(), SwipeTutorialDialogFragment::class.simpleName.toString())

        // With no arguments the type defaults to TYPE_NEXT; if the bundle exists but lacks the
        // key, getInt returns 0, which falls into the else branches below.
        val type = arguments?.getInt(ARG_TYPE) ?: TYPE_NEXT

        binding.picture.setImageResource(when (type) {
            TYPE_NEXT -> R.drawable.ic_swipe_up
            TYPE_PREVIOUS -> R.drawable.ic_swipe_down
            else -> 0
        })

        binding.text.setText(when (type) {
            TYPE_NEXT -> R.string.swipe_up_tutor
            TYPE_PREVIOUS -> R.string.swipe_down_tutor
            else -> 0
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.tutorial_swipe_layout, container, false)
    }
}
