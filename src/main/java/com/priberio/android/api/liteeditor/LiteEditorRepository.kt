/*
 * Contract for listing, fetching, creating and deleting projects and for uploading a manifest,
 * where reads and deletion return RxJava types while creation and upload are suspend calls.
 */
package com.priberio.android.api.liteeditor

import com.priberio.android.model.liteeditor.LiteEditorProjectForm
import com.priberio.android.model.liteeditor.Project
import com.priberio.android.model.liteeditor.Projects
import com.priberio.player.sdk.base.data.dto.ManifestDto

import io.reactivex.Completable
import io.reactivex.Single

interface LiteEditorRepository {

    /**
     * Leaving out the cursor passes null by default.
     */
    fun getMyProjects(size: Int, cursor: String? = null): Single<Projects>

    fun getProjectById(projectId: String): Single<Project>

    suspend fun createProject(form: LiteEditorProjectForm): Project

    fun deleteProjectById(projectId: String): Completable

    suspend fun upload(projectId: String, manifest: ManifestDto)
}
