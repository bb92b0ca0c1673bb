/*
 * Exception with a fixed message and no cause; takes no arguments.
 */
package com.priberio.player.sdk.base.model.exception

class ExpiredApiKeyException : Exception("API key has expired")
