/*
 * Contract for objects that refresh themselves when update is called.
 */
package com.priberio.core.base

interface Updatable {
    fun update()
}
