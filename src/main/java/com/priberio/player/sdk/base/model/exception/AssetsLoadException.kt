package com.priberio.player.sdk.base.model.exception

/**
 * The manifest assets could not be loaded; the cause is the load error.
 */
class AssetsLoadException(cause: Throwable) : Exception(cause)
