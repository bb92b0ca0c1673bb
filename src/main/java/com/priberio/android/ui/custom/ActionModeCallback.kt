/*
 * Blocks the text selection toolbar on views it is set on.
 */
package com.priberio.android.ui.custom

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * A text selection action mode that never starts, so no copy/paste/select menu appears.
 */
object ActionModeCallback : ActionMode.Callback {
    /**
     * Returning false cancels the action mode, so the other callbacks are never reached.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
