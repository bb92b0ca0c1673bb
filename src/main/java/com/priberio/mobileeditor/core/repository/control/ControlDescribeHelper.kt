/*
 * Describes the contract for turning control types into database rows and back, through
 * type-string lookups and a per-type mapper between Control models and ControlEntity.
 */
package com.priberio.mobileeditor.core.repository.control

import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.LayoutParams
import kotlin.reflect.KClass

interface ControlDescribeHelper {

    fun createEntityByType(type: String, nodeId: Long, layoutParamsId: Long): ControlEntity

    fun getTypeString(klass: KClass<out Control>): String

    fun getMapper(type: String): Mapper

    interface Mapper {
        fun toEntity(model: Control, nodeId: Long, layoutParamsId: Long): ControlEntity

        fun toModel(entity: ControlEntity, layoutParams: LayoutParams): Control
    }
}
