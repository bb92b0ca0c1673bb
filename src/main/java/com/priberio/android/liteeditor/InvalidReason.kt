/*
 * Sealed, so a when over reasons can cover every case exhaustively.
 */
package com.priberio.android.liteeditor

sealed class InvalidReason
