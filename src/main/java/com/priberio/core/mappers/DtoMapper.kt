/*
 * Declares a single-method functional interface that converts a non-null T into a V, so a lambda
 * can implement it.
 */
package com.priberio.core.mappers

fun interface DtoMapper<T : Any, V : Any> {
    fun map(t: T): V
}
