/*
 * Maps each element of the list through this mapper, keeping their order; an empty list gives an
 * empty list.
 */
package com.priberio.core.mappers

fun <T : Any, V : Any> DtoMapper<T, V>.batchMap(list: List<T>): List<V> = list.map(this::map)
