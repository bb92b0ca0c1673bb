/*
 * Carries hashtags as one raw string; distinct instances never compare equal.
 */
package com.priberio.android.liteeditor.publication

class EditHashtagsIntent(val hashtags: String) : PublicationIntent()
