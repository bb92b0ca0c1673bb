/*
 * Hilt-injected fragment base that logs a screen view to the metrics manager each time the
 * fragment resumes.
 */
package com.priberio.core.base

import androidx.annotation.LayoutRes

import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment {
    @Inject
    lateinit var metricsManager: MetricsManager

    constructor()

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    override fun onResume() {
        super.onResume()
        // Uses the runtime subclass name for both arguments. For anonymous classes simpleName is
        // null, so the text "null" is logged.
        metricsManager.logScreenView(this::class.simpleName.toString(), this::class.simpleName.toString())
    }
}
