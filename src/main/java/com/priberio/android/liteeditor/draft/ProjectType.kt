/*
 * Two-value enum that separates COMMON projects from INTERACTIVE ones.
 */
package com.priberio.android.liteeditor.draft

enum class ProjectType {
    COMMON,
    INTERACTIVE
}
