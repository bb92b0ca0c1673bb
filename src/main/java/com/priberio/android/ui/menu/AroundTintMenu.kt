/*
 * Shows a context menu as an overlay that fills tintContainer. The overlay holds a tint view over
 * an anchor view and a vertical column of item buttons placed above or below that anchor. show
 * builds the overlay hidden, adds the tint and then the buttons, and fades it in over 150 ms.
 * hideF holds the closure that fades the overlay out and removes it. hide, a tap on the tint, and
 * an item click (when isDismissOnItemClick is set) all run that closure.
 */
package com.priberio.android.ui.menu

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.UiThread
import com.priberio.android.R
import com.priberio.core.extensions.ViewAnimationProperties
import com.priberio.core.extensions.otherPositionRelativeThis
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.views.TintUnderView

class AroundTintMenu(
        val tintContainer: ViewGroup,
        val items: List<CustomMenuItem>,
        val listener: CustomContextMenu.OnItemClickListener,
        private val isDismissOnItemClick: Boolean = false,
        private val tintBackground: Drawable? = null
) : CustomContextMenu {

    /**
     * Set by show and cleared by the closure itself, so a second hide does nothing.
     */
    private var hideF: (() -> Unit)? = null

    private fun createAndPlaceButtons(
            items: List<CustomMenuItem>,
            container: ViewGroup,
            showMenuOn: View
    ): List<View> {
        // Every button captures showMenuOn, so the listener receives the anchor view, not the
        // button.
        val buttons = items.map { createButton(context, container, showMenuOn, it) }
        buttons.forEach { container.addView(it) }
        return buttons
    }

    @Suppress("RemoveExplicitTypeArguments")
    private fun createButton(context: Context, parent: ViewGroup, showMenuOn: View, item: CustomMenuItem): View {
        val result = LayoutInflater.from(context).inflate(R.layout.context_menu_item, parent, false)
        result.findViewById<TextView>(R.id.menu_text).apply {
            // A null iconRes becomes 0, which sets no left drawable.
            setCompoundDrawablesWithIntrinsicBounds(item.iconRes ?: 0, 0, 0, 0)
            text = item.text
        }
        result.setOnClickListener {
            if (isDismissOnItemClick) {
                // Dismisses before the listener runs.
                hideF?.invoke()
            }
            listener.onItemClick(showMenuOn, item)
        }
        return result
    }

    private fun createButtonsContainer(): ViewGroup {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    private fun placeButtonsContainer(buttonsContainer: ViewGroup, tintUnderView: TintUnderView, root: ViewGroup) {
        // Without an anchor the buttons are never added to root, so only the tint appears.
        val viewUnderTint = tintUnderView.overView ?: return

        buttonsContainer.measure(root.measuredWidth, root.measuredHeight)

        val boundsUnderTint = Rect()
        val boundsParent = Rect()

        viewUnderTint.getLocalVisibleRect(boundsUnderTint)
        tintContainer.getLocalVisibleRect(boundsParent)

        val buttonsHeight = buttonsContainer.measuredHeight
        val buttonsWidth = buttonsContainer.measuredWidth

        val location = Point()

        tintUnderView.otherPositionRelativeThis(viewUnderTint, location)

        // Buttons go above the anchor only if the gap between the container top and the anchor
        // fits them and the anchor's top edge is not clipped. For example, with the anchor at
        // y=300, parent top 0 and buttons 200 tall, y becomes 100. Otherwise they sit just below
        // the anchor.
        if (location.y - boundsParent.top >= buttonsHeight && boundsUnderTint.top <= 0) {
            buttonsContainer.y = (location.y - buttonsHeight).toFloat()
        } else {
            buttonsContainer.y = (location.y + viewUnderTint.measuredHeight).toFloat()
        }

        // Centers the column on the anchor. With anchor x=40, width 100 and buttons 160 wide, x =
        // 40 + (100 - 160) / 2 = 10.
        val xLimited = location.x + (viewUnderTint.measuredWidth - buttonsWidth) / 2f
        buttonsContainer.x = xLimited
        root.addView(buttonsContainer)
    }

    private fun placeRootIntoContainer(root: FrameLayout, tintContainer: ViewGroup) {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tintContainer.addView(root, layoutParams)
    }

    private fun placeTintUnderView(tintUnderView: TintUnderView, root: ViewGroup) {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.addView(tintUnderView, layoutParams)
    }

    @UiThread
    override fun show(view: View) {
        // An empty list shows nothing and leaves any open menu in place.
        if (items.isEmpty()) return

        val root = FrameLayout(context)
        // Starts gone so setVisible can animate it in.
        root.visibility = View.GONE

        val buttonsContainer = createButtonsContainer()

        createAndPlaceButtons(items, buttonsContainer, view)

        val tintUnderView = TintUnderView(context)

        val props = ViewAnimationProperties(150L)

        // Closes any menu already open before its closure is replaced.
        hideF?.invoke()
        // Blocks clicks during the fade-out; root leaves tintContainer only after the animation
        // ends.
        hideF = {
            hideF = null
            root.isClickable = false
            root.setGone(true, props) {
                tintContainer.removeView(root)
            }
        }
        tintUnderView.apply {
            overView = view
            background = tintBackground
            setOnClickListener {
                hideF?.invoke()
            }
        }

        // The tint is added first so the buttons draw above it and get touches.
        placeTintUnderView(tintUnderView, root)
        placeButtonsContainer(buttonsContainer, tintUnderView, root)
        placeRootIntoContainer(root, tintContainer)

        root.setVisible(true, props)
    }

    @UiThread
    override fun hide() {
        hideF?.invoke()
        hideF = null
    }
}

/**
 * Inflated views and layouts use the container's context.
 */
private val AroundTintMenu.context: Context get() = tintContainer.context
