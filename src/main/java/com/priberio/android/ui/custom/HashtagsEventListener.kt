/*
 * Callbacks HashtagEditText fires on accepted hashtag edits and limit errors.
 */
package com.priberio.android.ui.custom

interface HashtagsEventListener {
    fun onNext()
    fun onError(type: HashtagEventType)
}
