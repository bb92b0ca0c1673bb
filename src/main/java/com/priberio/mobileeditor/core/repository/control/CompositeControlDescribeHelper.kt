/*
 * Sends control-type requests to the describer registered under that type string, which is held in
 * a mutable map filled from the constructor list. Describers can be added or removed later, and
 * each lookup reads the map as it is at that moment.
 */
package com.priberio.mobileeditor.core.repository.control

import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.model.Control
import kotlin.reflect.KClass

class CompositeControlDescribeHelper(
    describers: List<ControlDescriber>,
) : ControlDescribeHelper {

    /**
     * One describer per type key: a later describer with the same type replaces the earlier one,
     * both at construction and in addControlDescriber.
     */
    private val typeToDescribers: MutableMap<String, ControlDescriber> = HashMap()

    init {
        describers.forEach { describer ->
            typeToDescribers[describer.type] = describer
        }
    }

    /**
     * The new row takes its rawProps from the describer's default props, so a freshly created
     * control starts with default settings.
     */
    private fun createEntity(
        describer: ControlDescriber,
        nodeId: Long,
        layoutParamsId: Long,
    ): ControlEntity = ControlEntity(
        nodeId = nodeId,
        type = describer.type,
        layoutParamsId = layoutParamsId,
        rawProps = describer.createDefaultProps(),
    )

    /**
     * Scans all describers and needs exact KClass equality, so a subclass of a registered control
     * class does not match.
     */
    override fun getTypeString(klass: KClass<out Control>): String {
        return typeToDescribers.values.firstOrNull { it.controlClass == klass }?.type
            ?: throw IllegalArgumentException("Unsupported class $klass")
    }

    private fun getDescriberOrThrow(type: String): ControlDescriber {
        return typeToDescribers[type]
            ?: throw IllegalArgumentException("Unsupported type $type")
    }

    fun addControlDescriber(describer: ControlDescriber) {
        typeToDescribers[describer.type] = describer
    }

    override fun createEntityByType(
        type: String,
        nodeId: Long,
        layoutParamsId: Long,
    ): ControlEntity = createEntity(getDescriberOrThrow(type), nodeId, layoutParamsId)

    override fun getMapper(type: String): ControlDescribeHelper.Mapper =
        getDescriberOrThrow(type).mapper

    fun removeControlDescriber(describer: ControlDescriber) {
        removeControlDescriberByType(describer.type)
    }

    fun removeControlDescriberByType(type: String) {
        typeToDescribers.remove(type)
    }
}
