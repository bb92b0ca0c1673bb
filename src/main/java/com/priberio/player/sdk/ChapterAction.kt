/*
 * An action carrying the current chapter; the chapter is only a constructor parameter and is not
 * stored.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.Chapter

class ChapterAction(currentChapter: Chapter) : SdkEventListener
