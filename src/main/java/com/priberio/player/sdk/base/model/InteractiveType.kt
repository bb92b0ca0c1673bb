/*
 * Declares an annotation kept at runtime, whose companion holds five string constants naming
 * interaction kinds.
 */
package com.priberio.player.sdk.base.model

@Retention(AnnotationRetention.RUNTIME)
annotation class InteractiveType {
    companion object {
        const val JOIN = "JOIN"
        const val KARMA = "KARMA"
        const val CHOICE = "CHOICE"
        const val KICK = "KICK"
        const val CUSTOM = "CUSTOM"
    }
}
