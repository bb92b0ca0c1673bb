/*
 * Singleton intent that switches PublicationViewModel into its description editing mode.
 */
package com.priberio.android.liteeditor.publication

internal object RequestEditDescriptionIntent : PublicationIntent()
