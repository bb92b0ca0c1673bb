/*
 * Shows the account management screen, which sends the user on to account deletion with the
 * username it received as a navigation argument, or back through the toolbar.
 */
package com.priberio.authorization.feature.accountmanagement

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.authorization.R
import com.priberio.authorization.databinding.AccountManagementFragmentBinding
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountManagementFragment : Hilt_AccountManagementFragment(R.layout.account_management_fragment) {

    private val binding by viewBinding(AccountManagementFragmentBinding::bind)
    private val args: AccountManagementFragmentArgs by navArgs()


    private fun initViews() {
        with(binding) {
            deleteAccount.setOnClick {
                // The username from this screen's own arguments is passed on, so the deletion
                // screen acts on the same account.
                val directions = AccountManagementFragmentDirections.actionAccountManagementFragmentToDeleteAccountFragment(args.username)
                findNavController().navigate(directions)
            }

            toolbar.setOnStartButtonClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only once the view has been created.
        initViews()
    }
}
