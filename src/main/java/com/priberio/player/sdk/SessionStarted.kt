/*
 * A BaseWithMarker message carrying the manifest and session id and, when present, presenter state
 * and history.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.presenter.PresenterState

class SessionStarted(
    val manifest: Manifest,
    val presenterState: PresenterState?,
    val history: History?,
    val sessionId: String
) : BaseWithMarker()
