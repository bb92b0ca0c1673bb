/*
 * Contract for obtaining the EditorRouter that serves a given Fragment.
 */
package com.priberio.android.liteeditor.node

import androidx.fragment.app.Fragment

import com.priberio.android.liteeditor.editor.EditorRouter

interface EditorRouterProvideStrategy {
    fun get(fragment: Fragment): EditorRouter
}
