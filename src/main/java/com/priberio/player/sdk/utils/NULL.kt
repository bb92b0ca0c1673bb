/*
 * Declares a single internal object named NULL, visible only inside this module.
 */
package com.priberio.player.sdk.utils

internal object NULL
