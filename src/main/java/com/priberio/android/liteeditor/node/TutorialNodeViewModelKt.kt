/*
 * Maps a LiveData and then drops consecutive equal results, using the androidx lifecycle map and
 * distinctUntilChanged extensions under private aliases.
 */
@file:JvmName("TutorialNodeViewModelKt")

package com.priberio.android.liteeditor.node

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map as lifecycleMap

internal fun <T, V> LiveData<T>.distinctMap(func: (T) -> V): LiveData<V> =
    map(func).distinct()

private fun <T> LiveData<T>.distinct(): LiveData<T> = distinctUntilChanged()

private fun <T, V> LiveData<T>.map(func: (T) -> V): LiveData<V> =
    lifecycleMap(func)
