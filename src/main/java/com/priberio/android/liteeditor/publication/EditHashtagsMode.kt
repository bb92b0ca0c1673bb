/*
 * A singleton editing mode for hashtags, holding no data and compared by identity.
 */
package com.priberio.android.liteeditor.publication

object EditHashtagsMode : EditPublicationMode()
