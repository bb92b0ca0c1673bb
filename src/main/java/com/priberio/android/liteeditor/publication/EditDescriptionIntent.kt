/*
 * Carries the new description text; not a data class, so equality is by reference.
 */
package com.priberio.android.liteeditor.publication

class EditDescriptionIntent(val description: String) : PublicationIntent()
