/*
 * Empty class with no properties or behaviour of its own.
 */
package com.priberio.player.sdk.player.base.model

class Progress
