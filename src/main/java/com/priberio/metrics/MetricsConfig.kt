/*
 * Holds the metrics server base URL, chosen once from the dev or production string resource by the
 * debug flag; it is a var, so callers can replace it afterwards.
 */
package com.priberio.metrics

import android.content.Context

class MetricsConfig(context: Context, val isDebugMode: Boolean) {

    companion object {
        fun default(context: Context): MetricsConfig =
            MetricsConfig(context, isDebugMode = false)
    }

    var baseUrl: String =
        when {
            isDebugMode -> context.getString(R.string.DEV_SERVER)
            else -> context.getString(R.string.PROD_SERVER)
        }
}
