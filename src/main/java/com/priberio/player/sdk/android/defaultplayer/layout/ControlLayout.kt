/*
 * Contract for a container that places control views by optional layout params and exposes the
 * result as one Android view. The list overload adds each pair in list order.
 */
package com.priberio.player.sdk.android.defaultplayer.layout

import android.view.View
import com.priberio.player.sdk.android.defaultplayer.control.ControlView
import com.priberio.player.sdk.base.model.LayoutParams

interface ControlLayout {

    fun add(
        controlView: ControlView,
        layoutParams: LayoutParams?
    )

    fun add(controlViews: List<Pair<ControlView, LayoutParams?>>) =
        controlViews.forEach { (controlView, layoutParams) ->
            add(controlView, layoutParams)
        }

    fun getView(): View
}
