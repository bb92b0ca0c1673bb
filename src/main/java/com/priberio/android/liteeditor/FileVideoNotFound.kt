/*
 * Reason given when a node's video path has no file.
 */
package com.priberio.android.liteeditor

object FileVideoNotFound : InvalidReason()
