package com.priberio.metrics.models

class InteractiveResult {
    var string: String? = null
}
