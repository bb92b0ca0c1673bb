/*
 * Abstracts a source of the current time as a Long.
 */
package com.priberio.android.utils.date

interface TimeProvider {
    val time: Long
}
