/*
 * Fun interface handed the new current Chapter; a lambda can implement it.
 */
package com.priberio.player.sdk.base.listener

import com.priberio.player.sdk.base.model.Chapter

fun interface OnCurrentChapterUpdateListener {
    fun onCurrentChapterUpdate(currentChapter: Chapter)
}
