/*
 * No-argument exception whose message is fixed and whose cause is null.
 */
package com.priberio.player.sdk.base.model.exception

class InvalidApiKeyException : Exception("API key is not valid")
