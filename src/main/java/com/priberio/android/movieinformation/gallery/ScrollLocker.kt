/*
 * Declares one mutable flag, canScroll, for implementers to expose.
 */
package com.priberio.android.movieinformation.gallery

internal interface ScrollLocker {

    var canScroll: Boolean
}
