/*
 * Lookup contract for containers, branches and chapters by id; each method accepts a null id and
 * may return null.
 */
package com.priberio.player.sdk.base.data

import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container

interface GameObjectProvider {
    fun findContainerById(containerId: String?): Container?
    fun findBranchById(branchId: String?): Branch?
    fun findChapterById(chapterId: String?): Chapter?
}
