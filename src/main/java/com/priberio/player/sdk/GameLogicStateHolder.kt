/*
 * Wraps a GameLogicState and bases equality and hash code only on it, so any two holders of any
 * subclass with equal states are equal.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState

abstract class GameLogicStateHolder(
    val state: GameLogicState
) : SdkBaseComponent() {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameLogicStateHolder) return false
        if (state != other.state) return false
        return true
    }

    final override fun hashCode(): Int {
        return state.hashCode()
    }
}
