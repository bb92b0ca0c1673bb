@file:JvmName("TutorialNodeViewModelKt")

package com.priberio.android.liteeditor.node

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Example: source values true, true, false emit true, false; repeated results are dropped.
 */
internal fun <T, V> LiveData<T>.distinctMap(func: (T) -> V): LiveData<V> =
    map(func).distinct()

private fun <T> LiveData<T>.distinct(): LiveData<T> = Transformations.distinctUntilChanged(this)

private fun <T, V> LiveData<T>.map(func: (T) -> V): LiveData<V> =
    Transformations.map(this, func)
