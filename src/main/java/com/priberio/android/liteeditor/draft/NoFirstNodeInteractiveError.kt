/*
 * Declares another stateless singleton DraftError subtype, used as a shared instance.
 */
package com.priberio.android.liteeditor.draft

object NoFirstNodeInteractiveError: DraftError()
