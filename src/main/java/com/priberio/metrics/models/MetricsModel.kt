package com.priberio.metrics.models

/**
 * One metrics event as sent to `POST metrics/`. Each part is set only for the event kind it
 * describes; clientCreationTime and debug are stamped when the event is logged.
 */
class MetricsModel {
    var movieMetric: MovieMetric? = null
    var buttonMetric: ButtonMetric? = null
    var playerMetric: PlayerMetric? = null
    var interactiveMetric: InteractiveMetric? = null
    var screenMetric: ScreenMetric? = null
    var screenToMetric: ScreenToMetric? = null
    var clientCreationTime: String? = null
    var debug: Boolean? = null
}
