/*
 * Fragment helpers for showing and dismissing dialog fragments by tag and for choosing a ViewModel
 * store owner. Others show or hide the soft keyboard through window insets, or check navigation
 * and lifecycle state, giving null or false instead of throwing.
 */
package com.priberio.core.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

const val POP_BACKSTACK_FLAG = "isPopBackstack"

fun Fragment.dismiss(tag: String) {
    val f = parentFragmentManager.findFragmentByTag(tag)
    // Only a DialogFragment with this tag is dismissed. Any other fragment, or no fragment, is
    // ignored.
    if (f is DialogFragment) f.dismiss()
}

fun DialogFragment.showIfNeed(fragmentManager: FragmentManager, tag: String) {
    // Skips showing when a fragment with the tag already exists, so repeated calls don't stack
    // duplicate dialogs.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}

fun Fragment.viewModelProvidersOfParentOrThis(factory: ViewModelProvider.Factory? = null): ViewModelProvider {
    // The owner is the parent fragment, then the hosting activity, then this fragment. Fragments
    // that resolve to the same owner get the same ViewModels.
    val parent: ViewModelStoreOwner? = parentFragment ?: activity
    return (parent ?: this).run {
        factory?.let { ViewModelProvider(this, it) } ?: ViewModelProvider(this)
    }
}

fun Fragment.hideKeyboard(focus: View) {
    focus.clearFocus()
    hideKeyboard()
}

fun Fragment.hideKeyboard() {
    // requireView throws if the fragment has no view yet or any more.
    ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())
}

fun Fragment.findNavControllerOrNull(): NavController? =
    try {
        findNavController()
    } catch (_: IllegalStateException) {
        null
    }

fun Fragment.isViewDead() =
    (lifecycle.currentState == Lifecycle.State.DESTROYED) || isDetached || isRemoving

fun Fragment.showKeyboard(focus: View) {
    focus.requestFocus()
    ViewCompat.getWindowInsetsController(requireView())?.show(WindowInsetsCompat.Type.ime())
}
