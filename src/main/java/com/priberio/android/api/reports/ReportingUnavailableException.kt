package com.priberio.android.api.reports

/**
 * Thrown when the server refuses to accept a report (HTTP 403 or 409).
 */
class ReportingUnavailableException(cause: Throwable?) : Exception(cause)
