/*
 * Kinds of limit errors that HashtagEditText reports to its listener.
 */
package com.priberio.android.ui.custom

sealed class HashtagEventType {
    object TotalHashtagsLimitReached : HashtagEventType()
    object MaxCharacterLimitReached : HashtagEventType()
}
