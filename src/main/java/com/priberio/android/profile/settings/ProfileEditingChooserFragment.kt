/*
 * Shows a screen whose editor button forwards clicks to the activity-scoped
 * ProfileSettingsViewModel and whose toolbar start button pops the back stack. Once the view
 * exists, it collects the view model's openEditProfileAction flow for as long as that view lives,
 * and passes each Event<Profile?> to a handler that consumes it.
 */
package com.priberio.android.profile.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priberio.android.R
import com.priberio.android.databinding.ProfileEditingChooserFragmentBinding
import com.priberio.authorization.core.model.Profile
import com.priberio.core.base.BaseFragment
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import com.priberio.core.utils.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileEditingChooserFragment :
    Hilt_ProfileEditingChooserFragment(R.layout.profile_editing_chooser_fragment) {

    private val binding by viewBinding(ProfileEditingChooserFragmentBinding::bind)
    /**
     * Scoped to the host activity, so any other fragment of that activity requesting
     * ProfileSettingsViewModel gets this same instance.
     */
    private val viewModel: ProfileSettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.editor.setOnClick {
            viewModel.onProfileEditClick()
        }
        binding.toolbar.setOnStartButtonClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Collection is launched in the view lifecycle scope, so it is cancelled when the view is
     * destroyed and started again on each onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.openEditProfileAction
            .onEach(::handleOpenEditorAction)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleOpenEditorAction(event: Event<Profile?>) {
        // Only marks the event as handled; nothing is opened here.
        event.contentIfNotHandled
    }
}
