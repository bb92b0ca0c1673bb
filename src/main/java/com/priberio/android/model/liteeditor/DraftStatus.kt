/*
 * Sealed root type for draft states, so a when over it can be exhaustive.
 */
package com.priberio.android.model.liteeditor

sealed class DraftStatus
