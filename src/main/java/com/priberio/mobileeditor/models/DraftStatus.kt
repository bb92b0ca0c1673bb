/*
 * Sealed base for draft states, so a `when` over them can be exhaustive.
 */
package com.priberio.mobileeditor.models

sealed class DraftStatus
