package com.priberio.mobileeditor.feature.editor

import com.priberio.mobileeditor.core.model.Filter

/**
 * Intent carrying the tapped filter, previewed until save or cancel.
 */
internal class SelectFilterItemClickIntent(
    val filter: Filter,
) : EditorIntent()
