/*
 * Wraps any Throwable as a DraftError so generic failures fit the draft-error hierarchy.
 */
package com.priberio.android.liteeditor.draft

class CommonError(val error: Throwable) : DraftError()
