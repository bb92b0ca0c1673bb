/*
 * Stateless singleton InvalidReason case, compared by identity like the others.
 */
package com.priberio.android.liteeditor

object FirstNodeWithoutInteractive : InvalidReason()
