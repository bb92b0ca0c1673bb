package com.priberio.metrics.models

class ButtonMetric {
    var id: String? = null
}
