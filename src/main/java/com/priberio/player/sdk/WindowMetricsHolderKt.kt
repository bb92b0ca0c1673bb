package com.priberio.player.sdk

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

/**
 * Get the [WindowMetricsCalculator] of the current process.
 *
 * @see WindowMetricsCalculator
 */
val calculator: WindowMetricsCalculator
    get() = WindowMetricsCalculator.getOrCreate()

/**
 * Override the [WindowMetricsCalculator] used by the current process with a provided
 * [WindowMetricsCalculatorDecorator]. This is only expected to be used for tests.
 *
 * @param decorator the [WindowMetricsCalculatorDecorator] to decorate the default
 * [WindowMetricsCalculator].
 *
 * @see WindowMetricsCalculator
 */
@RestrictTo(RestrictTo.Scope.TESTS)
@ExperimentalWindowApi
fun overrideDecorator(decorator: WindowMetricsCalculatorDecorator): Unit =
    WindowMetricsCalculator.overrideDecorator(decorator)

/**
 * Reset the instance to default, which has no [WindowMetricsCalculatorDecorator] applied.
 *
 * @see WindowMetricsCalculator
 */
@RestrictTo(RestrictTo.Scope.TESTS)
@ExperimentalWindowApi
fun reset(): Unit =
    WindowMetricsCalculator.reset()
