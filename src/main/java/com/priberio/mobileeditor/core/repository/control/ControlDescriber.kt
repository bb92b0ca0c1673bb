/*
 * Describes one control kind: its type key, its model class, its mapper and its JSON props
 * handling.
 */
package com.priberio.mobileeditor.core.repository.control

import com.priberio.mobileeditor.core.model.Control
import kotlin.reflect.KClass

interface ControlDescriber {
    val type: String
    val controlClass: KClass<out Control>
    val mapper: ControlDescribeHelper.Mapper

    fun extractPropsToString(control: Control): String?

    fun createDefaultProps(): String?
}
