/*
 * Converts a tree of ChapterNode into a ManifestDto. Each node gets a random chapter id, and each
 * non-root node also gets a separate random branch id. Every chapter lists branches to its
 * children, sorted by position. A chapter with children also gets one "Choice" container, holding
 * one button per child plus a title header, timed to appear shortly before its video ends. Control
 * props are stored as JSON strings encoded with the configured Json instance. Video lengths come
 * from VideoDataRetriever, and video object ids come from the upload map.
 */
package com.priberio.android.liteeditor.legacy

import android.annotation.SuppressLint
import com.priberio.android.liteeditor.utils.randomUUIDs
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.model.upload.VideoUploadResult
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.player.sdk.base.data.dto.BranchDto
import com.priberio.player.sdk.base.data.dto.ChapterDto
import com.priberio.player.sdk.base.data.dto.ContainerDto
import com.priberio.player.sdk.base.data.dto.ControlDto
import com.priberio.player.sdk.base.data.dto.EventDto
import com.priberio.player.sdk.base.data.dto.LayoutDto
import com.priberio.player.sdk.base.data.dto.LayoutParamsDto
import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.MetadataDto
import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import com.priberio.player.sdk.base.data.dto.actions.OpenURIActionDto
import com.priberio.player.sdk.base.data.dto.actions.SetNextBranchActionDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.max
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class LegacyManifestConverter(
    private val videoDataRetriever: VideoDataRetriever
) {
    private val manifestVersion = "3.0.0"
    /**
     * This value is subtracted from the video length reported by VideoDataRetriever. For example,
     * a length of 12000 gives a start of 7000, and a length of 3000 is clamped to 0.
     */
    private val interactiveBeforeEndTime = 5000L // FIXME exclude magic
    private val oneButtonLayoutParams = ChoiceParams(
        title = LayoutParamsDto(0.05, 0.64, titleWidth, titleHeight),
        buttonLayouts = listOf(LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight))
    )
    private val twoButtonLayoutParams = ChoiceParams(
        title = LayoutParamsDto(0.05, 0.56, titleWidth, titleHeight),
        buttonLayouts = listOf(
            LayoutParamsDto(0.05, 0.825, buttonWidth, buttonHeight),
            LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight)
        )
    )
    private val threeButtonLayoutParams = ChoiceParams(
        title = LayoutParamsDto(0.05, 0.485, titleWidth, titleHeight),
        buttonLayouts = listOf(
            LayoutParamsDto(0.05, 0.75, buttonWidth, buttonHeight),
            LayoutParamsDto(0.05, 0.825, buttonWidth, buttonHeight),
            LayoutParamsDto(0.05, 0.9, buttonWidth, buttonHeight)
        )
    )
    /**
     * Registers both action subclasses so that values typed as ActionDto serialize with their
     * concrete class under the "type" discriminator.
     */
    private val module = SerializersModule {
        polymorphic(ActionDto::class) {
            subclass(SetNextBranchActionDto::class)
            subclass(OpenURIActionDto::class)
        }
    }

    /**
     * In the shown code this is used only to encode button and title props into strings.
     */
    private val json = Json {
        serializersModule = module
        classDiscriminator = "type"
        ignoreUnknownKeys = true
        isLenient = false
    }

    /**
     * Produces day-month-year with a literal T before the time, using the device's default locale
     * and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private fun createFormattedDate(): String {
        return SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss")
            .format(Date(System.currentTimeMillis()))
    }

    private fun generateContainers(
        title: String,
        startTime: Long,
        childNodes: List<ChapterNode>,
        nodeIdToUUID: Map<Int, String>,
        branches: List<BranchDto>
    ): List<ContainerDto> {
        // Leaf chapters get no container. This also keeps selectParams from throwing on a count of
        // 0.
        if (childNodes.isEmpty()) return emptyList()

        val choiceParams = selectParams(childNodes.size)
        // one id per button plus the last one for the header
        val controlUUIDs = randomUUIDs(childNodes.size + 1)

        // dropLast(1) pairs each child with a button id and reserves the last id for the header.
        // The index selects the matching button layout. A child with no matching branch makes
        // first throw NoSuchElementException, and a missing button name becomes empty text.
        val buttons = childNodes.zip(controlUUIDs.dropLast(1)).mapIndexed {index, (node, uuid) ->
            branches.first { branch ->  branch.chapterId == nodeIdToUUID[node.id] }.let {
                ControlDto(
                    id = uuid,
                    type = "Button",
                    layoutParams = choiceParams.buttonLayouts[index],
                    events = listOf(
                        EventDto(
                            type = "onClick",
                            action = SetNextBranchActionDto(
                                args = SetNextBranchActionDto.ArgsDto(it.id, true)
                            )
                        )
                    ),
                    props = json.encodeToString(createButtonProps(node.buttonName ?: ""))
                )
            }
        }
        val header = ControlDto(
            id = controlUUIDs.last(),
            type = "Button",
            layoutParams = choiceParams.title,
            events = emptyList(),
            props = json.encodeToString(createTitleProps(title))
        )

        // Buttons come before the header in the controls list, so the header's id is the last
        // control id.
        return listOf(
            ContainerDto(
                id = UUID.randomUUID().toString(),
                startTime = startTime,
                type = "Choice",
                layout = LayoutDto("relative"),
                controls = buttons + header,
                fallbackStrategy = "await"
            )
        )
    }

    /**
     * convert throws NullPointerException when a node has no video, when an uploaded result is
     * missing, or when a node id lookup fails.
     */
    @Throws(NullPointerException::class)
    fun convert(
        nodes: List<ChapterNode>,
        videoIdToUploaded: Map<String, VideoUploadResult>
    ): ManifestDto {
        // Builds a fresh chapter id for every node id. If node ids repeat, toMap keeps the last
        // pairing.
        val nodeIdToUUID = randomUUIDs(nodes.size).zip(nodes) { uuid, node -> node.id to uuid }.toMap()
        val childNodes = nodes.filter { it.parentId != null }
        // Branch ids are kept separate from chapter ids, so each child node gets two different
        // UUIDs.
        val childIdToUUID = childNodes.zip(randomUUIDs(childNodes.size)) { node, uuid -> node.id to uuid }.toMap()
        val branches = childNodes.map { childNode ->
            BranchDto(
                id = childIdToUUID[childNode.id]!!,
                chapterId = nodeIdToUUID[childNode.id]!!,
                weight = 1.0
            )
        }
        // Children are found by scanning all nodes for a matching parentId. Sorting by position
        // fixes both the button order and the branch order.
        val chapters = nodes.map { node ->
            val childNodesForNode = nodes.filter { it.parentId == node.id }
                .sortedBy { it.position }
            val video = node.video!!
            // choice appears shortly before the end of the video
            val startTime = max(
                0L,
                videoDataRetriever.length(video.originalUri) - interactiveBeforeEndTime
            )
            // The branches are looked up in the same sorted order as childNodesForNode. This keeps
            // the buttons and branches paired one to one in generateContainers.
            val chapterBranches = childNodesForNode
                .map { childNode ->
                    val branchId = childIdToUUID[childNode.id]
                    branches.first { it.id == branchId }
                }

            ChapterDto(
                id = nodeIdToUUID[node.id]!!,
                videoId = videoIdToUploaded[video.id.toString()]!!.objectId,
                containers = generateContainers(
                    title = node.title ?: "",
                    startTime = startTime,
                    childNodes = childNodesForNode,
                    nodeIdToUUID = nodeIdToUUID,
                    branches = chapterBranches
                ),
                branches = chapterBranches
            )
        }

        // The first node with no parent becomes the initial chapter. If there is no such node,
        // first throws NoSuchElementException.
        val root = nodes.first { it.parentId == null }
        val rootUUID = nodeIdToUUID[root.id]!!
        // One timestamp is taken once and used for both created and updated.
        val date = createFormattedDate()
        return ManifestDto(
            metadata = MetadataDto(
                id = UUID.randomUUID().toString(),
                version = manifestVersion,
                build = 0,
                created = date,
                updated = date,
                initChapterId = rootUUID
            ),
            chapters = chapters
        )
    }
}
