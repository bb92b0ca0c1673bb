/*
 * Runs GameFlowProcessor over a three-chapter manifest and follows the states it emits: start in
 * c1, show the choice, pick b-right to c3, step back to c1 through the history, then open a link
 * and end the game in c3. A job launched in the runBlocking scope pushes every emitted GameState
 * onto a channel. send emits one intent and reads states until one meets its condition, dropping
 * the states before it. The job is cancelled at the end, or runBlocking would not return.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.interactive.EventInvocation
import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Chapter
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Control
import com.priberio.player.sdk.base.model.Event
import com.priberio.player.sdk.base.model.Layout
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.MetaInformation
import com.priberio.player.sdk.base.model.OpenURIAction
import com.priberio.player.sdk.base.model.SetNextBranchAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game flow behind the licence check, joined as CoreInteractivePlayer joins it.
 */
@RunWith(RobolectricTestRunner::class)
class GameFlowProcessorTest {
    private val right = Event("onClick", SetNextBranchAction("b-right", true))
    private val link = Event("onClick", OpenURIAction("priberio://shop"))
    private val choice = Container(
        "k1", "choice", 1000, null, Layout("relative"),
        listOf(Control("go", "Button", null, listOf(right)), Control("shop", "Button", null, listOf(link)))
    )
    /**
     * b-left to c2 is the default branch; the right button picks b-right, which leads to c3.
     */
    private val c1 = Chapter("c1", "v1", listOf(choice), listOf(Branch("b-left", "c2", isDefault = true), Branch("b-right", "c3")))
    private val c2 = Chapter("c2", "v2")
    private val c3 = Chapter("c3", "v3")
    private val manifest = Manifest(MetaInformation("movie", "3.0.0", 1, "c1"), listOf(c1, c2, c3), emptyList())

    @Test
    fun choicesMoveAlongTheManifestAndHistoryStepsBack() = runBlocking {
        // Replay keeps intents emitted before processIntents has subscribed, so none is lost to a
        // late collector.
        val intents = MutableSharedFlow<BaseWithMarker>(replay = 16)
        // Unlimited, so the collector's send never suspends, however many states wait unread.
        val states = Channel<GameState>(Channel.UNLIMITED)
        val processor = GameFlowProcessor(ActionReducer(), ActionProcessor(HistoryManager(UuidGenerator2(), SystemTimeSource())))
        val job = launch { processor.processIntents(intents).collect { states.send(it) } }
        suspend fun send(intent: BaseWithMarker, until: (GameState) -> Boolean): GameState {
            intents.emit(intent)
            // withTimeout throws if no matching state comes within five seconds, failing the test.
            return withTimeout(5000) { var s = states.receive(); while (!until(s)) s = states.receive(); s }
        }
        fun played(s: GameState) = s.history!!.chapterPlaybackHistory.map { it.chapterId }

        var s = send(SessionStarted(manifest, null, null, "session")) { it.actionState.isStartOfFirstChapter }
        assertEquals(c1, s.currentChapter)
        send(ContainerEvent(choice)) { it.showingContainers == listOf(choice) }
        s = send(EventInvocationMessage(EventInvocation(choice, right, choice.controls[0]))) { it.nextChapter != null }
        assertEquals(c3, s.nextChapter)
        s = send(ChapterTransitionAction(c1, c3)) { it.currentChapter == c3 }
        assertEquals(listOf("c1", "c3"), played(s))

        // Stepping back sets c1 to play next; after the transition c3 leaves the history, so [c1,
        // c3] becomes [c1].
        s = send(SeekToPreviousChapterIntent) { it.actionState.playNextChapter }
        assertEquals(c1, s.nextChapter)
        s = send(ChapterTransitionAction(c3, c1)) { it.currentChapter == c1 }
        assertEquals(listOf("c1"), played(s))

        send(ContainerEvent(choice)) { it.showingContainers == listOf(choice) }
        s = send(EventInvocationMessage(EventInvocation(choice, link, choice.controls[1]))) { it.actionState.openURI != null }
        assertEquals("priberio://shop", s.actionState.openURI)
        send(EventInvocationMessage(EventInvocation(choice, right, choice.controls[0]))) { it.nextChapter == c3 }
        send(ChapterTransitionAction(c1, c3)) { it.currentChapter == c3 }
        // c3 has no branches, so its chapter state ends the game with no next chapter.
        s = send(ChapterState(c3)) { it.actionState.isGameEnd }
        assertEquals(null, s.nextChapter)
        job.cancel()
    }
}
