/*
 * NetworkEventListener value carrying an optional Long, null when not given.
 */
package com.priberio.player.sdk

internal class NullableLongHolder(val value: Long? = null) : NetworkEventListener
