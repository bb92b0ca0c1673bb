/*
 * Editor mode that carries the chosen filter, or null if none.
 */
package com.priberio.mobileeditor.feature.editor.modes

import com.priberio.mobileeditor.core.model.Filter

class SelectFilterMode(
    val selected: Filter?
) : EditorMode()
