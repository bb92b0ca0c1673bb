/*
 * Declares MainMode as a stateless singleton subtype of EditPublicationMode.
 */
package com.priberio.android.liteeditor.publication

object MainMode : EditPublicationMode()
