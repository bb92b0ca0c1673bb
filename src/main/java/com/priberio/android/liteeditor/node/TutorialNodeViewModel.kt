/*
 * Runs a five-step tutorial in the node editor: record a first video, create a second part, go to
 * it, record it, then play. Completed steps are stored as repository flags, and calculateState
 * folds them into one state value. prepare must be called first. It observes the NodeViewModel's
 * node and items, and each emission runs update. update may record steps and raise one of the
 * private show flags. UI callbacks lower a flag, usually record its step, and recompute the state.
 */
package com.priberio.android.liteeditor.node

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priberio.android.model.liteeditor.ChapterNode
import com.priberio.android.repository.LiteEditorTutorialRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@HiltViewModel
class TutorialNodeViewModel @Inject constructor(
    private val tutorialRepository: LiteEditorTutorialRepository
) : ViewModel() {

    /**
     * State ladder: a higher value means more consecutive steps are done, though the code only
     * compares values for equality.
     */
    companion object {
        private const val STATE_NONE = 0
        private const val STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN = 1
        private const val STATE_CREATE_SECOND_PART_TUTORIAL_SHOWN = 2
        private const val STATE_GO_TO_SECOND_PART_TUTORIAL_SHOWN = 3
        private const val STATE_TAKE_SECOND_PART_TUTORIAL_SHOWN = 4
        private const val STATE_PLAY_TUTORIAL_SHOWN = 5
    }

    /**
     * Marker for the state field only, with no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class State

    /**
     * Private triggers set by the handlers and callbacks; the UI sees them through the mapped
     * public LiveData below.
     */
    private val _showTakeFirstVideoTutorial = MutableLiveData<Boolean>()
    private val _showCreateSecondPartTutorial = MutableLiveData<Boolean>()
    private val _showGoToSecondPartTutorial = MutableLiveData<Boolean>()
    private val _showTakeSecondPartTutorial = MutableLiveData<Boolean>()
    private val _showPlayTutorial = MutableLiveData<Boolean>()

    /**
     * Latest node and items seen from NodeViewModel, cached so that update can rerun both handlers
     * whichever source changed.
     */
    private var node: ChapterNode? = null
    private var nodeItems: List<NodeItemModel>? = null
    private var nodeViewModel: NodeViewModel? = null
    @State
    private var state: Int = STATE_NONE

    /**
     * The repository flag is read on every emission, so a hint raised after its step was recorded
     * maps to false; distinctMap drops repeats, so true followed by true is delivered once.
     */
    val showTakeFirstVideoTutorial: LiveData<Boolean> = _showTakeFirstVideoTutorial.distinctMap {
        it && !tutorialRepository.wasTakeFirstVideo
    }

    val showCreateSecondPartTutorial: LiveData<Boolean> =
        _showCreateSecondPartTutorial.distinctMap {
            it && !tutorialRepository.wasCreateSecondPart
        }

    val showGoToSecondPartTutorial: LiveData<Boolean> = _showGoToSecondPartTutorial.distinctMap {
        it && !tutorialRepository.wasGoToSecondPart
    }

    val showTakeSecondPartTutorial: LiveData<Boolean> = _showTakeSecondPartTutorial.distinctMap {
        it && !tutorialRepository.wasTakeSecondPart
    }

    val showPlayTutorial: LiveData<Boolean> = _showPlayTutorial.distinctMap {
        it && !tutorialRepository.wasPlay
    }

    // Each step only counts when all previous steps were completed as well
    private fun calculateState() =
        with(tutorialRepository) {
            // Example: with takeFirstVideo true, createSecondPart false and goToSecondPart true,
            // the chain breaks at step two, so the state becomes
            // STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN.
            val wasTakeFirstVideo = wasTakeFirstVideo
            val wasCreateSecondPart = wasCreateSecondPart &&  wasTakeFirstVideo
            val wasGoToSecondPart = wasGoToSecondPart &&  wasCreateSecondPart
            val wasTakeSecondPart = wasTakeSecondPart && wasGoToSecondPart
            val wasPlay = wasPlay && wasTakeSecondPart

            state =
                when {
                    wasPlay -> STATE_PLAY_TUTORIAL_SHOWN
                    wasTakeSecondPart -> STATE_TAKE_SECOND_PART_TUTORIAL_SHOWN
                    wasGoToSecondPart -> STATE_GO_TO_SECOND_PART_TUTORIAL_SHOWN
                    wasCreateSecondPart -> STATE_CREATE_SECOND_PART_TUTORIAL_SHOWN
                    wasTakeFirstVideo -> STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN
                    else -> STATE_NONE
                }
        }

    /**
     * Only hides the hint and records nothing, so the hint can be raised again on a later update.
     */
    @UiThread
    fun onTakeFirstVideoTutorialShown() {
        _showTakeFirstVideoTutorial.value = false
    }

    @UiThread
    fun onTakeFirstVideoTutorialUserCancel() = with(_showTakeFirstVideoTutorial) {
        value = false
        tutorialRepository.wasTakeFirstVideo = true
        calculateState()
    }

    @UiThread
    fun onCreateSecondPartTutorialShown() = with(_showCreateSecondPartTutorial) {
        value = false
    }

    @UiThread
    fun onCreateSecondPartTutorialUserCancel() = with(_showCreateSecondPartTutorial) {
        value = false
        tutorialRepository.wasCreateSecondPart = true
        calculateState()
    }

    private fun handleNodeItemsUpdate(items: List<NodeItemModel>) {
        // Items count only if at least one is not blank.
        val isItemsNotEmpty = items.isNotEmpty() && items.any { !it.isBlank() }
        val node: ChapterNode? = nodeViewModel?.node?.value
        val isNodeHasVideo = node?.video != null

        // At step one or two, with non-blank items and a video on the node, second-part creation
        // is recorded and the go-to hint is raised; with no such items at step one, the create
        // hint is raised instead.
        if (isItemsNotEmpty && (state == STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN || state == STATE_CREATE_SECOND_PART_TUTORIAL_SHOWN) && isNodeHasVideo) {
            with(tutorialRepository) {
                wasCreateSecondPart = true
            }
            _showGoToSecondPartTutorial.value = true
        } else if (!isItemsNotEmpty && state == STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN) {
            _showCreateSecondPartTutorial.value = true
        }

        // Recomputed so that the next emission sees any step recorded here.
        calculateState()
    }

    @UiThread
    fun onGoToSecondPartTutorialShownOrCancelled() = with(_showGoToSecondPartTutorial) {
        value = false
        tutorialRepository.wasGoToSecondPart = true
        calculateState()
    }

    @UiThread
    fun onTakeSecondPartTutorialShown() {
        _showTakeSecondPartTutorial.value = false
        tutorialRepository.wasTakeSecondPart = true
        calculateState()
    }

    @UiThread
    fun onTakeSecondPartTutorialUserCancel() {
        // Cancelling is handled exactly like showing, so the step is recorded either way.
        onTakeSecondPartTutorialShown()
    }

    private fun handleNodeUpdate(node: ChapterNode) {
        // Items are read from nodeViewModel directly rather than from the cached field, with blank
        // ones dropped.
        val nodeItems = nodeViewModel?.nodeItems?.value.orEmpty().filter { !it.isBlank() }

        // A root node (no parentId) with a video records the first-video step, and a child node
        // with a video records the second-part step; state still holds its old value until
        // calculateState runs at the end.
        if (node.parentId == null && node.video != null) {
            tutorialRepository.wasTakeFirstVideo = true
        }

        if (node.parentId != null && node.video != null) {
            tutorialRepository.wasTakeSecondPart = true
        }

        // Example: in STATE_NONE, a root node with a video skips the first-video hint and goes
        // straight to the creation check.
        if (state == STATE_NONE && node.video != null && node.parentId == null) {
            handleSecondPartCreation(nodeItems)
        } else if (state == STATE_NONE && node.parentId == null) {
            _showTakeFirstVideoTutorial.value = true
        } else if (state == STATE_TAKE_FIRST_VIDEO_TUTORIAL_SHOWN && node.parentId == null) {
            handleSecondPartCreation(nodeItems)
        } else if (state == STATE_GO_TO_SECOND_PART_TUTORIAL_SHOWN && node.parentId != null && node.video == null) {
            _showTakeSecondPartTutorial.value = true
        } else if (state == STATE_GO_TO_SECOND_PART_TUTORIAL_SHOWN && node.parentId != null && node.video != null) {
            tutorialRepository.wasTakeSecondPart = true
            _showPlayTutorial.value = true
        }

        calculateState()
    }

    private fun handleSecondPartCreation(nodeItems: List<NodeItemModel>) {
        // An empty list asks the user to create a second part; otherwise that step already exists
        // and is recorded.
        if (nodeItems.isEmpty()) {
            _showCreateSecondPartTutorial.value = true
        } else {
            tutorialRepository.wasCreateSecondPart = true
        }
    }

    @UiThread
    fun onPlayTutorialShownOrCancelled() {
        _showPlayTutorial.value = false
        tutorialRepository.wasPlay = true
        calculateState()
    }

    private fun update() {
        // The node runs before the items, and each handler recalculates state, so the items
        // handler sees the state the node handler left.
        node?.let { handleNodeUpdate(it) }
        nodeItems?.let { handleNodeItemsUpdate(it) }
    }

    fun prepare(nodeViewModel: NodeViewModel) {
        this.nodeViewModel = nodeViewModel
        // State is computed first, so a fully completed tutorial attaches no observers at all.
        calculateState()
        if (state != STATE_PLAY_TUTORIAL_SHOWN) {
            // observeForever has no lifecycle owner, so these callbacks run even while no UI
            // observes this view model.
            nodeViewModel.node.observeForever { node ->
                this@TutorialNodeViewModel.node = node

                update()
            }

            nodeViewModel.nodeItems.observeForever { items ->
                this@TutorialNodeViewModel.nodeItems = items

                update()
            }
        }
    }
}
