/*
 * Input handed to container factories: the event, the playback time and length, the history, and
 * any saved view state to restore.
 */
package com.priberio.player.sdk.android.defaultplayer.interactive

import android.os.Parcelable
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.History

public data class ContainerData(
    val container: Container,
    val currentTime: Long,
    val videoLength: Long,
    val history: History?,
    val state: Parcelable? = null
)
