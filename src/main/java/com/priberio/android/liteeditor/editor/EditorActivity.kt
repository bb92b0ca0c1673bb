/*
 * Hosts the lite editor for one draft, whose integer id comes from the launch intent, and swaps
 * node, graph, publication and preview screens in one container. Every screen is pushed with
 * replace under the same back-stack name and tag, so back pops to the previous screen and the
 * activity finishes once the stack and the container are both empty. Screens get this activity as
 * their router. Publish and play requests go through the editor view model, whose showPublish and
 * showPlay values then open the screens. Graph actions and draft errors arrive as flows collected
 * in lifecycleScope.
 */
package com.priberio.android.liteeditor.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priberio.android.R
import com.priberio.android.liteeditor.draft.DraftViewModel
import com.priberio.android.liteeditor.draft.DraftError
import com.priberio.android.liteeditor.draft.InvalidDraftError
import com.priberio.android.liteeditor.draft.NoFirstNodeInteractiveError
import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy
import com.priberio.android.liteeditor.node.NodeFragment
import com.priberio.android.liteeditor.preview.InteractivePreviewFragment
import com.priberio.android.liteeditor.publication.LegacyPublicationFragment
import com.priberio.android.liteeditor.showIncorrectDraftError
import com.priberio.android.liteeditor.showNoInteractiveError
import com.priberio.android.model.liteeditor.DraftId
import com.priberio.metrics.PriberioMetrics
import com.priberio.mobileeditor.feature.graph.GraphFragment
import com.priberio.mobileeditor.feature.graph.GraphFragmentArgs
import com.priberio.mobileeditor.feature.graph.GraphViewModel
import com.priberio.mobileeditor.feature.graph.dto.GraphAction
import com.priberio.mobileeditor.feature.graph.dto.OpenEditNode
import com.priberio.mobileeditor.feature.graph.dto.OpenPreviewAction
import com.priberio.mobileeditor.feature.graph.dto.OpenPublishAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditorActivity : Hilt_EditorActivity(), EditorRouterProvideStrategy, EditorRouter, FragmentManager.OnBackStackChangedListener {

    companion object {
        /**
         * Intent extra key for the draft id. getDraftId reads it with -1 as the default.
         */
        const val INTENT_PARAM_PROJECT_ID = "project_id"
        /**
         * Used as the broadcast action in openAuth, with AUTH_FLAG set to true as its extra.
         */
        const val AUTH_DATA = "AUTH_DATA"
        const val AUTH_FLAG = "AUTH_FLAG"
        /**
         * Every transaction shares this name and FRAGMENT_TAG. onBackStackChanged looks the
         * container's fragment up by this tag.
         */
        const val BACK_STACK_NAME = "editor_back_state"
        const val FRAGMENT_TAG = "fragment_tag"

        private fun createIntent(context: Context, draftId: Int): Intent =
            Intent(context, EditorActivity::class.java).apply {
                putExtra(INTENT_PARAM_PROJECT_ID, draftId)
            }

        fun launch(context: Context, draftId: Int) {
            context.startActivity(createIntent(context, draftId))
        }
    }

    /**
     * Created on first access, which is in observeViewModel during onCreate.
     */
    private val viewModel: EditorViewModel by lazy {
        ViewModelProvider(this).get(EditorViewModel::class.java)
    }

    private val graphViewModel: GraphViewModel by lazy {
        ViewModelProvider(this).get(GraphViewModel::class.java)
    }

    private val draftsViewModel: DraftViewModel by viewModels()

    private fun observeViewModel() {
        // Runs on every onCreate, including recreation, always with the id from the intent.
        viewModel.initialize(getDraftId())
        viewModel.error.observe(this) { handleError(it) }
        // onErrorWasShown is called after every emission, null included, once any error has been
        // handled.
        draftsViewModel.error.onEach { error ->
            error?.let { handleError(it) }
            draftsViewModel.onErrorWasShown()
        }.launchIn(lifecycleScope)
        // Only true values act. False emissions are ignored here and in the observers below.
        draftsViewModel.closeEditor.observe(this) { if (it) finish() }
        viewModel.isLoading.observe(this) { }
        viewModel.showPlay.observe(this) { if (it) showPlay() }
        viewModel.openAuth.observe(this) { if (it) openAuth() }
        viewModel.showPublish.observe(this) { if (it) openPublish() }
        // Only actions with non-null content are handled.
        graphViewModel.actions.onEach { it.contentIfNotHandled?.let { action -> handleGraphAction(action) } }.launchIn(lifecycleScope)
    }

    private fun openAuth() {
        val intent = Intent(AUTH_DATA)
        intent.putExtra(AUTH_FLAG, true)
        sendBroadcast(intent)
        Toast.makeText(this, R.string.auth_to_continue, Toast.LENGTH_SHORT).show()
        // After the broadcast and the toast, the editor closes.
        finish()
    }

    private fun handleGraphAction(action: GraphAction) {
        when (action) {
            is OpenPublishAction -> goToPublish()
            is OpenPreviewAction -> viewModel.onGoToPlay()
            is OpenEditNode -> {
                // Pops the top entry, normally the graph, before the node commit is queued behind
                // it. The new node screen then takes its place instead of stacking above it.
                supportFragmentManager.popBackStack()
                graphViewModel.onHideMenuClick()
                goToNode(action.nodeId.toInt())
            }
        }
    }

    private fun handleError(error: EditorError) {
        when (error) {
            is InvalidDraft -> showIncorrectDraftError(this)
            is NoFirstNodeInteractive -> showNoInteractiveError(this)
        }
    }

    /**
     * Any other DraftError falls back to the incorrect-draft message.
     */
    private fun handleError(error: DraftError) {
        when (error) {
            is InvalidDraftError -> showIncorrectDraftError(this)
            is NoFirstNodeInteractiveError -> showNoInteractiveError(this)
            else -> showIncorrectDraftError(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        setContentView(R.layout.activity_editor)
        setupBackStackChangeListener()
        // On first creation the node screen goes into the container before the view models are
        // observed, so later navigation stacks on top of it. A restored back stack is kept as is.
        if (savedInstanceState == null) {
            goToMain()
        }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when no metrics instance is available.
        PriberioMetrics.from(this)?.setCurrentScreenId(getString(R.string.screen_editor))
    }

    private fun setupBackStackChangeListener() {
        // Registered before goToMain, so the listener sees the first commit.
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    /**
     * Every fragment gets the activity itself, whatever fragment is passed.
     */
    override fun get(fragment: Fragment): EditorRouter = this

    override fun goToMain() {
        openNode(getDraftId(), null)
    }

    override fun goToPrevious() {
        // A synchronous pop. Popping the main node entry empties both the stack and the container,
        // and onBackStackChanged then finishes.
        supportFragmentManager.popBackStackImmediate()
    }

    override fun goToGraph() {
        // The graph arguments take the draft id as a Long.
        val fragment = GraphFragment().apply { arguments = GraphFragmentArgs.Builder(getDraftId().toLong()).build().toBundle() }
        supportFragmentManager.beginTransaction()
            .addToBackStack(BACK_STACK_NAME)
            .replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG)
            .commit()
    }

    override fun goToNode(nodeId: Int) {
        openNode(getDraftId(), nodeId)
    }

    override fun goToPublish() {
        // The publication screen opens only when showPublish emits true.
        viewModel.onGoToPublish()
    }

    override fun goToPlay() {
        viewModel.onGoToPlay()
    }

    override fun publish() {
        PriberioMetrics.from(this)?.logButtonEvent(getString(R.string.editor_draft_publish), null)
        // Logs the button press first, then asks the drafts view model to publish.
        draftsViewModel.onPublishDraftClick(DraftId(getDraftId().toLong(), true))
    }

    override fun onBackStackChanged() {
        val currentFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        // Both checks are needed. Example: the stack holds only the main node entry; back pops it,
        // the count becomes 0 and the tag finds nothing, so the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 0 && currentFragment == null) {
            finish()
        }
    }

    private fun openNode(projectId: Int, nodeId: Int?) {
        // A null nodeId is what goToMain passes for the draft's main node screen.
        val fragment = NodeFragment.newInstance(projectId, nodeId)
        supportFragmentManager.beginTransaction()
            .addToBackStack(BACK_STACK_NAME)
            .replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG)
            .commit()
    }

    private fun openPublish() {
        val fragment = LegacyPublicationFragment.newInstance(getDraftId())
        supportFragmentManager.beginTransaction()
            .addToBackStack(BACK_STACK_NAME)
            .replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG)
            .commit()
    }

    private fun showPlay() {
        val fragment = InteractivePreviewFragment.newInstance(getDraftId())
        supportFragmentManager.beginTransaction()
            .addToBackStack(BACK_STACK_NAME)
            .replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG)
            .commit()
    }

    private fun getDraftId(): Int {
        // Returns -1 when the extra is missing, and that value still reaches every screen.
        return intent.getIntExtra(INTENT_PARAM_PROJECT_ID, -1)
    }
}
