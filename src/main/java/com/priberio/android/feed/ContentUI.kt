/*
 * Declares mutable top and bottom peripheral margins that content views expose.
 */
package com.priberio.android.feed

interface ContentUI {

    var peripheralMarginTop: Int
    var peripheralMarginBottom: Int

}
