/*
 * Presents the chars from mStart up to mEnd of another CharSequence as a zero-based sequence
 * without copying them, so the input filters can index the inserted range from 0. The Spanned
 * methods shift positions by mStart in both directions and cast the source to Spanned, so they
 * throw ClassCastException when the source isn't Spanned.
 */
package com.priberio.core.utils

import android.text.Spanned

class CharSequenceWrapper(
        private val mSource: CharSequence,
        private val mStart: Int,
        private val mEnd: Int
) : CharSequence, Spanned {

    private val mLength: Int = (mEnd - mStart)

    /**
     * Index 0 maps to mSource[mStart]; with mStart 3, get(2) reads mSource[5].
     */
    override fun get(index: Int): Char = if (index < 0 || index >= mLength) throw IndexOutOfBoundsException()
    else mSource[mStart + index]

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int =
            (mSource as Spanned).nextSpanTransition(start + mStart, limit + mStart, type) - mStart

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = when {
        startIndex < 0 || endIndex < 0 || endIndex > mLength || startIndex > endIndex -> throw IndexOutOfBoundsException()
        else -> CharSequenceWrapper(mSource, startIndex + mStart, endIndex + mStart)
    }

    override val length: Int
        get() = mLength

    override fun getSpanEnd(tag: Any?): Int = (mSource as Spanned).getSpanEnd(tag) - mStart

    override fun getSpanFlags(tag: Any?): Int = (mSource as Spanned).getSpanFlags(tag)

    override fun getSpanStart(tag: Any?): Int = (mSource as Spanned).getSpanStart(tag) - mStart

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>?) =
            (mSource as Spanned).getSpans(start + mStart, end + mStart, type)

    override fun toString(): String = mSource.subSequence(mStart, mEnd).toString()
}
