/*
 * Value pairing a source Ceil with a target Ceil; equality compares both fields.
 */
package com.priberio.mobileeditor.ui

data class NodeBind (

        val fromCeil: GridGraphViewApi.Ceil,
        val toCeil: GridGraphViewApi.Ceil
)
