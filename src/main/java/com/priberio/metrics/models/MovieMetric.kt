package com.priberio.metrics.models

class MovieMetric {
    var id: String? = null
}
