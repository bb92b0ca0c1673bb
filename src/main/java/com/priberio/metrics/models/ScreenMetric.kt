package com.priberio.metrics.models

class ScreenMetric {
    var id: String? = null
}
