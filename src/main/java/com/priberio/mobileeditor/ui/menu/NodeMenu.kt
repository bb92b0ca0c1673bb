/*
 * Shows a two-entry overlay menu over an anchor view inside the given container. show builds a
 * FrameLayout holding a full-size tint and an inflated menu layout, fades it in, and centres the
 * menu on the anchor once both views have a size. The closure in hideF is the only handle to the
 * current overlay: show, hide and a tap on the tint all call it, and it clears itself, fades the
 * group out and removes it from the container. setItems must be called before show, since the item
 * views read from the stored list.
 */
package com.priberio.mobileeditor.ui.menu

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.priberio.core.extensions.ViewAnimationProperties
import com.priberio.core.extensions.dpToPx
import com.priberio.core.extensions.otherPositionRelativeThis
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.views.TintUnderView
import com.priberio.mobileeditor.R
import kotlin.math.roundToInt

class NodeMenu(private val container: ViewGroup): ContextMenu {

    /**
     * Copy of the list passed to setItems; createMenuView reads only indexes 0 and 1.
     */
    private val items: MutableList<MenuItem> = mutableListOf()
    private var dismissListener: OnMenuDismiss? = null
    private var hideListener: OnMenuHideListener? = null
    private var clickListener: OnMenuItemClickListener? = null
    /**
     * Closes the overlay now shown, or is null when none is; it sets itself back to null on its
     * first run, so a second call does nothing until the next show.
     */
    private var hideF: (() -> Unit)? = null

    /**
     * A tap on the tint first hides the menu, which also calls hideListener, and only then calls
     * dismissListener.
     */
    private fun createTint(anchor: View): TintUnderView =
        TintUnderView(anchor.context).apply {
            overView = anchor
            setBackgroundColor(anchor.context.getColor(R.color.neutrals_d_a_r_k_a_l_p_h_a_n_d_a_600))
            setOnClick {
                hideF?.invoke()
                dismissListener?.onMenuDismiss(anchor)
            }
        }

    private fun createMenuView(anchor: View): View {
        val inflater = LayoutInflater.from(container.context)
        // Inflated with a null parent, so its layout params come from the addView call in show.
        val root = inflater.inflate(R.layout.node_main_menu, null)

        // Item 0 fills the menuEdit view and item 1 the menuDelete view; with fewer than two
        // stored items this throws IndexOutOfBoundsException, and items past the second are not
        // shown.
        root.findViewById<NodeMenuItemView>(R.id.menuEdit).apply {
            configureMenuView(this, items[0], anchor)
        }
        root.findViewById<NodeMenuItemView>(R.id.menuDelete).apply {
            configureMenuView(this, items[1], anchor)
        }
        return root
    }

    /**
     * Inside apply, isEnabled is the item view's own flag, whose setEnabled override also dims it;
     * taps on a disabled view reach no listener, and a null label becomes an empty string.
     */
    private fun configureMenuView(view: NodeMenuItemView, item: MenuItem, anchor: View) {
        view.apply {
            isEnabled = item.isEnabled
            text = item.text ?: ""
            setOnClick { if (isEnabled) clickListener?.onItemClick(anchor, item) }
        }
    }

    /**
     * Copies the elements, so later changes to the caller's list don't reach this menu; the new
     * items appear only at the next show.
     */
    override fun setItems(items: List<MenuItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun show(anchor: View) {
        // Builds at once only when the anchor has a settled layout, because centring needs its
        // size; otherwise the same steps run from the anchor's next layout change.
        if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
            // Closes any menu still showing, so a second show replaces it instead of stacking
            // overlays.
            hideF?.invoke()

            val context = container.context
            val group = FrameLayout(context)
            container.addView(group)

            group.visibility = View.GONE
            // -1 is MATCH_PARENT, so the tint covers the whole group and catches taps outside the
            // menu.
            group.addView(createTint(anchor), -1, -1)
            val menuView = createMenuView(anchor)
            val menuHeight = context.dpToPx(316).roundToInt()
            // -2 is WRAP_CONTENT: the menu takes its own width, with a fixed height of 316dp.
            group.addView(menuView, -2, menuHeight)

            val animate = ViewAnimationProperties(150)

            // The group stops being clickable before its fade-out and is removed from the
            // container only in the completion callback given to setGone.
            hideF = {
                hideF = null
                group.isClickable = false
                group.setGone(true, animate) {
                    container.removeView(group)
                }
                hideListener?.onMenuHide(anchor)
            }
            group.setVisible(true, animate)

            // Centre is the point filled by otherPositionRelativeThis for the anchor, plus half
            // the anchor size, minus half the menu size; e.g. point (100, 200), anchor 40×40, menu
            // 120×316 gives x = 100 + 20 − 60 = 60 and y = 200 + 20 − 158 = 62.
            if (ViewCompat.isLaidOut(menuView) && !menuView.isLayoutRequested) {
                val point = Point()
                container.otherPositionRelativeThis(anchor, point)
                menuView.x = point.x + anchor.width / 2f - menuView.width / 2f
                menuView.y = point.y + anchor.height / 2f - menuView.height / 2f
            } else {
                // Until the menu is laid out its width and height are not final, so the position
                // is set on its first layout.
                menuView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so later layout passes don't move the menu again.
                        v.removeOnLayoutChangeListener(this)

                        val point = Point()
                        container.otherPositionRelativeThis(anchor, point)
                        v.x = point.x + anchor.width / 2f - v.width / 2f
                        v.y = point.y + anchor.height / 2f - v.height / 2f
                    }
                })
            }
        } else {
            // Deferred path: repeats the steps above once the anchor has been laid out.
            anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregistering makes this run once, even if the anchor lays out again.
                    v.removeOnLayoutChangeListener(this)

                    // hideF is read at layout time, so a menu shown between the show call and this
                    // layout is closed here.
                    hideF?.invoke()

                    val context = container.context
                    val group = FrameLayout(context)
                    container.addView(group)

                    group.visibility = View.GONE
                    group.addView(createTint(anchor), -1, -1)
                    val menuView = createMenuView(anchor)
                    val menuHeight = context.dpToPx(316).roundToInt()
                    group.addView(menuView, -2, menuHeight)

                    val animate = ViewAnimationProperties(150)

                    hideF = {
                        hideF = null
                        group.isClickable = false
                        group.setGone(true, animate) {
                            container.removeView(group)
                        }
                        hideListener?.onMenuHide(anchor)
                    }
                    group.setVisible(true, animate)

                    // Same centring as the immediate path.
                    if (ViewCompat.isLaidOut(menuView) && !menuView.isLayoutRequested) {
                        val point = Point()
                        container.otherPositionRelativeThis(anchor, point)
                        menuView.x = point.x + anchor.width / 2f - menuView.width / 2f
                        menuView.y = point.y + anchor.height / 2f - menuView.height / 2f
                    } else {
                        menuView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Only the menu's first layout positions it.
                                v.removeOnLayoutChangeListener(this)

                                val point = Point()
                                container.otherPositionRelativeThis(anchor, point)
                                v.x = point.x + anchor.width / 2f - v.width / 2f
                                v.y = point.y + anchor.height / 2f - v.height / 2f
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Does nothing when no menu is shown.
     */
    override fun hide() {
        hideF?.invoke()
    }

    override fun setOnDismissListener(listener: OnMenuDismiss?) {
        dismissListener = listener
    }

    override fun setOnHideListener(listener: OnMenuHideListener?) {
        hideListener = listener
    }

    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        clickListener = listener
    }
}
