/*
 * Restores a suspended account, or logs the user out instead. The Fragment only forwards button
 * taps to its view model and renders that model's flows: a loading indicator, errors shown as a
 * toast and then acknowledged, and two flags that send the user back to the start of the
 * navigation graph. The back button and the toolbar's start button both trigger logout rather than
 * a plain pop.
 */
package com.priberio.authorization.feature.authorization

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priberio.authorization.R
import com.priberio.authorization.databinding.RestoreAccountFragmentBinding
import com.priberio.core.extensions.getCode
import com.priberio.core.extensions.getErrorStringResourceByName
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RestoreAccountFragment : Hilt_RestoreAccountFragment(R.layout.restore_account_fragment) {

    private val binding by viewBinding(RestoreAccountFragmentBinding::bind)

    private val viewModel by viewModels<AuthorizationByEmailViewModel>()

    // Leaving this screen with the back button logs the user out
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.logout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as lifecycle owner keeps the callback enabled only while this
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback once the view is gone, so later back presses fall through to other
        // dispatcher callbacks.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun exitToMainScreen() {
        // With inclusive set to false, everything above the start destination is popped and the
        // start destination itself stays, whatever path led here.
        findNavController().popBackStack(
            findNavController().graph.startDestinationId,
            false
        )
    }

    private fun initViews() {
        binding.activateButton.setOnClick { viewModel.restoreAccount() }
        binding.toolbar.setOnStartButtonClickListener {
            viewModel.logout()
        }
    }

    private fun observeViewModel() {
        viewModel.isLoading
            .onEach { renderLoading(isLoading = it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null value means no pending error, so nothing is shown.
        viewModel.error
            .onEach { exception -> exception?.let { onError(exception) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected in the fragment's scope rather than the view's, so these flags are observed
        // for the fragment's whole lifetime; null and false are both ignored.
        viewModel.exitScreen
            .onEach { if (it == true) { exitToMainScreen() } }
            .launchIn(lifecycleScope)

        viewModel.restorationComplete
            .onEach { if (it == true) { exitToMainScreen() } }
            .launchIn(lifecycleScope)
    }

    private fun onError(ex: Throwable) {
        showError(requireContext().getErrorStringResourceByName(ex.getCode()))
        // Reported only after the toast is shown, so the view model knows this error was
        // displayed.
        viewModel.onErrorWasShown()
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.loading.loading.isVisible = isLoading
    }

    private fun showError(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }
}
