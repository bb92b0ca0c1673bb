/*
 * Shows the user's drafts in a list, forwards list, button and dialog actions to DraftViewModel,
 * and reacts to its LiveData and flows by updating the list, the refresh spinner, button
 * clickability, dialogs, errors and navigation. View references are looked up in onViewCreated and
 * cleared in onDestroyView. initViews must run before the configure steps, because those reach the
 * views through nullable fields and would otherwise silently do nothing. Name dialogs report back
 * through onActivityResult by request code, and their result extras become view model calls. A
 * broadcast receiver registered with the view can trigger navigation to onboarding.
 */
package com.priberio.android.liteeditor.draft

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.priberio.android.R
import com.priberio.android.liteeditor.editor.EditorActivity
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.liteeditor.showIncorrectDraftError
import com.priberio.android.liteeditor.showNoInteractiveError
import com.priberio.android.liteeditor.utils.LengthConstraints
import com.priberio.android.model.liteeditor.CompleteStatus
import com.priberio.android.model.liteeditor.DraftId
import com.priberio.android.model.liteeditor.DraftModel
import com.priberio.android.model.liteeditor.FailedStatus
import com.priberio.android.model.liteeditor.NoneStatus
import com.priberio.android.model.liteeditor.UploadingStatus
import com.priberio.core.images.ImageLoader
import com.priberio.metrics.PriberioMetrics
import com.priberio.mobileeditor.ui.dialog.SelectItem
import com.priberio.mobileeditor.ui.dialog.showSelectorDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DraftsFragment : Hilt_DraftsFragment(R.layout.draft_layout), OnDraftItemClickListener {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private val draftViewModel: DraftViewModel by viewModels()
    private var newDraftButton: Button? = null
    private var newDraftButtonWhenEmpty: Button? = null
    private var content: View? = null
    /**
     * Holds the selector dialog currently on screen, so a new show can dismiss the previous one
     * and hiding can clear it.
     */
    private var selectProjectTypeDialog: AlertDialog? = null
    /**
     * Assigned in configureList, which onViewCreated runs before subscribeOnViewModel, so
     * handleItems always finds it initialised.
     */
    private lateinit var adapter: DraftRecyclerViewAdapter
    private var recyclerView: RecyclerView? = null


    @Inject
    lateinit var draftUploadServiceStarter: DraftUploadServiceStarter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created and registered in registerReceivers and unregistered in onDestroyView, once per view
     * lifetime.
     */
    private var dataReceiver: AuthDataReceiver? = null

    companion object {
        const val TAG = "DraftsFragment"
        fun newInstance(): DraftsFragment = DraftsFragment()
        /**
         * These request codes are the keys onActivityResult dispatches on, and the tags let the
         * show and hide methods find an existing dialog.
         */
        const val REQUEST_CODE_NEW_DRAFT_DIALOG = 1451
        const val REQUEST_CODE_RENAME_DRAFT_DIALOG = 1452
        const val FRAGMENT_NEW_DRAFT_DIALOG_TAG = "new_draft_dialog"
        const val FRAGMENT_RENAME_DRAFT_DIALOG_TAG = "rename_draft_dialog"

        /**
         * Ids of the selector entries; toProjectType maps 1 to COMMON and any other id to
         * INTERACTIVE.
         */
        private const val SELECT_ITEM_COMMON = 1
        private const val SELECT_ITEM_INTERACTIVE = 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "VIEW CREATED")
        initViews(view)
        // Starts in the empty state, with the list container hidden and the empty-state button
        // shown, until the first items arrive.
        setContentIsEmpty(true)
        configureSwipeRefresh()
        configureCallbacks()
        configureList()
        subscribeOnViewModel(draftViewModel)
        registerReceivers()
    }


    private fun registerReceivers() {
        dataReceiver = AuthDataReceiver()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this "AUTH_DATA" broadcast to the
        // receiver.
        val filter = IntentFilter("AUTH_DATA")
        ContextCompat.registerReceiver(
            requireContext(),
            dataReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the drafts each time the fragment resumes, not only when the view is first
        // created.
        draftViewModel.update()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "DESTROYED VIEW")
        // Drops view references so the destroyed view hierarchy is not kept alive by the fragment.
        swipeRefreshLayout = null
        newDraftButton = null
        newDraftButtonWhenEmpty = null
        content = null

        // Dismisses the project-type selector and clears its field, so no dialog outlives the
        // view.
        isShowSelectProjectTypeMenu(false)
        unregisterReceivers()
        recyclerView?.let {
            unregisterForContextMenu(it)
        }
    }

    private fun unregisterReceivers() {
        requireContext().unregisterReceiver(dataReceiver)
    }

    private fun configureSwipeRefresh() {
        // Pull-to-refresh only requests a reload; the spinner is turned off later by the isLoading
        // and items observers.
        swipeRefreshLayout?.setOnRefreshListener {
            draftViewModel.update()
        }
    }

    private fun initViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh)
        newDraftButton = view.findViewById(R.id.newDraft)
        newDraftButtonWhenEmpty = view.findViewById(R.id.newDraftWhenEmpty)
        content = view.findViewById(R.id.noneEmptyContent)
        recyclerView = view.findViewById(R.id.draftRecyclerView)
    }


    private fun configureCallbacks() {
        // One listener is shared by both new-draft buttons; the button's tag becomes the metrics
        // event name, so each button needs a tag or the !! throws.
        val createDraftClickListener = View.OnClickListener { view ->
            val logger = PriberioMetrics.from(requireContext())
            logger?.logButtonEvent(view.tag!!.toString(), null)
            draftViewModel.onNewDraftButtonClick()
        }
        newDraftButton?.setOnClickListener(createDraftClickListener)
        newDraftButtonWhenEmpty?.setOnClickListener(createDraftClickListener)
    }

    private fun configureList() {
        adapter = DraftRecyclerViewAdapter(imageLoader, this)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.let { registerForContextMenu(it) }
    }

    /**
     * true hides the list container and shows the empty-state button, false does the reverse;
     * newDraftButton is left untouched either way.
     */
    private fun setContentIsEmpty(value: Boolean) {
        if (value) {
            content?.visibility = View.GONE
            newDraftButtonWhenEmpty?.visibility = View.VISIBLE
        } else {
            content?.visibility = View.VISIBLE
            newDraftButtonWhenEmpty?.visibility = View.GONE
        }
    }


    /**
     * Each item callback runs the interface's default first, then passes the draft id on to the
     * view model.
     */
    override fun onDraftItemClick(id: DraftId) {
        super.onDraftItemClick(id)
        draftViewModel.onDraftClick(id)
    }

    override fun onDraftPublishClick(id: DraftId) {
        super.onDraftPublishClick(id)
        draftViewModel.onPublishDraftClick(id)
    }

    override fun onDraftRemoveClick(id: DraftId) {
        super.onDraftRemoveClick(id)
        draftViewModel.onRemoveDraftClick(id)
    }

    /***** DraftViewModel handlers *****/

    private fun subscribeOnViewModel(vm: DraftViewModel) {

        // After the list is updated, the spinner is stopped only when nothing is loading, so a
        // list emitted mid-load keeps the spinner running.
        vm.items.observe(viewLifecycleOwner) { items ->
            Log.d(TAG, "items: $items")
            handleItems(items)
            if (!draftViewModel.isLoading.value) {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
        // isLoading is a flow collected in the view lifecycle scope, and its value mirrors the
        // spinner directly.
        vm.isLoading.onEach {
            swipeRefreshLayout?.isRefreshing = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Acts only when contentIfNotHandled is non-null; true opens the selector and false closes
        // it.
        vm.showSelectProjectType.observe(viewLifecycleOwner) { content ->
            content.contentIfNotHandled?.let { isShowSelectProjectTypeMenu(it) }
        }
        vm.openEditor.observe(viewLifecycleOwner) { id -> handleDraftOpenAction(id) }

        // Navigation to onboarding starts only when contentIfNotHandled is exactly true; false and
        // null are ignored.
        vm.openAuth.observe(viewLifecycleOwner) { isAuthRequired ->
            if (isAuthRequired.contentIfNotHandled == true) {
                handleOpenAuth()
            }
        }
        vm.newDraftButtonIsClickable.observe(viewLifecycleOwner) { isClickable ->
            newDraftButton?.isClickable = isClickable
            newDraftButtonWhenEmpty?.isClickable = isClickable
        }

        // true shows the create dialog unless one with its tag already exists, and false dismisses
        // any existing one.
        vm.showNewDraftDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                showNewDraftDialog()
            } else {
                hideDraftDialog()
            }
        }

        // A null or blank value closes the rename dialog, while any other text opens it prefilled,
        // e.g. "Trip" opens it showing "Trip" but "  " closes it.
        vm.showRenameDraftDialog.observe(viewLifecycleOwner) { renameDraftValue ->
            if (renameDraftValue.isNullOrBlank()) {
                hideRenameDraftDialog()
            } else {
                showRenameDraftDialog(renameDraftValue)
            }
        }
        // Null errors are skipped; handleError reports each shown error back through
        // onErrorWasShown.
        vm.error.onEach { error ->
            error?.let { handleError(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun handleDraftOpenAction(draftId: DraftId) {

        // Legacy drafts open in EditorActivity with the id as an Int, and all others go through
        // the navigation graph with the Long id.
        if (draftId.isLegacy) {
            val activity = requireContext()
            EditorActivity.launch(activity, draftId.id.toInt())
        } else {
            val action = DraftsFragmentDirections.actionProjectsFragmentToEditorFragment(draftId.id)
            findNavController().navigate(action)
        }
    }

    /**
     * Because the when is used as an expression, it must cover every DraftError subtype, and also
     * then tells the view model the error was shown.
     */
    private fun handleError(error: DraftError) = when (error) {
        is NoFirstNodeInteractiveError -> showNoInteractiveError(requireContext())
        is InvalidDraftError -> showIncorrectDraftError(requireContext())
        is CommonError -> Toast.makeText(
            requireContext(),
            R.string.unknown_error,
            Toast.LENGTH_SHORT
        ).show()

    }.also { draftViewModel.onErrorWasShown() }

    /**
     * An empty list switches to the empty state, and each DraftModel is mapped to a list item
     * before it reaches the adapter.
     */
    private fun handleItems(items: List<DraftModel>) {
        setContentIsEmpty(items.isEmpty())
        adapter.setItems(items.map {
            it.toDraftListItemModel()
        })
    }

    private fun DraftModel.toDraftListItemModel(): DraftListItemModel {
        // NoneStatus and FailedStatus both show as IDLE and CompleteStatus as PUBLISHED.
        // UploadingStatus depends on finished, e.g. finished = true gives UPLOADED and false gives
        // LOADING.
        val itemStatus = when (val draftStatus = status) {
            NoneStatus, FailedStatus -> DraftListItemModel.Status.IDLE
            CompleteStatus -> DraftListItemModel.Status.PUBLISHED
            is UploadingStatus -> when (draftStatus.finished) {
                false -> DraftListItemModel.Status.LOADING
                true -> DraftListItemModel.Status.UPLOADED
            }
        }

        // The id is rebuilt as a Long together with the model's isLegacy flag, and
        // handleDraftOpenAction later uses that flag to choose the editor.
        return DraftListItemModel(
            id = DraftId(draft.id.toLong(), isLegacy),
            title = draft.title,
            lastUpdate = draft.lastUpdate,
            status = itemStatus,
            preview = previews
        )
    }


    // Navigates to onboarding once the view has been laid out
    private fun handleOpenAuth() {
        // Navigation waits for the next layout change of the view. With no view, or if no layout
        // change happens, nothing navigates.
        view?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself first, so it navigates only once even if layout
                // changes again.
                view.removeOnLayoutChangeListener(this)
                findNavController().navigate(Uri.parse(getString(R.string.onboarding_fragment_uri)))
            }
        })
    }


    /**
     * Declared inner so it can call handleOpenAuth; a missing AUTH_FLAG extra reads as false and
     * is ignored.
     */
    inner class AuthDataReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.getBooleanExtra("AUTH_FLAG", false)) {
                handleOpenAuth()
            }
        }
    }

    /***** Dialogs support *****/

    private fun showNewDraftDialog() {
        // The tag check stops a second dialog from stacking when the observer fires again, for
        // example after re-subscription.
        if (parentFragmentManager.findFragmentByTag(FRAGMENT_NEW_DRAFT_DIALOG_TAG) == null) {
            val constraints = getLengthConstraints()
            DraftNameDialog.newInstance(
                this,
                REQUEST_CODE_NEW_DRAFT_DIALOG,
                getString(R.string.create),
                constraints = constraints
            )
                .show(parentFragmentManager, FRAGMENT_NEW_DRAFT_DIALOG_TAG)
        }
    }

    private fun hideDraftDialog() {
        // Assumes whatever fragment carries this tag is a DraftNameDialog; the cast throws
        // otherwise.
        parentFragmentManager.findFragmentByTag(FRAGMENT_NEW_DRAFT_DIALOG_TAG)
            ?.let { (it as DraftNameDialog).dismiss() }
    }

    /**
     * Both the create and the rename dialog get their name-length bounds from the view model
     * through this method.
     */
    private fun getLengthConstraints(): LengthConstraints = LengthConstraints(
        min = draftViewModel.minDraftNameLength,
        max = draftViewModel.maxDraftNameLength
    )

    private fun isShowSelectProjectTypeMenu(isShow: Boolean) {
        if (isShow) {
            val items = listOf(
                SelectItem(
                    SELECT_ITEM_INTERACTIVE,
                    requireContext().getString(R.string.my_project_screen_interactive_video_button)
                ),
                SelectItem(
                    SELECT_ITEM_COMMON,
                    requireContext().getString(R.string.my_project_screen_regular_video_button)
                )
            )
            // Any previous selector is dismissed before a new one is stored, so the field tracks a
            // single dialog.
            selectProjectTypeDialog?.dismiss()
            // Cancel and dismiss both route through the false branch, which closes the dialog and
            // clears the field; a selection is converted by toProjectType.
            selectProjectTypeDialog = showSelectorDialog(
                context = requireContext(),
                message = requireContext().getString(R.string.my_project_screen_what_kind_of_project_text),
                cancelButton = requireContext().getString(R.string.common_cancel_button),
                items = items,
                onSelect = { draftViewModel.onSelectProjectType(toProjectType(it.id)) },
                onCancel = { isShowSelectProjectTypeMenu(false) },
                onDismiss = { isShowSelectProjectTypeMenu(false) }
            ).apply { show() }

        } else {
            selectProjectTypeDialog?.dismiss()
            selectProjectTypeDialog = null

        }

    }

    private fun toProjectType(selectItemId: Int) = when (selectItemId) {
        SELECT_ITEM_COMMON -> ProjectType.COMMON
        else -> ProjectType.INTERACTIVE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        when (requestCode) {
            REQUEST_CODE_NEW_DRAFT_DIALOG -> handleNewDraftDialogResult(data)
            REQUEST_CODE_RENAME_DRAFT_DIALOG -> handleRenameDraftDialogResult(data)
        }
    }


    /**
     * Null data does nothing. A true "detach" or "is_closed" extra counts as closing the dialog;
     * otherwise the "value" extra is submitted, or an empty string if it is missing.
     */
    private fun handleNewDraftDialogResult(data: Intent?) = data?.let {
        if (it.getBooleanExtra("detach", false) || it.getBooleanExtra("is_closed", false)) {
            draftViewModel.onCloseClickNewDraftDialog()
        } else {
            val logger = PriberioMetrics.from(requireContext())
            // The creation event is logged under the text of a string resource, not a view tag.
            logger?.logButtonEvent(getString(R.string.editor_create_draft), null)
            val value = it.getStringExtra("value") ?: ""
            draftViewModel.onSubmitCreateClickDraftDialog(value)
        }
    }

    /**
     * Reads the same extras as the create dialog, but calls the rename handlers.
     */
    private fun handleRenameDraftDialogResult(data: Intent?) = data?.let {
        if (it.getBooleanExtra("detach", false) || it.getBooleanExtra("is_closed", false)) {
            draftViewModel.onCloseClickRenameDraftDialog()
        } else {
            val value = it.getStringExtra("value") ?: ""
            draftViewModel.onSubmitRenameClickDraftDialog(value)
        }
    }

    private fun showRenameDraftDialog(initValue: String) {
        // Passes the current name as the initial value, so the rename dialog opens prefilled.
        if (parentFragmentManager.findFragmentByTag(FRAGMENT_RENAME_DRAFT_DIALOG_TAG) == null) {
            DraftNameDialog.newInstance(
                this,
                REQUEST_CODE_RENAME_DRAFT_DIALOG,
                getString(R.string.rename),
                initValue,
                getLengthConstraints()
            )
                .show(parentFragmentManager, FRAGMENT_RENAME_DRAFT_DIALOG_TAG)
        }
    }

    private fun hideRenameDraftDialog() {
        parentFragmentManager.findFragmentByTag(FRAGMENT_RENAME_DRAFT_DIALOG_TAG)
            ?.let { (it as DraftNameDialog).dismiss() }
    }
}
