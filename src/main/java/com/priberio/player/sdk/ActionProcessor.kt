/*
 * Turns each incoming action into the next GameLogicState, wrapped in a result holder whose class
 * tells the caller what happened: a URI to open, a branch chosen, a chapter changed or ended, or
 * containers replaced. The public process dispatches on the action's runtime type, and each case
 * builds the new state with copy rather than changing the one passed in. Playback history goes
 * through historyProcessor: each call returns a new history, which is stored back into
 * currentHistory. Container timeouts and chapter actions with active containers go through
 * processTimeout, which picks a fallback branch and finishes in the private process overload.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Branch
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.FallbackStrategy
import com.priberio.player.sdk.base.model.InteractionResult
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.base.model.OpenURIAction
import com.priberio.player.sdk.base.model.SetNextBranchAction
import com.priberio.player.sdk.utils.logD
import com.priberio.player.sdk.utils.randomByWeight

/**
 * The only field is historyProcessor, so one instance can process any sequence of states.
 */
class ActionProcessor(val historyProcessor: HistoryEditor) : ActionProcessorContract {
    /**
     * Clears every per-chapter field (active containers, playback time, next branch id, open flag)
     * and keeps history and all other fields as they were.
     */
    private fun GameLogicState.withChapterId(chapterId: String) = copy(
        currentChapterId = chapterId,
        activeContainers = listOf(),
        currentTimeMcs = 0,
        currentNextBranchId = null,
        hasOpenChapterContainers = false)

    /**
     * Both ends are inclusive, and a null endTime means the container never ends. For example, a
     * container spanning 1000..2000 counts as active at 2000 but not at 2001.
     */
    private fun List<Container>.filterActiveAt(time: Long) =
        filter { time <= (it.endTime ?: Long.MAX_VALUE) && it.startTime <= time }

    /**
     * Active ids that the manifest cannot resolve are dropped without error. The result is true
     * when any given time falls inside any remaining container's inclusive range.
     */
    private fun isAnyContainerAtTimes(
        manifest: Manifest,
        state: GameLogicState,
        times: List<Long>
    ) = state.activeContainers.mapNotNull {
        manifest.findContainerById(it)
    }.any { container ->
        val range = container.startTime..(container.endTime ?: Long.MAX_VALUE)
        times.any { it in range }
    }

    /**
     * Action types not matched below return the state unchanged in a plain
     * GameLogicStateHolderImpl.
     */
    override fun process(
        state: GameLogicState,
        action: SdkEventListener,
        manifest: Manifest
    ): GameLogicStateHolder {
        logD { "delegateProcess ${action::class.java.name}" }
        return when (action) {
            is EventInvocationCommand -> {
                val event = action.eventInvocation.event
                val container = action.eventInvocation.container
                when (val eventAction = event.action) {
                    is OpenURIAction -> OpenUriResult(state, eventAction.uri)
                    is SetNextBranchAction -> {
                        // When the branch id is unknown, next is null and the original state is
                        // returned, so the history recorded just below is not kept.
                        val next = manifest.findBranchById(eventAction.branchId)
                        // The third argument is false on this user-event path and true on the
                        // fallback path in the private process.
                        val interactionResult = InteractionResult(
                            container.id,
                            next?.id,
                            false,
                            eventAction.shouldOpenNow
                        )
                        val history =
                            state.currentHistory?.let { history ->
                                historyProcessor.recordInteraction(
                                    history, interactionResult
                                )
                            }
                        next?.let {
                            // This return leaves process itself, not only the let block, so a
                            // branch without a chapterId yields the untouched state.
                            val chapterId = next.chapterId ?: return GameLogicStateHolderImpl(state)
                            // Opening now drops every active container; otherwise only the
                            // interacted one goes. For example, active [a, b] with an interaction
                            // on a gives [b].
                            val newContainers = if(eventAction.shouldOpenNow) {
                                listOf()
                            } else {
                                state.activeContainers - container.id
                            }
                            // currentNextBranchId receives the branch's chapterId, not the branch
                            // id, as it does in ChapterTransition and processTimeout.
                            val newState = state.copy(
                                activeContainers = newContainers,
                                currentNextBranchId = chapterId,
                                hasOpenChapterContainers = when {
                                    // The open flag is forced off once nothing is active and
                                    // otherwise carried over.
                                    newContainers.isEmpty() -> false
                                    else -> state.hasOpenChapterContainers
                                },
                                currentHistory = history
                            )
                            BranchBlameState(newState, next, container, interactionResult.shouldOpenNow)
                        } ?: GameLogicStateHolderImpl(state)
                    }
                }
            }
            is AddContainerAction -> {
                // Appending does not check for duplicates, so the same id can appear twice.
                val newState = state.copy(
                    activeContainers = state.activeContainers + action.container.id,
                    hasOpenChapterContainers = false
                )
                ContainerBlameState(newState, action.container)
            }
            is StateSnapshot -> {
                // A snapshot without state starts fresh at the manifest's initial chapter.
                val newState = action.state ?: GameLogicState(currentChapterId = manifest.initChapter.id)

                val currentChapterId = newState.currentChapterId ?: manifest.initChapter.id

                // History comes from the action first, then the restored state, and only then is a
                // new one created from the manifest.
                val rawHistory = action.history ?: newState.currentHistory ?: historyProcessor.createHistory(manifest)
                // Each step takes the previous step's result: set the node for the session, push
                // the start chapter, then roll back to that chapter.
                val withSessionId =  historyProcessor.setCurrentNode(rawHistory, action.sessionId)
                val pushStartNode = historyProcessor.pushNode(withSessionId, currentChapterId)
                val rolledBackHistory = historyProcessor.rollbackTo(pushStartNode, currentChapterId)

                logD { "processStartGameAction ${action.state}" }
                // initialChapterId is always reset to the manifest's initial chapter, even when a
                // saved state is restored.
                val copy = newState.copy(
                    initialChapterId = manifest.initChapter.id,
                    currentChapterId = currentChapterId,
                    currentHistory = rolledBackHistory,
                )
                StateOnlyException(copy)
            }
            is ContainerHolder -> processTimeout(state, action, manifest)
            is ChapterAction -> {
                // With no active containers, the chapter ends and the history is reset; otherwise
                // the first active container is handled as timed out.
                if (state.activeContainers.isEmpty()) {
                    val rolledBackHistory = state.currentHistory?.let { history ->
                        historyProcessor.resetHistory(history)
                    }
                    ChapterEndedResult(state.copy(currentHistory = rolledBackHistory))
                } else {
                    // Only the first active id is resolved; any others stay active.
                    val currentContainer = manifest.findContainerById(state.activeContainers.first())
                    if (currentContainer != null) {
                        processTimeout(state, ContainerHolder(currentContainer), manifest)
                    } else {
                        GameLogicStateHolderImpl(state)
                    }
                }
            }
            is ChapterTransition -> {
                logD { "processEndChapterAction" }
                // Same split as ChapterAction, but the no-container case moves to
                // action.nextChapter instead of ending.
                if (state.activeContainers.isNotEmpty()) {
                    val currentContainer = manifest.findContainerById(state.activeContainers.first())
                    if (currentContainer != null) {
                        processTimeout(state, ContainerHolder(currentContainer), manifest)
                    } else {
                        GameLogicStateHolderImpl(state)
                    }
                } else {
                    // History is rolled back to the next chapter and that chapter is then pushed;
                    // with no history, both steps stay null.
                    val rolledBackHistory = state.currentHistory?.let { history ->
                        historyProcessor.rollbackTo(history, action.nextChapter.id)
                    }
                    val pushedHistory = rolledBackHistory?.let { history ->
                        historyProcessor.pushNode(history, action.nextChapter.id)
                    }
                    // This throws NullPointerException if the manifest lacks the next chapter.
                    val nextChapter = manifest.findChapterById(action.nextChapter.id)!!
                    // The next branch is precomputed only for chapters without containers: the
                    // default branch's chapterId, or the first branch's. For example, branches [x,
                    // y(default)] give y's chapterId, and a chapter with containers gives null.
                    val next = if (!nextChapter.containers.isNullOrEmpty()) {
                        null
                    } else {
                        val branches = nextChapter.branches.orEmpty()
                        (branches.firstOrNull { it.isDefault } ?: branches.firstOrNull())?.chapterId
                    }
                    // The first argument is the chapter being left, not the one being entered.
                    PreviousChapterAction(
                        action.currentChapter.id,
                        state.copy(
                            currentChapterId = action.nextChapter.id,
                            activeContainers = listOf(),
                            currentNextBranchId = next,
                            currentTimeMcs = 0,
                            currentHistory = pushedHistory
                        ), )
                }
            }
            is PlaybackPositionAction -> {
                val newState = state.copy(currentTimeMcs = action.timeMcs)
                GameLogicStateCommand(newState)
            }
            is ChapterIdHolder -> {
                // The chapter is switched, and then history is rolled back to it.
                val newState = state.withChapterId(action.chapterId)
                val rolledBackHistory = newState.currentHistory?.let { history ->
                    historyProcessor.rollbackTo(history, action.chapterId)
                }
                ChapterChangedResult(newState.copy(currentHistory = rolledBackHistory), action.chapterId)
            }
            is SeekAction -> {
                // Replacement is blocked when any active container spans either the old or the new
                // time, unless the seek is forced.
                val shouldReplace = isAnyContainerAtTimes(
                    manifest,
                    state,
                    listOf(action.oldTimeMcs, action.newTimeMcs)
                )
                return if (action.force || !shouldReplace) {
                    val chapter = manifest.findChapterById(state.currentChapterId)
                    val containers = chapter?.containers.orEmpty()
                    val contains = state.activeContainers.mapNotNull {
                        manifest.findContainerById(it)
                    }
                    // Chapter containers live at the old time but no longer active count as
                    // already handled and are kept out of the new set. For example, with A 0..5000
                    // and B 3000..8000, active [B], and a forced seek from 4000 to 6000: old =
                    // {A}, new = {B} - {A} = {B}.
                    val oldTimeContainers = containers.filterActiveAt(action.oldTimeMcs) - contains
                    val newTimeContainers = containers.filterActiveAt(action.newTimeMcs) - oldTimeContainers
                    val newState = state.copy(
                        activeContainers = newTimeContainers.map { it.id },
                        currentTimeMcs = action.newTimeMcs,
                        hasOpenChapterContainers = false
                    )
                    ContainersReplaced(newState, true)
                } else {
                    // The state is returned unchanged, and false tells the caller nothing was
                    // recomputed.
                    ContainersReplaced(state, false)
                }
            }
            is StepBackAction -> {
                val history = state.currentHistory ?: return GameLogicStateHolderImpl(state)

                // Picks the latest entry whose chapter differs from the last entry's. For example,
                // [c1, c2, c2] gives c1; an empty history, or one with a single chapter, gives
                // null.
                val selectedChapterId = history.chapterPlaybackHistory
                    .lastOrNull()
                    ?.let { currentChapter ->
                        history.chapterPlaybackHistory.lastOrNull { it.chapterId != currentChapter.chapterId }
                    }
                    ?.chapterId

                val newState = if (selectedChapterId != null) {
                    val historyAfterChoice = historyProcessor.recordChoice(history, selectedChapterId)
                    state.withChapterId(selectedChapterId).copy(currentHistory = historyAfterChoice)
                } else {
                    state
                }

                // A null chapter id here means there was no earlier chapter to step back to.
                LogicStateMessageEvent(newState, selectedChapterId)
            }
            is SeekToChapterStartAction -> {
                val currentChapterId = state.currentChapterId
                if (currentChapterId == null) {
                    // With no current chapter the state is kept and the flag is disabled.
                    FlagStateAction(state, enabled = false)
                } else {
                    FlagStateAction(state.withChapterId(currentChapterId), enabled = true)
                }
            }
            else -> GameLogicStateHolderImpl(state)
        }
    }

    private fun processTimeout(
        state: GameLogicState,
        timeout: ContainerHolder,
        manifest: Manifest,
    ): GameLogicStateHolder {
        logD { "processTimeoutAction" }
        // Throws when the current chapter id is missing from the manifest, so a state must already
        // point at a known chapter.
        val chapter = manifest.findChapterById(state.currentChapterId)
            ?: throw IllegalStateException("Can not find chapter with id ${state.currentChapterId}")
        val container: Container = timeout.container
        return when (timeout.container.fallbackStrategy) {
            // AWAIT chooses no branch and pauses with the container left active.
            FallbackStrategy.AWAIT -> processAwait(state, container)
            else -> {
                val branch: Branch? = when (container.fallbackStrategy) {
                    // For MIN and MAX, minByOrNull and maxByOrNull return null on an empty branch
                    // list.
                    FallbackStrategy.RANDOM -> chapter.branches.randomByWeight { it.weight }
                    FallbackStrategy.WEIGHTLESS_RANDOM -> chapter.branches.randomOrNull()
                    FallbackStrategy.MIN -> chapter.branches.minByOrNull { it.weight }
                    FallbackStrategy.MAX -> chapter.branches.maxByOrNull { it.weight }
                    FallbackStrategy.DEFAULT -> {
                        val defaultBranch = chapter.branches.firstOrNull { it.isDefault }
                        // first() throws NoSuchElementException when the chapter has no branches.
                        defaultBranch ?: chapter.branches.first()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                process(state, container, branch)
            }
        }
    }

    private fun processAwait(
        state: GameLogicState,
        container: Container,
    ): GameLogicStateHolder {
        // Passing no branch with a pause keeps the container active and sets the open flag.
        return process(state, container, null, true)
    }

    /**
     * Shared end step for fallbacks: it records the interaction, updates the containers and the
     * next chapter, and returns the state together with the container and branch.
     */
    private fun process(
        state: GameLogicState,
        container: Container,
        next: Branch?,
        shouldPause: Boolean = false
    ): BranchBlameException {
        var updatedHistory = state.currentHistory

        // Записываем взаимодействие, только если выбрана ветка
        if (next != null) {
            updatedHistory = updatedHistory?.let { history ->
                historyProcessor.recordInteraction(
                    history,
                    InteractionResult(container.id, next.id, true, false)
                )
            }
        }

        // A paused container stays active; otherwise only this container's id is removed.
        val leftContainers = if (shouldPause) state.activeContainers else state.activeContainers - container.id
        // With no branch, the previously set next chapter id is kept.
        val chapterId = next?.chapterId ?: state.currentNextBranchId

        val newState = state.copy(
            currentNextBranchId = chapterId,
            activeContainers = leftContainers,
            hasOpenChapterContainers = shouldPause,
            currentHistory = updatedHistory
        )
        return BranchBlameException(
            newState,
            container,
            next
        )
    }
}
