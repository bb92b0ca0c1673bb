/*
 * Shows only the status views that belong to the current State and hides every other registered
 * view. Assigning state runs the switch, and CONTENT maps to no views, so it hides all of them.
 * The initial LOADING value is set without the setter, so the views keep their layout visibility
 * until state is first assigned.
 */
package com.priberio.android.ui

import android.view.View
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible

open class ContentStatusController(
    loading: View,
    noContentsText: View,
    errorText: View,
    private val errorButton: View,
) {

    enum class State { LOADING, NO_CONTENT, ERROR, CONTENT }

    private val visibility =
        mapOf(
            State.LOADING to listOf(loading),
            State.NO_CONTENT to listOf(noContentsText),
            State.ERROR to listOf(errorText, errorButton),
            State.CONTENT to listOf()
        )

    /**
     * Every view from all states, counted once, so that hiding can sweep all of them.
     */
    private val views = visibility.values.flatten().distinct()

    var state: State = State.LOADING
        set(value) {
            field = value
            handleStateChange(value)
        }

    // shows the views of the given state and hides all the others
    private fun handleStateChange(state: State) {
        val shown = visibility[state] ?: emptyList()
        shown.forEach { v -> v.setVisible() }
        // Removing the shown views keeps a view that belongs to several states from being hidden
        // right after it was shown.
        views.minus(shown).forEach { v -> v.setGone() }
    }

    fun setOnErrorButtonClickListener(listener: ((View) -> Unit)? = null) {
        this.errorButton.setOnClick(listener)
    }
}
