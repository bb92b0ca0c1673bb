/*
 * Ties the node screen's views to NodeViewModel. onViewCreated reads the project id and the
 * optional node id from the arguments, initializes the view model with a router, wires the click
 * handlers and then subscribes to the view model's LiveData. Those observers drive the video
 * looper, the node item list, a loading tint, a shared text-input dialog and the camera screen.
 * Dialog and camera results come back through onActivityResult, are told apart by request code and
 * become view-model calls. The looper is played, paused and released in step with the fragment's
 * lifecycle.
 */
package com.priberio.android.liteeditor.node

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.android.R
import com.priberio.android.databinding.NodeFragmentBinding
import com.priberio.android.liteeditor.utils.TextInputFragment
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.utils.VideoDataRetriever
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One node of a lite-editor draft: its title, its video and the buttons that lead to the next
 * nodes. Editing goes through [NodeViewModel]; moving between nodes, to the graph, the preview or
 * publishing goes through the editor's router.
 */
@AndroidEntryPoint
class NodeFragment : Hilt_NodeFragment(R.layout.node_fragment), NodeItemOnClickListener {

    /**
     * Set by Hilt injection; because these are lateinit, reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var videoDataRetriever: VideoDataRetriever

    @Inject
    lateinit var routerProvideStrategy: EditorRouterProvideStrategy

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(NodeFragmentBinding::bind)

    /**
     * lazy defers the lookup until first use, after the fragment is attached. The provider is
     * scoped to this fragment, so the same NodeViewModel is returned when the view is recreated.
     */
    private val viewModel: NodeViewModel by lazy {
        ViewModelProvider(this).get(NodeViewModel::class.java)
    }

    /**
     * The add-button lambda reads viewModel only when it is clicked, so building the adapter
     * during construction does not touch the lazy view model.
     */
    private val adapter = NodeItemRecyclerAdapter(this) { viewModel.onAddNodeButtonClick() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // getInt returns 0 for a missing key, so presence is checked first; otherwise a fragment
        // opened without a node id would look like it was asked for node 0.
        val nodeId = if (args.containsKey(ARGS_NODE_ID)) args.getInt(ARGS_NODE_ID) else null
        // Runs on every view creation with a router built for this fragment; project_id is always
        // present when the fragment comes from newInstance.
        viewModel.initialize(args.getInt(ARGS_PROJECT_ID), nodeId, routerProvideStrategy.get(this))

        binding.nodeItemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.nodeItemRecyclerView.adapter = adapter

        binding.closeButton.setOnClick { viewModel.onCloseClick() }
        binding.openGraph.setOnClick { viewModel.onOpenGraphClick() }
        binding.playButton.setOnClick { viewModel.onPlayClick() }
        binding.publicationButton.setOnClick { viewModel.onPublishClick() }
        binding.pickVideoButton.setOnClick { viewModel.onVideoPickClick() }
        binding.deleteVideoButton.setOnClick { viewModel.onDeleteVideoClick() }
        binding.nodeHeader.setOnClick { viewModel.onTitleEditNodeClick() }
        binding.filtersButton.setOnClick {
            if (binding.filtersOverlay.visibility == View.VISIBLE) binding.filtersOverlay.setGone()
            else binding.filtersOverlay.setVisible()
        }
        binding.filterSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded; progress set from code reports fromUser as false
                // and is not sent back to the view model.
                if (fromUser) viewModel.setFilterModelIntensity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.currentId.observe(viewLifecycleOwner) { id ->
            binding.nodeCount.text = id.toString()
        }
        viewModel.node.observe(viewLifecycleOwner) { node ->
            binding.nodeHeader.text = node.title.orEmpty()
            val video = node.video
            // Without a video the looper is stopped and hidden and only the pick button shows.
            // With a video the looper plays originalUri and the delete button takes the pick
            // button's place, so exactly one of the two buttons is visible.
            if (video == null) {
                binding.exoVideoLooper.stop()
                binding.exoVideoLooper.setGone()
                binding.deleteVideoButton.setGone()
                binding.pickVideoButton.setVisible()
            } else {
                binding.exoVideoLooper.setVisible()
                binding.exoVideoLooper.setVideo(video.originalUri)
                binding.exoVideoLooper.play()
                binding.deleteVideoButton.setVisible()
                binding.pickVideoButton.setGone()
            }
        }
        viewModel.nodeItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.showAddButton.observe(viewLifecycleOwner) { adapter.showAddButton = it }
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.loadingTint.setVisible() else binding.loadingTint.setGone()
        }
        // The title and button forms share one dialog tag. While either dialog is up,
        // showTextInput ignores the other form, and a hide from either observer dismisses
        // whichever dialog is showing.
        viewModel.showTitleForm.observe(viewLifecycleOwner) { form ->
            if (form.isShow) showTextInput(REQUEST_CODE_TITLE, form.initValue) else hideTextInput()
        }
        viewModel.showButtonForm.observe(viewLifecycleOwner) { form ->
            if (form.isShow) showTextInput(REQUEST_CODE_BUTTON, form.initValue) else hideTextInput()
        }
        // Only true starts the camera, passing the view model's minimum and maximum video lengths
        // as Ints; its result comes back as REQUEST_CODE_VIDEO (3).
        viewModel.showPickScreen.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                startActivityForResult(
                    GpuCameraActivity.createIntent(
                        requireContext(),
                        viewModel.minVideoLength.toInt(),
                        viewModel.maxVideoLength.toInt()
                    ),
                    REQUEST_CODE_VIDEO
                )
            }
        }
        // Every error value shows the same generic toast; the error's content is not read.
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showTextInput(requestCode: Int, initValue: String) {
        // The form's dialog is kept once; a shown form is not opened a second time.
        if (parentFragmentManager.findFragmentByTag(TEXT_INPUT_TAG) != null) return
        // The request code passed here is what onActivityResult matches on: 1 for the title form,
        // 2 for the button form.
        TextInputFragment.newInstance(this, requestCode, initValue)
            .show(parentFragmentManager, TEXT_INPUT_TAG)
    }

    private fun hideTextInput() {
        (parentFragmentManager.findFragmentByTag(TEXT_INPUT_TAG) as? TextInputFragment)?.dismiss()
    }

    @Deprecated("Results of the text form and the camera arrive here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form's close button hands its text back too; only Save submits it.
        val value = data?.getStringExtra(TextInputFragment.INTENT_KEY_VALUE)
            ?.takeUnless { data.getBooleanExtra(TextInputFragment.INTENT_KEY_IS_CLOSED, false) }
        // value is worked out once for both form branches. A result carrying "Intro" with the
        // closed flag false submits "Intro"; a missing Intent or a set closed flag gives null and
        // goes to the close handler. The video branch ignores value.
        when (requestCode) {
            REQUEST_CODE_VIDEO -> {
                val path = data?.getStringExtra(GpuCameraActivity.INTENT_KEY_FILEPATH)
                // A cancelled camera and an OK result without a file path are both treated as
                // closing the picker.
                if (resultCode == Activity.RESULT_OK && path != null) {
                    viewModel.onCompleteVideoPick(path)
                } else {
                    viewModel.onCloseVideoPickClick()
                }
            }
            REQUEST_CODE_TITLE -> {
                if (value != null) viewModel.onSubmitClickTitleEditForm(value)
                else viewModel.onCloseClickTitleEditForm()
            }
            REQUEST_CODE_BUTTON -> {
                if (value != null) viewModel.onSubmitClickButtonEditForm(value)
                else viewModel.onCloseClickButtonEditForm()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only when the current node has a video, matching the observer that
        // stops the looper otherwise.
        if (viewModel.node.value?.video != null) binding.exoVideoLooper.play()
    }

    override fun onPause() {
        super.onPause()
        binding.exoVideoLooper.pause()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while binding still points at this view's looper.
        binding.exoVideoLooper.release()
        super.onDestroyView()
    }

    override fun onBlankNodeClick(nodeItemModel: NodeItemModel) = viewModel.onNodeItemClick(nodeItemModel)

    override fun onNodeItemNextClick(nodeItemModel: NodeItemModel) = viewModel.onNextNodeClick(nodeItemModel)

    override fun onNodeItemEditClick(nodeItemModel: NodeItemModel) = viewModel.onEditNodeClick(nodeItemModel)

    override fun onNodeItemDeleteClick(nodeItemModel: NodeItemModel) = viewModel.onDeleteNodeButtonClick(nodeItemModel)

    companion object {
        // Argument keys shared by newInstance, which writes them, and onViewCreated, which reads
        // them.
        private const val ARGS_PROJECT_ID = "project_id"
        private const val ARGS_NODE_ID = "node_id"
        private const val TEXT_INPUT_TAG = "node_text_input"
        private const val REQUEST_CODE_TITLE = 1
        private const val REQUEST_CODE_BUTTON = 2
        private const val REQUEST_CODE_VIDEO = 3

        /**
         * Without a node id the draft's root node is shown (created when missing).
         */
        fun newInstance(projectId: Int, nodeId: Int?): NodeFragment = NodeFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_PROJECT_ID, projectId)
                // A null nodeId leaves the key out instead of storing a placeholder, and
                // onViewCreated reads that absence back as null.
                nodeId?.let { putInt(ARGS_NODE_ID, it) }
            }
        }
    }
}
