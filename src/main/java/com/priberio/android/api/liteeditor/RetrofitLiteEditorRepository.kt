/*
 * Implements the repository over Retrofit, with a studio API for project calls and a builder API
 * that receives a serialized manifest. Reads and deletion stay RxJava Singles and Completables,
 * while creation and upload suspend. Upload depends on a private Json instance whose polymorphic
 * module encodes actions with a type discriminator. A missing project becomes a placeholder with
 * an error status instead of a failure.
 */
package com.priberio.android.api.liteeditor

import com.priberio.android.api.network.body.BuildProjectBody
import com.priberio.android.api.network.body.LiteEditorProjectBody
import com.priberio.android.model.liteeditor.LiteEditorProjectForm
import com.priberio.android.model.liteeditor.Project
import com.priberio.android.model.liteeditor.Projects
import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import com.priberio.player.sdk.base.data.dto.actions.OpenURIActionDto
import com.priberio.player.sdk.base.data.dto.actions.SetNextBranchActionDto

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

import retrofit2.HttpException
import retrofit2.Retrofit

class RetrofitLiteEditorRepository(retrofit: Retrofit) : LiteEditorRepository {

    private val studioApi: StudioApi = retrofit.create(StudioApi::class.java)
    private val builderApi: BuilderApi = retrofit.create(BuilderApi::class.java)

    private val pageSize: Int = 10

    /**
     * Registers the action subclasses that polymorphic ActionDto values in a manifest are encoded
     * as.
     */
    private val module: SerializersModule = SerializersModule {
        polymorphic(ActionDto::class) {
            subclass(SetNextBranchActionDto::class, SetNextBranchActionDto.serializer())
            subclass(OpenURIActionDto::class, OpenURIActionDto.serializer())
        }
    }

    private val json = Json {
        serializersModule = module
        // Each encoded action gets a "type" field holding its subclass's serial name.
        classDiscriminator = "type"

        // Only upload uses this Json, and only to encode, so these decoding options do not affect
        // it.
        ignoreUnknownKeys = true
        isLenient = false
    }

    override fun getMyProjects(size: Int, cursor: String?): Single<Projects> {
        val projectsSingle = if (cursor == null)
            studioApi.getMyProjects(size)
        else
            studioApi.getMyProjects(cursor, pageSize)

        // Results pass through handleReceivedProjects, so the emitted Projects never has null
        // data.
        return projectsSingle.flatMap { projects -> handleReceivedProjects(projects) }
    }

    override fun getProjectById(projectId: String): Single<Project> {
        // A 2xx response with a body is returned as is, and a 404 becomes a placeholder project.
        // Any other status, including a success without a body, makes the Single fail with
        // HttpException.
        return studioApi.getProjectByIdResponse(projectId)
            .map { response ->
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!
                } else if (response.code() == 404) {
                    createErrorProject(projectId)
                } else {
                    throw HttpException(response)
                }
            }
    }

    override suspend fun createProject(form: LiteEditorProjectForm): Project {
        // A null keywords value is sent as an empty string, and the other fields pass through
        // unchanged.
        val body = LiteEditorProjectBody(
            description = form.description,
            duration = form.duration,
            keywords = form.keywords ?: "",
            manifestVersion = form.manifestVersion,
        )

        return studioApi.addProject(body)
    }

    override suspend fun upload(projectId: String, manifest: ManifestDto) {
        // first throws NoSuchElementException when no chapter has the metadata's initChapterId.
        // The matching chapter's videoId is sent as coverVideoId.
        val chapterId = manifest.chapters
            .first {
                it.id == manifest.metadata.initChapterId
            }
            .videoId

        // The whole manifest travels as one JSON string, encoded with the module above so that
        // actions carry their type field.
        val body = BuildProjectBody(
            textManifest = json.encodeToString(manifest),
            projectId = projectId,
            coverVideoId = chapterId)
        builderApi.build(body)
    }

    override fun deleteProjectById(projectId: String): Completable {
        return studioApi.deleteProjectById(projectId)
    }

    /**
     * Wraps the list in a Single that succeeds at once with the same list.
     */
    private fun handleReceivedList(projects: List<Project>): Single<List<Project>> {
        return Single.create { emitter ->
            emitter.onSuccess(projects)
        }
    }

    private fun handleReceivedProjects(projects: Projects): Single<Projects> {
        // Null data is replaced with an empty list and written back onto the same Projects object,
        // which is then emitted.
        return handleReceivedList(projects.data ?: emptyList())
            .map { data ->
                projects.data = data
                projects
            }
    }

    private fun createErrorProject(projectId: String): Project {
        val project = Project()

        // A numeric id such as "42" becomes 42, and a non-numeric one such as "abc" becomes -1.
        project.id = projectId.toIntOrNull() ?: -1
        // Marks the placeholder with the ERROR draft state's type code.
        project.status = Project.DraftState.ERROR.type

        return project
    }
}
