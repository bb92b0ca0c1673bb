/*
 * Shows a paged list of blocked accounts, where tapping a row opens that user's channel and the
 * unblock action asks for confirmation first. On view creation, initViews builds the adapter with
 * both callbacks and sets up the toolbar. observeViewModel then feeds the view model's paging data
 * into that adapter and turns the adapter's refresh state into visibility of the list and the
 * message view. It also shows a floating message for each unhandled completion event.
 * observeViewModel must run after initViews, because it reads the adapter that initViews creates.
 */
package com.priberio.android.profile.settings.blockedlist

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.priberio.android.R
import com.priberio.android.databinding.BlockedAccountsFragmentBinding
import com.priberio.core.extensions.ViewAnimationProperties
import com.priberio.core.extensions.doOnApplyWindowInsets
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.setVisibleAndHide
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BlockedAccountsFragment :
    Hilt_BlockedAccountsFragment(R.layout.blocked_accounts_fragment) {

    private val binding by viewBinding(BlockedAccountsFragmentBinding::bind)
    private val viewModel by viewModels<BlockedAccountsViewModel>()

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Stays null until initViews runs. The null-safe calls in observeViewModel would quietly skip
     * collecting if that order changed.
     */
    private var adapter: BlockedAccountRecyclerViewAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    /**
     * The confirm action ignores the id that the dialog passes back and unblocks the userId
     * captured here. Both hold the same value, because showDialog receives this userId.
     */
    private fun onUnblockClickCallback(): ((String?) -> Unit) = { userId ->
        val title = getString(R.string.common_unblock_user_title)
        val message =
            getString(R.string.common_this_user_will_be_able_to_see_your_publications_again_text)

        showDialog(
            userId, title, message,
            getString(R.string.common_yes_button),
            getString(R.string.common_no_button),
            { viewModel.unblockUser(userId) }
        )
    }

    private fun onUserClickCallback(): ((String?) -> Unit) = { userId ->
        val uri = Uri.parse(getString(R.string.channel_fragment_uri, userId))
        findNavController().navigate(uri)
    }

    private fun initViews() {
        adapter = BlockedAccountRecyclerViewAdapter(imageLoader
            , onUnblockClickCallback()
            , onUserClickCallback()
        )

        binding.apply {
            // Pads the toolbar's top by the combined top inset of the system bars and display
            // cutout, so its content sits below them. The insets are returned unconsumed, so other
            // views still receive them.
            toolbar.doOnApplyWindowInsets { view, insets, padding ->
                val statusBarSize = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout()
                )
                view.updatePadding(top = statusBarSize.top)
                insets
            }
            list.adapter = adapter
            toolbar.setOnStartButtonClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun observeViewModel() {
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.apply {
            viewModel.blockedUsers.onEach {
                adapter?.submitData(it)
            }.launchIn(this)

            adapter?.loadStateFlow
                ?.onEach { handleLoadStates(adapter, it) }
                ?.launchIn(this)

            // The == true check means both null and false skip the message. Only a true value
            // shows it.
            viewModel.completionLiveData.observe(viewLifecycleOwner) { event ->
                if (event.contentIfNotHandled == true) {
                    binding.floatingMessage
                        .setVisibleAndHide(animationProperties = ViewAnimationProperties(750))
                }
            }
        }
    }

    private fun handleLoadStates(
        adapter: BlockedAccountRecyclerViewAdapter?,
        loadStates: CombinedLoadStates
    ) {
        // Only the refresh state drives visibility. Append and prepend loads leave the list and
        // message as they are.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                // During a refresh both views are hidden, so neither a stale list nor the message
                // shows.
                binding.run {
                    message.setGone()
                    list.setGone()
                }
            }

            is LoadState.NotLoading -> {
                // For example, if a refresh finishes with 0 items, the message shows and the list
                // hides. A null adapter falls to the else branch and shows the list.
                if (adapter != null && adapter.itemCount == 0) {
                    binding.run {
                        message.setVisible()
                        list.setGone()
                    }
                } else {
                    binding.run {
                        message.setGone()
                        list.setVisible()
                    }
                }
            }

            is LoadState.Error -> {
                // A failed refresh reuses the same message view as the empty case.
                binding.run {
                    message.setVisible()
                    list.setGone()
                }
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and adds each button only when its text is
     * non-null. The positive button runs positiveAction with id before dismissing.
     */
    private fun showDialog(
        id: String?,
        title: String,
        message: String,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveAction: ((String?) -> Unit)? = null,
    ) {
        AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
            .setMessage(message)
            .setTitle(title)
            .setCancelable(false)
            .apply {
                if (positiveText != null) {
                    setPositiveButton(positiveText) { dialog, _ ->
                        positiveAction?.invoke(id)
                        dialog.dismiss()
                    }
                }
                if (negativeText != null) {
                    setNegativeButton(negativeText) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }
}
