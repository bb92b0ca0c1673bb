/*
 * Reason given when a chapter node has no video at all.
 */
package com.priberio.android.liteeditor

object EmptyVideoUri : InvalidReason()
