/*
 * Index choice that makes getVariant return the first variant.
 */
package com.priberio.player.sdk.player.base.model

object First : Index()
