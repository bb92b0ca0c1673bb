/*
 * Passes the project's video ids on to removeVideosIfNeedByIds.
 */
package com.priberio.mobileeditor.core.repository

internal suspend fun DefaultNodeRepository.removeVideosOfProject(
    videoIds: List<Long>,
    projectId: Long
) {
    removeVideosIfNeedByIds(videoIds, projectId)
}
