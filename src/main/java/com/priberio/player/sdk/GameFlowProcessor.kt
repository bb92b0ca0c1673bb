/*
 * Turns a flow of player intents into a flow of GameState snapshots in three stages. First, each
 * intent is paired with the manifest from the latest SessionStarted and turned into one or more
 * SdkCallback actions. Next, the actions are folded through distributeAction, which passes them to
 * gameLogic or uiLogic and carries the GameLogicState forward from one action to the next. Last,
 * each result is folded into a GameState whose actionState flags are rebuilt empty on every step.
 * Intents that arrive before any SessionStarted are dropped, and states without a current chapter
 * are never emitted.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.logic.GameLogicState
import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Manifest
import com.priberio.player.sdk.utils.logD
import com.priberio.player.sdk.utils.logW
import com.priberio.player.sdk.utils.scanWithExtractInitial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan

/**
 * Holds only its two collaborators and no mutable fields, so all running state lives inside the
 * flow built by each processIntents call, and separate calls do not share it.
 */
internal class GameFlowProcessor(
    private val uiLogic: SessionFactory,
    private val gameLogic: ActionProcessorContract,
) {

    /**
     * Accumulator for the first scan: the seed has both fields null, and manifest carries over
     * from one intent to the next until another SessionStarted replaces it.
     */
    data class NullableIntentWithManifest(
        val manifest: Manifest? = null,
        val intent: BaseWithMarker? = null
    )

    /**
     * Pairs a value with the manifest that was in effect when its intent arrived, so every later
     * stage resolves chapter and container ids against that manifest.
     */
    class WithManifest<T>(
        val manifest: Manifest,
        val value: T
    )

    /**
     * gameLogicState is the input for the next SdkEventListener in distributeAction, and
     * actionResult is what the GameState scan inspects.
     */
    class ActionState(
        val gameLogicState: GameLogicState,
        val actionResult: SdkBaseComponent
    )

    /**
     * Returns a cold flow whose stages run strictly in order. Every GameState depends on all
     * earlier intents, so reordering or dropping intents upstream changes every state after them.
     */
    fun processIntents(
        intents: Flow<BaseWithMarker>,
    ): Flow<GameState> {
        logD { "process" }
        /**
         * The scan emits its seed first, then one accumulator per intent, so a later intent keeps
         * the manifest from the most recent SessionStarted.
         */
        val actions = intents
            .scan(NullableIntentWithManifest()) { event, it ->
                when (it) {
                    is SessionStarted -> {
                        // A new SessionStarted replaces the manifest, so all intents after it
                        // resolve ids against the new session's manifest.
                        NullableIntentWithManifest(it.manifest, it)
                    }

                    else -> {
                        // Keeps the previous manifest, which stays null if no SessionStarted has
                        // arrived yet.
                        event.copy(intent = it)
                    }
                }
            }.mapNotNull {
                val manifest = it.manifest
                val intent = it.intent
                // For example, the seed (no manifest, no intent) and a SeekIntent that comes
                // before any SessionStarted both map to null and are dropped here.
                if (manifest != null && intent != null) {
                    WithManifest(manifest, intent)
                } else {
                    null
                }
            }
            .flatMapConcat {
                // flatMapConcat emits the whole list for one intent before it starts the next
                // intent, so multi-action intents reach distributeAction back to back and in list
                // order.
                val intent = it.value
                logD(ActionDescriptionLog(intent))
                // The when is used as a value and has no else branch, so it must cover every
                // BaseWithMarker subtype, and a new subtype needs a branch here.
                when (intent) {
                    is SessionStarted -> {
                        // A session start always produces two actions: a snapshot first, then a
                        // pause or resume marker.
                        val list = mutableListOf<SdkCallback>()
                        val presenterState = intent.presenterState
                        list.add(
                            StateSnapshot(
                                presenterState?.initGameLogicState,
                                intent.history,
                                intent.sessionId
                            )
                        )
                        // With a null presenterState, the snapshot gets a null init state and the
                        // marker is NullableLongHolder(null), because null is not equal to true.
                        if (presenterState?.isPause == true)
                            list.add(DelayAction(null))
                        else {
                            list.add(NullableLongHolder(null))
                        }
                        list
                    }

                    is ChapterTransitionAction -> {
                        listOf(ChapterTransition(intent.currentChapter, intent.nextChapter))
                    }

                    is SeekIntent -> {
                        listOf(SeekAction(intent.oldTimeMcs, intent.newTimeMcs, intent.force))
                    }

                    is ChapterState -> {
                        listOf(ChapterAction(intent.currentChapter))
                    }

                    is PlaybackPositionIntent -> {
                        listOf(PlaybackPositionAction(intent.value))
                    }

                    is IdleState -> {
                        listOf(IdleAction())
                    }

                    is NullableLongAction -> {
                        // A non-null position is sent first as a PlaybackPositionAction and then
                        // as the holder, so the position is processed before the holder arrives; a
                        // null position sends only the holder.
                        val position = intent.value
                        if (position != null)
                            listOf(
                                PlaybackPositionAction(position),
                                NullableLongHolder(intent.value)
                            )
                        else listOf(NullableLongHolder(null))
                    }

                    is DelayState -> {
                        // As with NullableLongAction, a non-null timeoutMillis produces two
                        // actions, a PlaybackPositionAction carrying that value followed by
                        // DelayAction, while null produces DelayAction(null) alone.
                        val delay = intent.timeoutMillis
                        if (delay != null)
                            listOf(
                                PlaybackPositionAction(delay),
                                DelayAction(intent.timeoutMillis)
                            )
                        else listOf(DelayAction(null))
                    }

                    is ContainerEvent -> {
                        listOf(
                            AddContainerAction(intent.event)
                        )
                    }

                    is ContainerEventMessage -> {
                        listOf(
                            ContainerHolder(intent.container)
                        )
                    }

                    is ChapterIdEvent -> {
                        listOf(
                            ChapterIdHolder(intent.chapterId)
                        )
                    }

                    is EventInvocationMessage -> {
                        listOf(
                            EventInvocationCommand(intent.eventInvocation)
                        )
                    }

                    is SeekToChapterStartIntent -> {
                        listOf(
                            SeekToChapterStartAction(),
                        )
                    }

                    is ToggleState -> {
                        listOf(
                            ToggleConfig(intent.enabled),
                        )
                    }

                    is SeekToPreviousChapterIntent -> {
                        listOf(StepBackAction)
                    }
                }.map { action -> WithManifest(it.manifest, action) }.asFlow()
            }

        /**
         * The first lambda builds its result by folding a seed of a fresh GameLogicState with
         * EmptyAction, and the second folds each later action onto the previous ActionState.
         */
        val resultFlow = actions.scanWithExtractInitial(
            { withManifest ->
                (withManifest)
                    .let {
                        distributeAction(
                            WithManifest(
                                withManifest.manifest,
                                ActionState(GameLogicState(), EmptyAction)
                            ), it
                        )
                    }
            }, { state, it ->
                distributeAction(state, it)
            }
        )

        /**
         * Drops steps whose result is EmptyAction, such as the seed itself when an unhandled
         * action returns it from distributeAction.
         */
        return resultFlow.filter {
            it.value.actionResult !is EmptyAction
        }.scan(GameState()) { gameState, withManifest ->
            val manifest = withManifest.manifest
            val actionResult = withManifest.value.actionResult
            // actionState is rebuilt empty on every step, so one-shot flags such as isSeeking,
            // playNextChapter or openURI are seen in one emission only.
            var state = gameState.copy(actionState = GameState.ActionState())
            logD(ActionResultLog(actionResult))

            state.logD(ManifestCalculationLog(manifest, actionResult))
            if (manifest != null)
                when (actionResult) {
                    is GameLogicStateHolder -> {
                        // Each inner branch adjusts chapter, container or flag fields. Every
                        // holder, including the else branch, then gets isPausePlayback and history
                        // refreshed from its state.
                        when (actionResult) {
                            is GameLogicStateCommand -> {
                                val chapter = actionResult.state
                                state = state.copy(
                                    startAt = chapter.currentTimeMcs
                                )
                            }

                            is ContainersReplaced -> {
                                // Containers are diffed by list subtraction. For example, showing
                                // [A, B] and new [B, C] gives notifyContainersStart [C] and
                                // notifyContainersEnd [A].
                                if (actionResult.containersChanged) {

                                    // When containersChanged is false, only isPausePlayback and
                                    // history are updated for this result.
                                    val containers =
                                        findContainers(actionResult.state, manifest)
                                    val addedContainers = containers - state.showingContainers
                                    val removedContainers = state.showingContainers - containers
                                    state = state.copy(
                                        showingContainers = containers,
                                        startAt = actionResult.state.currentTimeMcs,
                                        actionState = state.actionState.copy(
                                            isSeeking = true,
                                            notifyContainersStart = addedContainers,
                                            notifyContainersEnd = removedContainers
                                        )
                                    )
                                }
                            }

                            is ChapterChangedResult -> {
                                // Entering the next chapter clears the showing containers without
                                // listing them in notifyContainersEnd.
                                val nextChapter = manifest.findChapterById(actionResult.chapterId)
                                state = state.copy(
                                    nextChapter = nextChapter,
                                    showingContainers = emptyList(),
                                    actionState = state.actionState.copy(
                                        playNextChapter = true
                                    )
                                )
                            }

                            is PreviousChapterAction -> {
                                val nextChapter =
                                    manifest.findChapterById(actionResult.previousChapterId)
                                // isEnd is true only if the chapter is found and its branches list
                                // is empty; a missing chapter or null branches gives false.
                                val isEnd = nextChapter?.branches?.isEmpty() ?: false
                                // The chapters are rewound only if a next chapter was queued in
                                // the previous state; otherwise only the end flag is set.
                                if (state.nextChapter != null) {
                                    state = state.copy(
                                        currentChapter =
                                        manifest.findChapterById(actionResult.state.currentChapterId),
                                        nextChapter =
                                        manifest.findChapterById(actionResult.state.currentNextBranchId),
                                        showingContainers = emptyList(),
                                        startAt = 0L,
                                        actionState = state.actionState.copy(
                                            showChapterStarted = true,
                                            isEndOfEndChapter = isEnd
                                        )
                                    )
                                } else {
                                    state = state.copy(
                                        actionState = state.actionState.copy(isEndOfEndChapter = isEnd)
                                    )
                                }
                            }

                            is OpenUriResult -> {
                                state = state.copy(actionState = state.actionState.copy(openURI = actionResult.uri))
                            }

                            is ChapterEndedResult -> {
                                state = state.copy(
                                    nextChapter = null,
                                    actionState = state.actionState.copy(
                                        isEndOfEndChapter = true,
                                        isGameEnd = true
                                    )
                                )
                            }

                            is LogicStateMessageEvent -> {
                                actionResult.message?.let {
                                    val newChapter = manifest.findChapterById(it)
                                    state = state.copy(
                                        nextChapter = newChapter,
                                        showingContainers = emptyList(),
                                        actionState = state.actionState.copy(
                                            playNextChapter = true
                                        )
                                    )
                                }
                            }

                            is ContainerBlameState -> {
                                // Only the blamed container is reported as started, although
                                // showingContainers is recomputed in full and nothing is reported
                                // as ended.
                                val newContainers =
                                    listOf(actionResult.blame)
                                state = state.copy(
                                    showingContainers = findContainers(
                                        actionResult.state,
                                        manifest
                                    ),
                                    actionState = state.actionState.copy(
                                        notifyContainersStart = newContainers
                                    )
                                )
                            }

                            is BranchBlameState -> {
                                // A null branch or a null chapterId leaves nextChapter null, and
                                // playNextChapter follows the blamed flag.
                                state = state.copy(
                                    nextChapter = actionResult.branch?.chapterId?.let {
                                        manifest.findChapterById(
                                            it
                                        )
                                    },
                                    showingContainers = findContainers(
                                        actionResult.state,
                                        manifest
                                    ),
                                    actionState = state.actionState.copy(
                                        notifyContainersEnd = listOf(actionResult.container),
                                        playNextChapter = actionResult.blamed
                                    )
                                )
                            }

                            is BranchBlameException -> {
                                // Same update as BranchBlameState, except that playNextChapter
                                // stays false.
                                state = state.copy(
                                    nextChapter = actionResult.branch?.chapterId?.let {
                                        manifest.findChapterById(
                                            it
                                        )
                                    },
                                    showingContainers = findContainers(
                                        actionResult.state,
                                        manifest
                                    ),
                                    actionState = state.actionState.copy(
                                        notifyContainersEnd = listOf(actionResult.container)
                                    )
                                )
                            }

                            is StateOnlyException -> {
                                // Rebuilds the state from scratch and keeps only isPause from
                                // before, so unlisted fields such as isLoopEnabled take
                                // GameState's defaults.
                                state = GameState(
                                    manifest = manifest,
                                    currentChapter = manifest.findChapterById(actionResult.state.currentChapterId),
                                    nextChapter = manifest.findChapterById(actionResult.state.currentNextBranchId),
                                    isPause = state.isPause,
                                    showingContainers = findContainers(
                                        actionResult.state,
                                        manifest
                                    ),
                                    startAt = actionResult.state.currentTimeMcs,
                                    actionState = state.actionState.copy(showChapterStarted = true)
                                )
                            }

                            is FlagStateAction -> {
                                // A disabled flag leaves the state unchanged apart from the
                                // refresh below.
                                if (actionResult.enabled) {
                                    state = state.copy(
                                        showingContainers = emptyList(),
                                        startAt = 0L,
                                        actionState = state.actionState.copy(seekToChapterStart = true)
                                    )
                                }
                            }

                            is GameLogicStateHolderImpl -> {
                            }

                            else -> {
                                // Any other holder subtype resets the whole state; the copy below
                                // then still fills in isPausePlayback and history.
                                state = GameState()
                            }
                        }

                        // Runs after every holder branch, so these two fields always mirror the
                        // latest GameLogicState.
                        state = state.copy(
                            isPausePlayback = actionResult.state.hasOpenChapterContainers,
                            history = actionResult.state.currentHistory
                        )
                    }

                    is UiInteractionResult -> {
                        // A null time keeps the previous startAt, so a pause without a position
                        // does not move playback.
                        state = state.copy(
                            isPause = actionResult.isPause,
                            startAt = actionResult.time ?: state.startAt
                        )
                    }

                    is SetLoopResult -> {
                        state = state.copy(
                            isLoopEnabled = actionResult.isLoopEnabled
                        )
                    }

                    else -> {
                    }
                }

            // The initial chapter is used by both checks below: the loop restart and the
            // first-chapter detection.
            val chapter = manifest?.initChapter
            // A looping game restarts from the initial chapter once a chapter without branches has nothing queued
            if (state.currentChapter?.branches.isNullOrEmpty() && state.isLoopEnabled && state.nextChapter == null) {
                state = state.copy(
                    nextChapter = chapter
                )
            }
            // Because actionState is rebuilt each step, showChapterStarted is true only if this
            // same result set it. For example, StateOnlyException on the init chapter with
            // currentTimeMcs 0 marks isStartOfFirstChapter.
            if (state.currentChapter?.id == chapter?.id && state.actionState?.showChapterStarted == true && state.startAt == 0L) {
                state = state.copy(
                    actionState = state.actionState.copy(isStartOfFirstChapter = true)
                )
            }
            state
        }.filter {
            // Among the branches above, currentChapter is assigned only by PreviousChapterAction
            // (with a queued next chapter), StateOnlyException and the GameState() reset, so
            // states are withheld until one of these supplies a chapter.
            it.currentChapter != null
        }
    }

    /**
     * Routes by the action's type, checking SdkEventListener first. The result always takes the
     * manifest from bState, not from aState.
     */
    private fun distributeAction(
        aState: WithManifest<ActionState>,
        bState: WithManifest<SdkCallback>,
    ): WithManifest<ActionState> {
        return bState.let {
            val action = it.value
            val manifest = it.manifest
            logD { "distributeAction: ${action::class.simpleName}" }
            when (action) {
                is SdkEventListener -> {
                    val gameLogicState = aState.value.gameLogicState
                    // The processed result serves both as the next GameLogicState source and as
                    // the actionResult the GameState scan reads.
                    val newState = gameLogic.process(gameLogicState, action, manifest)
                    WithManifest(manifest, ActionState(newState.state, newState))
                }

                is NetworkEventListener -> {
                    val gameLogicState = aState.value.gameLogicState
                    // Session creation leaves the game logic state as it was and only replaces
                    // actionResult.
                    val createSession = uiLogic.createSession(action)
                    WithManifest(manifest, ActionState(gameLogicState, createSession))
                }

                else -> {
                    logW { "Can not handle action: $action" }
                    // Returns the previous ActionState unchanged, including its earlier
                    // actionResult.
                    aState
                }
            }
        }
    }


    private fun findContainers(
        gameLogicState: GameLogicState,
        manifest: Manifest
    ): List<Container> {
        // Keeps the order of activeContainers and silently skips ids that the manifest cannot
        // resolve.
        return gameLogicState.activeContainers.mapNotNull {
            manifest.findContainerById(it)
        }
    }

}
