/*
 * Supplies new PreLoader instances to callers that hold only this factory.
 */
package com.priberio.player.sdk.android.tools

interface PreLoaderFactory {
    fun create(): PreLoader
}
