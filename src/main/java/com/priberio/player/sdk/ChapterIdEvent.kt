/*
 * Event that carries a chapter id string and extends BaseWithMarker.
 */
package com.priberio.player.sdk

class ChapterIdEvent(val chapterId: String) : BaseWithMarker()
