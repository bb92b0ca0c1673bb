/*
 * Annotation that holds the integer priority levels 4, 2 and 0.
 */
package com.priberio.android.utils.google

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * BINARY keeps the annotation in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class GoogleEditsUpdateType {
    companion object {
        const val HIGH_PRIORITY = 4
        const val MEDIUM_PRIORITY = 2
        const val LOW_PRIORITY = 0
    }
}
