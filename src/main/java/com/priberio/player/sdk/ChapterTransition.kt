/*
 * Pairs the current and next chapter as an SdkEventListener value.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

internal class ChapterTransition(val currentChapter: Chapter, val nextChapter: Chapter) : SdkEventListener
