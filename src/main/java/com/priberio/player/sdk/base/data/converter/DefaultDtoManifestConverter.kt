/*
 * Turns the manifest and media DTOs into the player's model. Chapters, with their containers,
 * controls, events and branches, come from the manifest DTO, and videos come from the media DTO.
 * Optional DTO fields get defaults on the way, such as weight 1.0, the relative layout and the
 * DEFAULT fallback strategy. Relative video URLs are joined to the base URL.
 */
package com.priberio.player.sdk.base.data.converter

import com.priberio.player.sdk.base.data.dto.BranchDto
import com.priberio.player.sdk.base.data.dto.ChapterDto
import com.priberio.player.sdk.base.data.dto.ContainerDto
import com.priberio.player.sdk.base.data.dto.ControlDto
import com.priberio.player.sdk.base.data.dto.ManifestDto
import com.priberio.player.sdk.base.data.dto.MediaDto
import com.priberio.player.sdk.base.data.dto.VideoDto
import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import com.priberio.player.sdk.base.data.dto.actions.OpenURIActionDto
import com.priberio.player.sdk.base.data.dto.actions.SetNextBranchActionDto
import com.priberio.player.sdk.base.model.Action
import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Control
import com.priberio.player.sdk.base.model.Event
import com.priberio.player.sdk.base.model.FallbackStrategy
import com.priberio.player.sdk.base.model.Layout
import com.priberio.player.sdk.base.model.LayoutParams
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.MetaInformation
import com.priberio.player.sdk.base.model.OpenURIAction
import com.priberio.player.sdk.base.model.SetNextBranchAction
import com.priberio.player.sdk.base.model.Video
import com.priberio.player.sdk.base.model.VideoVariant
import com.priberio.player.sdk.utils.isAbsolutePath
import java.util.Locale

class DefaultDtoManifestConverter : DtoManifestConverter {

    /**
     * A manifest without initChapterId starts at its first chapter.
     */
    override fun convert(manifestDto: ManifestDto, mediaDto: MediaDto, baseUrl: String?): Manifest {
        val metadata = manifestDto.metadata
        // first() throws NoSuchElementException when there is no initChapterId and the chapter
        // list is empty.
        return Manifest(
            MetaInformation(
                metadata.id,
                metadata.version,
                metadata.build,
                metadata.initChapterId ?: manifestDto.chapters.first().id
            ),
            manifestDto.chapters.map { it.toChapter() },
            mediaDto.videos.map { it.toVideo(baseUrl) }
        )
    }

    private fun ChapterDto.toChapter() = Chapter(
        id,
        videoId,
        containers.map { it.toContainer() },
        branches.map { it.toBranch() }
    )

    private fun BranchDto.toBranch() = Branch(
        id,
        chapterId,
        weight ?: 1.0,
        manifestURL,
        isDefault ?: false
    )

    /**
     * Strategies are matched by name whatever their case; none, or an unknown one, is DEFAULT.
     */
    private fun ContainerDto.toContainer() = Container(
        id,
        type,
        startTime,
        endTime,
        Layout(layout?.type ?: DEFAULT_LAYOUT),
        controls.map { it.toControl() },
        FallbackStrategy.values().firstOrNull {
            // A name such as " default " or "Default" matches DEFAULT after trimming and
            // upper-casing, and the US locale keeps the upper-casing the same on every device
            // locale.
            it.name == fallbackStrategy?.trim()?.uppercase(Locale.US)
        } ?: FallbackStrategy.DEFAULT,
        props
    )

    /**
     * Missing layout params stay null, and a null events list gives a control with no events.
     */
    private fun ControlDto.toControl() = Control(
        id,
        type,
        layoutParams?.let { LayoutParams(it.x, it.y, it.width, it.height, it.angle) },
        events.orEmpty().map { Event(it.type, it.action.toAction()) },
        props
    )

    /**
     * The when has no else branch, so a new action DTO subtype needs its own branch here before
     * the code compiles.
     */
    private fun ActionDto.toAction(): Action = when (this) {
        is SetNextBranchActionDto -> SetNextBranchAction(args.branchId, args.shouldOpenNow ?: false)
        is OpenURIActionDto -> OpenURIAction(args.uri)
    }

    /**
     * Types other than HLS are played as MP4.
     */
    private fun VideoDto.toVideo(baseUrl: String?) = Video(
        id,
        duration,
        variants.map {
            // With base b and url " v.mp4 ", the result is "b/v.mp4", while an absolute url or a
            // null base keeps the trimmed url as it is. The type match ignores case and
            // surrounding spaces, so " HLS " is HLS, while "dash" or an empty type becomes MP4.
            VideoVariant(
                if (baseUrl == null || it.url.isAbsolutePath()) it.url.trim() else "$baseUrl/${it.url.trim()}",
                if (it.type.trim().equals("hls", true)) VideoVariant.Type.HLS else VideoVariant.Type.MP4,
                it.standard,
                it.resolution,
                it.size,
                it.bitrate,
                it.cover,
                it.preview
            )
        }
    )

    companion object {
        // Layout type used when a container has no layout or its layout type is null.
        private const val DEFAULT_LAYOUT = "relative"
    }
}
