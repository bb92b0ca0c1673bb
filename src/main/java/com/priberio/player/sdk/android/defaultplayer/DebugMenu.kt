/*
 * Adds a debug overlay to an interactive player's view group. configureForDebug inflates the menu
 * and hides its container behind a toggle button. It then wires the buttons to player calls: play,
 * pause, chapter seeks, a chapter jump by typed id and a seek to the next event. Observers
 * registered on the player keep the text views current: the chapter id list, the played-chapter
 * history, and a label showing the current and previous chapter. Nothing here removes these
 * listeners or observers, so they stay attached for as long as the player's observables hold them.
 */
package com.priberio.player.sdk.android.defaultplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.priberio.player.sdk.R
import com.priberio.player.sdk.StringBuilderUtils
import com.priberio.player.sdk.base.InteractivePlayer
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.History
import com.priberio.player.sdk.base.ui.CoreInteractivePlayer

class DebugMenu {

    private fun showChapterJumpDialog(
        interactivePlayer: CoreInteractivePlayer,
        context: Context,
        view: View
    ) {
        // Playback is paused while the user types. The dismiss listener resumes it, and it fires
        // after OK as well as CANCEL because both buttons close the dialog.
        interactivePlayer.pause()
        val alertBuilder =
            AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog_Alert)
        val input = EditText(context)
        // The typed text goes unchanged to chapterJump, so an empty or unknown id is left to the
        // player.
        alertBuilder.setView(input)
            .setPositiveButton("OK") { di: DialogInterface, i: Int ->
                interactivePlayer.chapterJump(
                    input.text.toString()
                )
            }
            .setNegativeButton("CANCEL") { di: DialogInterface, _: Int -> di.dismiss() }
            .setOnDismissListener { _: DialogInterface? -> interactivePlayer.play() }
        alertBuilder.show()
    }

    private fun seekToNextEvent(
        interactivePlayer: CoreInteractivePlayer,
        showNotAvailableAlert: () -> Unit,
        view: View
    ) {

        // The not-available toast appears only when seekToEventStart returns false.
        if (!interactivePlayer.seekToEventStart()) {
            showNotAvailableAlert()
        }
    }

    private fun updateChapterList(view: View, interactivePlayer: CoreInteractivePlayer) {
        val chapterList = view.findViewById<TextView>(R.id.mie_dbg_chapter_list)
        // The let chain yields null when there is no manifest or chapter list yet, and that null
        // is what gets appended. Otherwise each id is padded with a space on both sides.
        val chapterIdsString = StringBuilderUtils.newBuilderWith("Chapter Ids:\n\t")
            .append(
                interactivePlayer.currentManifest?.chapters?.let { chapters ->
                    chapters.map { " ${it.id} " }
                })
            .toString()
        chapterList.text = chapterIdsString
    }

    private fun onSeekToPreviousChapterClick(
        interactivePlayer: CoreInteractivePlayer,
        view: View
    ) {
        interactivePlayer.seekToPreviousChapter()
    }

    private fun onSeekToChapterStartClick(interactivePlayer: CoreInteractivePlayer, view: View) {
        interactivePlayer.seekToChapterStart()
    }

    @SuppressLint("SetTextI18n")
    fun configureForDebug(
        viewGroup: ViewGroup,
        context: Context,
        interactivePlayer: CoreInteractivePlayer
    ) {

        val player = viewGroup
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false takes layout params from the player group, but the
        // view itself is attached only by the explicit addView that follows.
        val view = inflater.inflate(R.layout.mie_debug_menu, player, false)
        player.addView(view)
        val debugButton = view.findViewById<Button>(R.id.mie_dbg_debug_button)
        val debugContainerView = view.findViewById<ViewGroup>(R.id.mie_dbg_container)
        // The container starts collapsed, and each tap on the debug button flips it between GONE
        // and VISIBLE.
        debugContainerView.visibility = View.GONE

        // The chapter list is filled only when this observable fires, so it is not populated
        // before the first chapter starts.
        interactivePlayer.firstChapterStartObservable.addObserver {
            updateChapterList(view, interactivePlayer)
        }

        interactivePlayer.historyChangeObservable.addObserver { newHistory: History ->
            updateHistory(view, newHistory)
        }

        debugButton.setOnClickListener { toggleVisibility(debugContainerView, it) }

        val showNotAvailableAlert = {
            Toast.makeText(context, "Not available at the moment!", Toast.LENGTH_SHORT).show()
        }
        view.findViewById<View>(R.id.mie_dbg_next_event_button)
            .setOnClickListener { seekToNextEvent(interactivePlayer, showNotAvailableAlert, it) }

        view.findViewById<View>(R.id.mie_dbg_chapter_jump_button)
            .setOnClickListener { showChapterJumpDialog(interactivePlayer, context, it) }

        (view.findViewById<View>(R.id.mie_dbg_current_chapter_label) as TextView).let { label ->
            interactivePlayer.observeCurrentChapter { old, current ->
                label.text = StringBuilderUtils
                    .newBuilderWith("Current chapter id = ")
                    .append(current?.id)
                    .append(", old id = ")
                    .append(old?.id)
                    .toString()
            }
        }

        view.findViewById<View>(R.id.mie_dbg_seek_to_chapter_start)
            .setOnClickListener { onSeekToChapterStartClick(interactivePlayer, it) }

        view.findViewById<View>(R.id.mie_dbg_seek_to_previous_chapter)
            .setOnClickListener { onSeekToPreviousChapterClick(interactivePlayer, it) }

        view.findViewById<View>(R.id.mie_dbg_play)
            .setOnClickListener { onPlayClick(interactivePlayer, it) }

        view.findViewById<View>(R.id.mie_dbg_pause)
            .setOnClickListener { onPauseClick(interactivePlayer, it) }
    }

    // Reports every chapter change together with the chapter that was current before it
    private fun InteractivePlayer.observeCurrentChapter(function: (Chapter?, Chapter?) -> Unit) {
        // The observer lambda captures these locals, so they persist across its calls, with a
        // separate pair for each call of this function. For example, updates to A and then B
        // produce (null, A) followed by (A, B).
        var old: Chapter? = null
        var current: Chapter? = null
        currentChapterUpdateObservable.addObserver {
            old = current
            current = it
            function(old, it)
        }
    }

    private fun onPauseClick(interactivePlayer: CoreInteractivePlayer, view: View) {
        interactivePlayer.pause()
    }

    private fun onPlayClick(interactivePlayer: CoreInteractivePlayer, view: View) {
        interactivePlayer.play()
    }

    companion object {

        private fun toggleVisibility(debugContainerView: ViewGroup, it: View) {
            // Any state other than GONE, including INVISIBLE, becomes GONE.
            debugContainerView.apply { visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE }
        }

        private fun updateHistory(view: View, newHistory: History) {
            val historyView = view.findViewById<TextView>(R.id.mie_history)
            // The whole text is replaced each time, listing chapter ids in the order of the
            // history's playback list, followed by a newline.
            historyView.text = StringBuilderUtils
                .newBuilderWith("Playback: ")
                .append(newHistory.chapterPlaybackHistory.map { it.chapterId })
                .append('\n')
                .toString()
        }
    }
}
