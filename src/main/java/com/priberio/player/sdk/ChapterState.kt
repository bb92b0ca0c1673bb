/*
 * A marker-based state that holds the current Chapter.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

class ChapterState(val currentChapter: Chapter) : BaseWithMarker()
