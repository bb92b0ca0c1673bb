/*
 * Declares the contract for turning an Int duration into display text;
 * AndroidMovieDurationFormatter implements it.
 */
package com.priberio.core.duration

interface MovieDurationFormatter {
    fun format(time: Int): String
}
