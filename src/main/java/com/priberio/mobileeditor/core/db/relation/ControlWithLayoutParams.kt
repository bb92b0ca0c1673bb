/*
 * Room result type that loads a control row together with the layout params row whose id equals
 * the control's layoutParamsId.
 */
package com.priberio.mobileeditor.core.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.priberio.mobileeditor.core.db.entity.ControlEntity
import com.priberio.mobileeditor.core.db.entity.LayoutParamsEntity

data class ControlWithLayoutParams(
    @Embedded val control: ControlEntity,
    @Relation(
        parentColumn = "layoutParamsId",
        entityColumn = "id",
    )
    val layoutParams: LayoutParamsEntity,
)
