/*
 * Holds an effect linked to a video config by id; its Type enum has only NONE.
 */
package com.priberio.mobileeditor.core.model

data class Effect(
    val id: Long,
    val type: Type,
    val videoConfigId: Long,
    val depth: Float,
    val startTime: Long?,
    val endTime: Long?
) {
    enum class Type {
        NONE
    }
}
