/*
 * Index choice that makes getVariant return the last variant.
 */
package com.priberio.player.sdk.player.base.model

object Last : Index()
