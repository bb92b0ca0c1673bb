/*
 * Mutable project form fields, with the manifest version defaulting to "3.0".
 */
package com.priberio.android.model.liteeditor

class LiteEditorProjectForm(
    var description: String? = null,
    var duration: Int = 0,
    var keywords: String? = null,
    var manifestVersion: String = "3.0"
)
