/*
 * Declares a two-way conversion between a non-null entity type E and a model type M.
 */
package com.priberio.core.mappers

interface EntityMapper<E : Any, M : Any> {
    fun toEntity(model: M): E
    fun toModel(entity: E): M
}
