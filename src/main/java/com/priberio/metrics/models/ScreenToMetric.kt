/*
 * Holds one nullable id string, null until a caller assigns it.
 */
package com.priberio.metrics.models

class ScreenToMetric {
    var id: String? = null
}
