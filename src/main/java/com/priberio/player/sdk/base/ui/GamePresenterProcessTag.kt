/*
 * Supplies a constant tag text as a no-argument function object.
 */
package com.priberio.player.sdk.base.ui

internal object GamePresenterProcessTag : () -> String {
    override fun invoke() = "gamePresenter.process"
}
