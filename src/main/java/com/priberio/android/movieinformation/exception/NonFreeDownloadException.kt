package com.priberio.android.movieinformation.exception

/**
 * Exception that is thrown when there is an attempt to download the paid movie.
 */
class NonFreeDownloadException : Exception()
