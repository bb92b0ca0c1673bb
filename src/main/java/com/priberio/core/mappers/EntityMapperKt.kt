/*
 * Applies an EntityMapper element by element to a list in either direction, keeping the order and
 * the size.
 */
package com.priberio.core.mappers

fun <E : Any, M : Any> EntityMapper<E, M>.toListEntity(models: List<M>): List<E> =
    models.map { toEntity(it) }

fun <E : Any, M : Any> EntityMapper<E, M>.toListModel(entities: List<E>): List<M> =
    entities.map { toModel(it) }
