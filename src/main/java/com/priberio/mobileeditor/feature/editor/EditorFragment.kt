/*
 * Renders EditorViewModel's state, mode, action and loading flows, and turns every tap, back press
 * and camera result into an intent for the view model. onViewCreated wires the buttons and the
 * filter list, starts collecting the flows in the view lifecycle scope, registers the back
 * callback, and only then calls initialize with the node id from the navigation arguments. Each
 * mode drives a side effect: the filter panel replaces the main bar, a pick mode launches the
 * camera screen, and a retake mode shows a single confirmation dialog that is dismissed when the
 * mode changes. The video looper plays while the fragment is resumed and is released together with
 * the view.
 */
package com.priberio.mobileeditor.feature.editor

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.navigation.PriberioNavigationRouter
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.databinding.EditorLayoutBinding
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity
import com.priberio.mobileeditor.feature.editor.modes.ConfirmRetakeVideoMode
import com.priberio.mobileeditor.feature.editor.modes.EditorMode
import com.priberio.mobileeditor.feature.editor.modes.MainMode
import com.priberio.mobileeditor.feature.editor.modes.SelectFilterMode
import com.priberio.mobileeditor.feature.editor.modes.VideoPickMode
import com.priberio.mobileeditor.feature.filters.AndroidFilterModel
import com.priberio.mobileeditor.feature.filters.DefaultFilterMapper
import com.priberio.mobileeditor.feature.filters.FiltersAdapter
import com.priberio.mobileeditor.feature.filters.availableFilters
import com.priberio.mobileeditor.ui.dialog.showConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Editor of one node of a project: its video (recorded or picked in GpuCameraActivity) and the
 * video's filter. All decisions are taken by EditorViewModel; this screen shows its state and
 * mode, and carries out its one-off actions (close, publish).
 */
@AndroidEntryPoint
class EditorFragment : Hilt_EditorFragment(R.layout.editor_layout) {

    /**
     * Filled by inject, which Hilt_EditorFragment calls in onAttach, so it is ready before
     * onViewCreated runs.
     */
    @Inject
    lateinit var priberioNavigationRouter: PriberioNavigationRouter

    private val binding by viewBinding(EditorLayoutBinding::bind)
    private val viewModel: EditorViewModel by viewModels()
    private val args: EditorFragmentArgs by navArgs()

    /**
     * Used in two directions: from the camera's AndroidFilterModel to a view model filter in the
     * result callback, and from a state filter to an adapter id in showState and showMode.
     */
    private val filterMapper = DefaultFilterMapper()
    /**
     * Created in initViews and kept on the fragment so that showState and showMode can update its
     * checked item.
     */
    private var filtersAdapter: FiltersAdapter? = null
    /**
     * At most one dialog exists at a time: showMode creates one only when this is null and clears
     * it whenever the mode is not a retake confirmation.
     */
    private var confirmDialog: AlertDialog? = null
    /**
     * The path last given to the looper. showState compares against it to avoid reloading the same
     * video, onResume checks it before playing, and onDestroyView clears it so a new view loads
     * the video again.
     */
    private var shownVideoUri: String? = null

    /**
     * The camera screen returns the file path in its "file" extra and the chosen filter in its
     * "filter" extra; a cancelled pick returns to the main mode.
     */
    private val takeVideoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val path = data?.getStringExtra(GpuCameraActivity.INTENT_KEY_FILEPATH)
        // Both conditions are checked, so an OK result that lacks the path extra is handled like a
        // cancel.
        if (result.resultCode != Activity.RESULT_OK || path == null) {
            viewModel.sendIntent(CloseVideoPickIntent())
            return@registerForActivityResult
        }
        // A missing filter extra gives null, so the intent carries an empty filter list rather
        // than a null entry.
        @Suppress("DEPRECATION")
        val filter = data.getParcelableExtra<AndroidFilterModel>(GpuCameraActivity.INTENT_KEY_SELECTED_FILTER)
        viewModel.sendIntent(
            VideoPickIntent(
                uri = path,
                filters = listOfNotNull(filter?.let { filterMapper.map(it) }),
            )
        )
        // The close intent is sent after the pick intent, so the video is already delivered when
        // the pick mode ends.
        viewModel.sendIntent(CloseVideoPickIntent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        subscribeOnViewModel()

        // The callback is bound to viewLifecycleOwner so it is removed with the view. It stays
        // enabled, so every back press goes to the view model instead of popping the stack
        // directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.sendIntent(BackPressClickIntent)
                }
            }
        )

        // This call comes after the collectors and the back callback are set up, so whatever
        // initialize produces reaches a screen that is already listening.
        viewModel.initialize(args.nodeId)
    }

    /**
     * Each control only sends an intent; enabled and visible states come back through showState,
     * showMode and isLoading.
     */
    private fun initViews() = with(binding) {
        mainContainer.close.setOnClick { viewModel.sendIntent(CloseClickIntent()) }
        mainContainer.publish.setOnClick { viewModel.sendIntent(PublishClickIntent()) }
        mainContainer.barMenuVideo.setOnClick { viewModel.sendIntent(TakeVideoClickIntent()) }
        mainContainer.barMenuFilter.setOnClick { viewModel.sendIntent(SelectFilterIntent()) }

        filtersContainer.saveButton.setOnClick { viewModel.sendIntent(SaveSelectFiltersClickIntent()) }
        filtersContainer.cancelButton.setOnClick { viewModel.sendIntent(CancelSelectFiltersClickIntent()) }

        // The adapter only reports a tapped filter. The checked item is set later from the view
        // model's state or mode through setCheckedId.
        filtersAdapter = FiltersAdapter(requireContext()).apply {
            setFilters(availableFilters)
            onFilterSelected = { model ->
                viewModel.sendIntent(SelectFilterItemClickIntent(filterMapper.map(model)))
            }
        }
        filtersContainer.filterList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        filtersContainer.filterList.adapter = filtersAdapter
    }

    private fun subscribeOnViewModel() {
        // Collectors launched in this scope are cancelled with the view, so they do not update a
        // binding after onDestroyView.
        val scope = viewLifecycleOwner.lifecycleScope

        viewModel.state.onEach { state -> showState(state) }.launchIn(scope)

        viewModel.mode.onEach { mode -> showMode(mode) }.launchIn(scope)

        // Null events are dropped, and an event whose contentIfNotHandled yields anything other
        // than the two actions, including null, does nothing.
        viewModel.actionState.filterNotNull().onEach { event ->
            when (val action = event.contentIfNotHandled) {
                is CloseEditorActionState -> findNavController().popBackStack()
                is PublishActionState -> priberioNavigationRouter.openPublish(action.projectId)
                else -> Unit
            }
        }.launchIn(scope)

        // Publish cannot be tapped while the view model reports loading.
        viewModel.isLoading.onEach { isLoading ->
            binding.mainContainer.publish.isEnabled = !isLoading
        }.launchIn(scope)
    }

    private fun showState(state: EditorState) {
        val uri = state.videoURI
        // A filter preview changes the state too; the video is loaded again only when it changes.
        if (!uri.isNullOrBlank() && uri != shownVideoUri) {
            shownVideoUri = uri
            binding.videoLooper.setVideo(uri)
            binding.videoLooper.play()
        }
        // Filters need a video, so the filter button is enabled only while the state has a
        // non-blank URI.
        binding.mainContainer.barMenuFilter.isEnabled = !uri.isNullOrBlank()
        // The first filter's id marks the checked item. An empty filter list, or a filter the
        // mapper maps to null, gives id 0.
        val checkedId = state.filters.firstOrNull()?.let { filterMapper.map(it)?.id } ?: 0
        filtersAdapter?.setCheckedId(checkedId)
    }

    private fun showMode(mode: EditorMode) {
        // Exactly one panel is visible: the filter panel in SelectFilterMode and the main bar in
        // every other mode.
        binding.mainContainer.root.isVisible = mode !is SelectFilterMode
        binding.filtersContainer.root.isVisible = mode is SelectFilterMode

        // Any mode other than the retake confirmation closes a dialog that is still on screen,
        // whichever way the mode was left.
        if (mode !is ConfirmRetakeVideoMode) {
            confirmDialog?.dismiss()
            confirmDialog = null
        }

        // A VideoPickMode launches the camera with its minimum and maximum lengths converted to
        // Int milliseconds. MainMode needs nothing beyond the panel and dialog handling above.
        when (mode) {
            is SelectFilterMode -> {
                // Shows the mode's pending selection, which can differ from the filters saved in
                // state; id 0 is used when nothing is selected.
                val checkedId = mode.selected?.let { filterMapper.map(it)?.id } ?: 0
                filtersAdapter?.setCheckedId(checkedId)
            }

            is VideoPickMode -> takeVideoLauncher.launch(
                GpuCameraActivity.createIntent(
                    requireContext(),
                    mode.constraints.minVideoLengthMilliseconds.toInt(),
                    mode.constraints.maxVideoLengthMilliseconds.toInt(),
                )
            )

            is ConfirmRetakeVideoMode -> if (confirmDialog == null) {
                // Created only when no dialog exists, so repeated ConfirmRetakeVideoMode emissions
                // do not stack dialogs. Each button reports back to the view model, which decides
                // the next mode.
                confirmDialog = showConfirmDialog(
                    context = requireContext(),
                    title = getString(R.string.editor_retake_video_title),
                    message = getString(R.string.editor_retake_video_message),
                    cancelButtonText = getString(R.string.editor_retake_video_cancel),
                    confirmButtonText = getString(R.string.editor_retake_video_confirm),
                    onConfirm = { viewModel.sendIntent(ConfirmRetakeVideoClickIntent()) },
                    onCancel = { viewModel.sendIntent(CloseConfirmRetakeVideoClickIntent()) },
                )
            }

            is MainMode -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only after a video has been loaded into the looper.
        if (shownVideoUri != null) binding.videoLooper.play()
    }

    override fun onPause() {
        super.onPause()
        binding.videoLooper.pause()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away. Clearing shownVideoUri after release
        // makes showState load the video into the next view's looper.
        confirmDialog?.dismiss()
        confirmDialog = null
        binding.videoLooper.release()
        shownVideoUri = null
        super.onDestroyView()
    }
}
