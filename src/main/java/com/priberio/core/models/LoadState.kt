/*
 * Pairs a load status with an optional error, which defaults to null.
 */
package com.priberio.core.models

data class LoadState(val status: LoadStatus, val error: Throwable? = null)
