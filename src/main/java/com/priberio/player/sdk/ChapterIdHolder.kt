/*
 * Wraps a chapter id in a type that implements SdkEventListener.
 */
package com.priberio.player.sdk

internal class ChapterIdHolder(val chapterId: String) : SdkEventListener
