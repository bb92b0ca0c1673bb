/*
 * Layout parameters for a choice: one for its title, one per button.
 */
package com.priberio.android.liteeditor.legacy

import com.priberio.player.sdk.base.data.dto.LayoutParamsDto

data class ChoiceParams(
    val title: LayoutParamsDto,
    val buttonLayouts: List<LayoutParamsDto>
)
