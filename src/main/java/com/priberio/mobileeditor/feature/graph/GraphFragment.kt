/*
 * Shows a project's node graph as a list plus a bottom-sheet menu for the selected node, with all
 * state held in GraphViewModel. onViewCreated sets up the sheet, binds the adapter and click
 * listeners, starts collecting the view model's flows and then asks it to load the project id from
 * the navigation arguments. Taps go to the view model, which answers by updating its node, menu
 * and remove-confirmation flows or by emitting an action; the fragment only renders those states.
 */
package com.priberio.mobileeditor.feature.graph

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priberio.core.extensions.viewBinding
import com.priberio.mobileeditor.R
import com.priberio.mobileeditor.databinding.FragmentGraphBinding
import com.priberio.mobileeditor.feature.graph.dto.GraphAction
import com.priberio.mobileeditor.feature.graph.dto.OpenEditNode
import com.priberio.mobileeditor.feature.graph.dto.OpenPreviewAction
import com.priberio.mobileeditor.feature.graph.dto.OpenPublishAction
import com.priberio.mobileeditor.feature.graph.dto.ShowNodeMenuDto
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GraphFragment : Hilt_GraphFragment(R.layout.fragment_graph) {

    private val binding: FragmentGraphBinding by viewBinding(FragmentGraphBinding::bind)

    /**
     * Under a navigation graph the graph handles its own actions; the legacy editor's activity hosts
     * it directly and handles them on its own view model, which the graph then shares.
     */
    private val isInNavGraph get() = parentFragment is NavHostFragment

    /**
     * The owner is chosen when the delegate first resolves: this fragment inside a nav graph,
     * otherwise the activity, whose model outlives this fragment.
     */
    private val viewModel: GraphViewModel by viewModels({ if (isInNavGraph) this else requireActivity() })

    private val args: GraphFragmentArgs by navArgs()

    /**
     * Created as a field, so it outlives the view; a node's menu tap hands its id to onNodeClick,
     * which publishes the menu state.
     */
    private val nodeAdapter = NodeAdapter(
        onMenuClick = {
            viewModel.onNodeClick(it)
        }
    )

    private lateinit var menuBehavior: BottomSheetBehavior<LinearLayout>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setupListeners: showNodeMenu starts as null, so its first
        // collected value calls hideMenu, which reads this lateinit.
        menuBehavior = BottomSheetBehavior.from(binding.menuView.root)

        with(binding) {
            setupUI()
            setupRV()
            setupListeners()
        }

        // Runs on every view creation, so a recreated view reloads the project.
        viewModel.load(args.projectId)
    }

    private fun setupListeners() {
        viewModel.nodes.onEach {
            nodeAdapter.setItems(it)
        }.launchWhenStartedIn(viewLifecycleOwner)

        // Outside a nav graph the actions are not collected here at all.
        if (isInNavGraph) viewModel.actions.onEach {
            // actions replays its latest event to each new collector; when the content comes back
            // null, this pass ends without handling anything.
            val action = it.contentIfNotHandled ?: return@onEach
            handleAction(action)
        }.launchWhenStartedIn(viewLifecycleOwner)

        viewModel.showNodeMenu.onEach {
            if (it == null) {
                hideMenu()
            } else {
                showMenu(it)
            }
        }.launchWhenStartedIn(viewLifecycleOwner)

        // A StateFlow re-delivers its current value, so a view recreated while this is still true
        // shows the dialog again; false closes nothing here, and the dialog's buttons report back
        // through the two callbacks.
        viewModel.showSubmitRemoveNode.onEach {
            if (it) {
                SubmitDialogHelper.show(
                    fm = parentFragmentManager,
                    title = resources.getString(R.string.removing_node_dialog_title),
                    message = resources.getString(R.string.removing_node_dialog_message),
                    submitAction = {
                        viewModel.onSubmitRemoveNodeClick()
                    },
                    cancelAction = {
                        viewModel.onCancelRemoveNodeClick()
                    }
                )
            }
        }.launchWhenStartedIn(viewLifecycleOwner)
    }

    private fun handleAction(action: GraphAction) {
        when (action) {
            is OpenEditNode -> {
                findNavController().navigate(
                    GraphFragmentDirections.actionGraphFragmentToNodeFragment(action.nodeId)
                )
            }
            is OpenPreviewAction -> {
                //todo
            }
            is OpenPublishAction -> {
                //todo
            }
        }
    }

    private fun FragmentGraphBinding.setupUI() {
        menuView.closeButton.setOnClickListener {
            viewModel.onHideMenuClick()
        }

        previewButton.setOnClickListener {
            viewModel.onPreviewClick()
        }

        publishButton.setOnClickListener {
            viewModel.onPublishClick()
        }
    }

    private fun showMenu(menu: ShowNodeMenuDto) {
        binding.menuView.title.text = resources.getString(R.string.node_menu_number_format, menu.nodeId)
        // One view per menu item, each built by menuItemAdapter; a click calls onNodeItemMenuClick
        // with this menu's node id.
        val menuItems = menu.menu.map {
            menuItemAdapter {
                title = getString(it.titleId)
                iconRes = it.iconId
                onClickAction = {
                    viewModel.onNodeItemMenuClick(menu.nodeId, it)
                }
            }
        }
        // Cleared first, otherwise items from a previously shown node would stay beside the new
        // ones.
        binding.menuView.menuItemRV.removeAllViews()
        binding.menuView.menuItemRV.addAllViews(menuItems)
        binding.menuView.menuItemRV.isVisible = true

        menuBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideMenu() {
        // Items are hidden along with the sheet; showMenu makes them visible again.
        binding.menuView.menuItemRV.isVisible = false
        menuBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun FragmentGraphBinding.setupRV() {
        nodeRV.adapter = nodeAdapter
    }
}
