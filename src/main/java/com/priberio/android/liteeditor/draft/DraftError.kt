/*
 * Sealed root of draft errors, so `when` over its subclasses can be exhaustive.
 */
package com.priberio.android.liteeditor.draft

sealed class DraftError
