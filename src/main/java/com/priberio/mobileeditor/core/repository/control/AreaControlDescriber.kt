/*
 * Converts area controls between the AreaControl model and the ControlEntity database row, keeping
 * AreaProps as a JSON string produced and parsed by the injected Json instance. The mapper turns
 * models into rows and rows back into models, filling in default props when the row holds none. A
 * composite helper finds this describer by its "area" type key or by its AreaControl class.
 */
package com.priberio.mobileeditor.core.repository.control

import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.model.AreaControl
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.LayoutParams
import com.priberio.mobileeditor.core.model.props.AreaProps
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AreaControlDescriber(private val json: Json) : ControlDescriber {
    override val type: String = "area"
    override val controlClass: KClass<AreaControl> = AreaControl::class

    /**
     * Each read of this property builds a new stateless mapper object that relies on the enclosing
     * json and type.
     */
    override val mapper: ControlDescribeHelper.Mapper
        get() = object : ControlDescribeHelper.Mapper {
            override fun toEntity(
                model: Control,
                nodeId: Long,
                layoutParamsId: Long,
            ): ControlEntity {
                if (model !is AreaControl) {
                    throw IllegalArgumentException("Unsupported control ${model::class.simpleName}!")
                }
                return ControlEntity(
                    id = model.id,
                    nodeId = nodeId,
                    refNodeId = model.refNodeId,
                    type = type,
                    layoutParamsId = layoutParamsId,
                    rawProps = json.encodeToString<AreaProps>(model.props),
                )
            }

            override fun toModel(
                entity: ControlEntity,
                layoutParams: LayoutParams,
            ): AreaControl {
                // The comparison ignores case, so a row typed "Area" is accepted; any other type
                // is rejected before the props are parsed.
                if (!entity.type.equals(type, true)) {
                    throw IllegalArgumentException("Unsupported type $type")
                }
                // Decoding to the nullable AreaProps? lets a stored JSON null come back as null,
                // so both a null column and a JSON null end up as default props.
                val props = entity.rawProps?.let { rawData ->
                    json.decodeFromString<AreaProps?>(rawData)
                } ?: createDefaultPropsObject()
                // A row with a null id produces a model whose id is 0.
                return AreaControl(
                    id = entity.id ?: 0,
                    nodeId = entity.nodeId,
                    refNodeId = entity.refNodeId,
                    layoutParams = layoutParams,
                    props = props,
                )
            }
        }

    override fun extractPropsToString(control: Control): String? {
        if (control is AreaControl) {
            return json.encodeToString(control.props)
        }
        return null
    }

    override fun createDefaultProps(): String {
        return json.encodeToString(createDefaultPropsObject())
    }

    private fun createDefaultPropsObject(): AreaProps {
        return AreaProps()
    }
}
