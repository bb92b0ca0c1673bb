/*
 * Supplies the time as epoch milliseconds from the system clock.
 */
package com.priberio.android.utils.date

class SystemTimeProvider : TimeProvider {

    override val time: Long
        get() = System.currentTimeMillis()
}
