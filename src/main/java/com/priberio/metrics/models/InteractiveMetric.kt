package com.priberio.metrics.models

class InteractiveMetric {
    var id: String? = null
    var typeName: String? = null
    var customTypeName: String? = null
    var result: InteractiveResult? = null
}
