package com.priberio.android.movieinformation.exception

/**
 * The exception thrown when not enough space on the device to download the movie.
 */
class NotEnoughSpaceExeption : Exception()
