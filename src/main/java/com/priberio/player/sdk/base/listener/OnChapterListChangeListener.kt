/*
 * Single-method callback, usable as a lambda, that receives a chapter list.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.model.Chapter

fun interface OnChapterListChangeListener {
    fun onChapterListChange(chapters: List<Chapter>)
}
