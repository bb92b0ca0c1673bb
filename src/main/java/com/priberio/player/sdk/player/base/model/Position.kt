/*
 * Index choice that selects the variant at a zero-based position in the variants list.
 */
package com.priberio.player.sdk.player.base.model

class Position(val index: Int) : Index()
