package com.priberio.metrics.models

/**
 * Player flags; those left null are not part of the event.
 */
class PlayerMetric {
    var watched: Boolean? = null
    var fullViewEvent: Boolean? = null
    var replayed: Boolean? = null
    var paused: Boolean? = null
}
