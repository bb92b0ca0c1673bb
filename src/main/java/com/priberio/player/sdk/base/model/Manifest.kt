package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents the main manifest structure containing metadata, chapters, and videos.
 * Provides utility functions for accessing manifest components efficiently.
 */
@Serializable
data class Manifest(
    val metadata: MetaInformation,
    val chapters: List<Chapter>,
    val videos: List<Video>
) {
    /**
     * Map of chapter IDs to chapter objects for fast lookup
     */
    @Transient
    private val idToChapterMap = chapters.associateBy { it.id }

    /**
     * Map of container IDs to container objects for fast lookup
     * Flattens all containers from all chapters into a single map
     */
    @Transient
    private val idToContainerMap = chapters.flatMap { it.containers }.associateBy { it.id }

    /**
     * Map of branch IDs to branch objects for fast lookup
     * Flattens all branches from all chapters into a single map
     */
    @Transient
    private val idToBranchMap: Map<String?, Branch> = chapters.flatMap { it.branches }.associateBy { it.id }

    /**
     * Map of video IDs to video objects for fast lookup
     */
    @Transient
    private val idToVideoMap = videos.associateBy { it.id }

    /**
     * Returns the initial chapter specified in the metadata
     */
    val initChapter: Chapter = chapters.first { it.id == metadata.initChapterId }

    /**
     * Finds a branch by its ID
     * @param id The branch ID to look for
     * @return The branch with the specified ID, or null if not found
     */
    fun findBranchById(id: String?): Branch? {
        // Branches from every chapter share one map, so a repeated ID resolves to the branch that
        // comes last in chapter order. Null is an allowed key here, so a null ID returns a branch
        // whose own ID is null, if one exists.
        return idToBranchMap[id]
    }

    /**
     * Finds a chapter by its ID
     * @param id The chapter ID to look for
     * @return The chapter with the specified ID, or null if not found
     */
    fun findChapterById(id: String?): Chapter? {
        // The map is built once at construction. If chapter IDs repeat, the last chapter in the
        // list wins.
        return idToChapterMap[id]
    }

    /**
     * Finds a container by its ID
     * @param id The container ID to look for
     * @return The container with the specified ID, or null if not found
     */
    fun findContainerById(id: String?): Container? {
        // Container IDs are matched across all chapters, and a repeated ID resolves to the last
        // one found.
        return idToContainerMap[id]
    }

    /**
     * Finds a video by its ID
     * @param id The video ID to look for
     * @return The video with the specified ID, or null if not found
     */
    fun findVideoById(id: String?): Video? {
        // If video IDs repeat, the last video in the list wins.
        return idToVideoMap[id]
    }
}
