package com.priberio.player.sdk.player.base.components

/**
 * The parts of one video player that the interactive player drives.
 */
class PlayerComponents(
    val videoController: VideoController,
    val playbackController: PlaybackController,
    val timePointsController: TimePointsController,
    val playerErrorController: PlayerErrorController,
    val preLoader: PlayerItemPreLoader? = null
)
