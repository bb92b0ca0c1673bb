package com.priberio.core.gallery

/**
 * Internal interface to enable/disable scrolling
 */
internal interface ScrollLocker {
  /**
   * Mutable so scrolling can be switched on and off at runtime.
   */
  var canScroll: Boolean
}
