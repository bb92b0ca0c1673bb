/*
 * Maps button controls to and from ControlEntity rows, keeping ButtonProps serialized as JSON text
 * in the row's rawProps field. Writing takes the model's props and the node and layout-params ids
 * from the caller. Reading checks the row type, parses the props (or uses defaults) and joins them
 * with the LayoutParams the caller supplies. Registration under the "button" key lets the
 * composite helper route rows of that type here.
 */
package com.priberio.mobileeditor.core.repository.control

import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.model.ButtonControl
import com.priberio.mobileeditor.core.model.Control
import com.priberio.mobileeditor.core.model.LayoutParams
import com.priberio.mobileeditor.core.model.props.ButtonProps
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ButtonControlDescriber(private val json: Json) : ControlDescriber {
    override val type: String = "button"
    override val controlClass: KClass<ButtonControl> = ButtonControl::class

    override val mapper: ControlDescribeHelper.Mapper
        get() = object : ControlDescribeHelper.Mapper {
            override fun toEntity(
                model: Control,
                nodeId: Long,
                layoutParamsId: Long,
            ): ControlEntity {
                // A Control of any other subclass cannot carry ButtonProps, so it is refused here
                // instead of being written with the wrong type.
                if (model !is ButtonControl) {
                    throw IllegalArgumentException("Unsupported control ${model::class.simpleName}!")
                }
                return ControlEntity(
                    id = model.id,
                    nodeId = nodeId,
                    refNodeId = model.refNodeId,
                    type = type,
                    layoutParamsId = layoutParamsId,
                    rawProps = json.encodeToString<ButtonProps>(model.props),
                )
            }

            override fun toModel(
                entity: ControlEntity,
                layoutParams: LayoutParams,
            ): ButtonControl {
                if (!entity.type.equals(type, true)) {
                    throw IllegalArgumentException("Unsupported type $type")
                }
                // A missing rawProps value, or a stored JSON null, falls back to ButtonProps()
                // rather than failing the load.
                val props = entity.rawProps?.let { rawData ->
                    json.decodeFromString<ButtonProps?>(rawData)
                } ?: createDefaultPropsObject()
                return ButtonControl(
                    id = entity.id ?: 0,
                    nodeId = entity.nodeId,
                    refNodeId = entity.refNodeId,
                    layoutParams = layoutParams,
                    props = props,
                )
            }
        }

    /**
     * Only a ButtonControl gives a JSON string; any other control returns null instead of throwing
     * as the mapper does.
     */
    override fun extractPropsToString(control: Control): String? {
        if (control is ButtonControl) {
            return json.encodeToString(control.props)
        }
        return null
    }

    override fun createDefaultProps(): String {
        return json.encodeToString(createDefaultPropsObject())
    }

    private fun createDefaultPropsObject(): ButtonProps {
        return ButtonProps()
    }
}
