/*
 * Pairs a failing chapter node with the reason it failed.
 */
package com.priberio.android.liteeditor

import com.priberio.android.model.liteeditor.ChapterNode

data class InvalidNode(val node: ChapterNode, val invalidReason: InvalidReason)
