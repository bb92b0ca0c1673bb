/*
 * Helpers for the graph screen. One collects a flow while a lifecycle owner is started; since
 * collect() takes no action, only the flow's own upstream side effects run. The others build node
 * menu rows as TextViews from a small settings block and add them to a LinearLayout in list order.
 */
package com.priberio.mobileeditor.feature.graph

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.priberio.core.extensions.setOnClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects the flow while the owner is at least started.
 */
@Suppress("DEPRECATION")
fun <T> Flow<T>.launchWhenStartedIn(owner: LifecycleOwner): Job =
    owner.lifecycleScope.launchWhenStarted { collect() }

/**
 * Settings of one row of the node menu.
 */
class MenuItemAdapterBuilder {
    /**
     * Defaults give a row with an empty title, no icon and no action, for any setting the block
     * leaves unset.
     */
    var title: String = ""

    @DrawableRes
    var iconRes: Int = 0
    var onClickAction: (() -> Unit)? = null
}

/**
 * Builds a node menu row: its icon left of its title; a tap runs onClickAction.
 */
fun Fragment.menuItemAdapter(block: MenuItemAdapterBuilder.() -> Unit): View {
    val item = MenuItemAdapterBuilder().apply(block)
    return TextView(requireContext()).apply {
        text = item.title
        gravity = Gravity.CENTER_VERTICAL
        // An iconRes of 0 leaves the start drawable empty. The relative placement puts the icon on
        // the right in right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // A null onClickAction makes a tap do nothing.
        setOnClick { item.onClickAction?.invoke() }
    }
}

/**
 * Views are added in list order. A view that already has a parent makes addView throw
 * IllegalStateException.
 */
fun LinearLayout.addAllViews(views: List<View>) {
    views.forEach { addView(it) }
}
