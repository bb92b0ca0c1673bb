/*
 * Pairs the current and next chapter as a BaseWithMarker action.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

internal class ChapterTransitionAction(val currentChapter: Chapter, val nextChapter: Chapter) :
    BaseWithMarker()
