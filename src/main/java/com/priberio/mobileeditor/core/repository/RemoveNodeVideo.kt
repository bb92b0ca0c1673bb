/*
 * Passes the call on to removeVideoIfNeed; a null projectId throws NullPointerException.
 */
package com.priberio.mobileeditor.core.repository

internal suspend fun DefaultNodeRepository.removeNodeVideo(id: Long, projectId: Long?) {
    removeVideoIfNeed(id, projectId!!)
}
