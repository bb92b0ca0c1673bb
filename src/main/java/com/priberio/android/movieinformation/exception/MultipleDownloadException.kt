package com.priberio.android.movieinformation.exception

/**
 * Exception that is thrown when there is an attempt to download a movie while another is already being downloaded.
 */
class MultipleDownloadException : Exception()
