/*
 * Resolves an EditorRouter by delegating to the fragment's host activity, which must itself
 * implement EditorRouterProvideStrategy; if the cast fails, the ClassCastException is rethrown as
 * an IllegalArgumentException naming the fragment.
 */
package com.priberio.android.liteeditor.node

import androidx.fragment.app.Fragment

import com.priberio.android.liteeditor.editor.EditorRouter

/**
 * Pick outside activity as a [EditorRouterProvideStrategy]
 */
class ActivityProxyEditorRouterProvideStrategy : EditorRouterProvideStrategy {
    override fun get(fragment: Fragment): EditorRouter = try {
        (fragment.activity as EditorRouterProvideStrategy).get(fragment)
    } catch (e: ClassCastException) {
        throw IllegalArgumentException("fragment $fragment is not attached to activity which implement EditorRouterProvideStrategy interface!")
    }
}
