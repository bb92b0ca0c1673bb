/*
 * Singleton intent that switches PublicationViewModel into its hashtag editing mode.
 */
package com.priberio.android.liteeditor.publication

internal object RequestEditHashtagsIntent : PublicationIntent()
