/*
 * Root type of the intents this screen sends its view model.
 */
package com.priberio.android.liteeditor.publication

sealed class PublicationIntent
