/*
 * Shows a confirmation screen for deleting the user's account, with the username arriving as a
 * navigation argument. Once the view exists it wires the delete and back buttons, then collects
 * two flows from AccountManagementViewModel. Confirming the dialog asks the view model to delete
 * the account. A true deletion state returns to the graph's start destination, while an error is
 * shown as a long toast and then reported back as shown.
 */
package com.priberio.authorization.feature.accountmanagement

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.authorization.R
import com.priberio.authorization.databinding.DeleteAccountFragmentBinding
import com.priberio.core.extensions.code
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.showDialog
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment(R.layout.delete_account_fragment) {

    private val binding by viewBinding(DeleteAccountFragmentBinding::bind)
    private val args by navArgs<DeleteAccountFragmentArgs>()

    private val viewModel: AccountManagementViewModel by viewModels()

    private fun initViews() {
        binding.deleteButton.setOnClick {
            requireContext().showDialog(
                message = getString(R.string.delete_account_are_you_sure_you_want_to_delete_your_account_title),
                positiveText = getString(R.string.common_yes_button),
                negativeText = getString(R.string.common_no_button)
            ) {
                // Runs only through the callback handed to the confirmation dialog, so a plain tap
                // on the delete button never deletes anything by itself.
                viewModel.deleteAccount()
            }
        }
        binding.toolbar.setOnStartButtonClickListener {
            findNavController().popBackStack()
        }
        // The username is wrapped in bold tags and passed as the format argument; the formatted
        // string is then parsed as HTML so that only the name renders bold.
        val rawConfirmMessage = resources.getString(
            R.string.delete_account_your_account_will_be_deactivated_for_30_days_text,
            StringBuilder().append("<b>").append(args.username).append("</b>")
        )
        binding.confirmMessage.text = HtmlCompat.fromHtml(rawConfirmMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun observeViewModel() {
        // Null values are ignored, so a cleared error does not trigger another toast.
        viewModel.error.onEach { throwable ->
            throwable?.let {
                onError(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tied to the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.deletionStateFlow.onEach { deletionState ->
            if (deletionState) {
                val startDestinationId = findNavController().graph.startDestinationId
                // Passing false keeps the start destination and removes everything above it,
                // including this screen.
                findNavController().popBackStack(startDestinationId, false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onError(error: Throwable) {
        showError(requireContext().getErrorStringResourceByName(error.code))
        // Called after the toast so the view model learns the error has been shown.
        viewModel.onErrorWasShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun showError(stringError: String) {
        Toast.makeText(requireContext(), stringError, Toast.LENGTH_LONG).show()
    }
}
