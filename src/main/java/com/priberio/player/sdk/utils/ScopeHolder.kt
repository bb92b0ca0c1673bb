/*
 * Exposes the coroutine scope that the runAsync extensions launch their work in.
 */
package com.priberio.player.sdk.utils

import kotlinx.coroutines.CoroutineScope

interface ScopeHolder {
    val scope: CoroutineScope
}
