/*
 * Declares a class with no members or behavior of its own.
 */
package com.priberio.player.sdk.player.base.listener

class OnPlayerItemPreloadListener
