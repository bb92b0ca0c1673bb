/*
 * One-shot action carrying the current node's projectId for publishing.
 */
package com.priberio.mobileeditor.feature.editor

internal class PublishActionState(
    val projectId: Long,
) : ActionState()
