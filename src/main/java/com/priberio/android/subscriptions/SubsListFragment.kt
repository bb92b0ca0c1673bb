/*
 * Shows a paged list of a profile's followers or followed accounts, with two tabs to switch
 * between them. Navigation arguments are read first, then the header is filled, then the view
 * model is created and initialized; tabs and list observation come last because both call the view
 * model. Paged data from the view model feeds the adapter, and the adapter's load states decide
 * whether the list or a message is shown. Follow changes made in rows are recorded in the view
 * model, and sendAllSubscriptions is called on pause and on each tab selection.
 */
package com.priberio.android.subscriptions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.priberio.android.R
import com.priberio.android.databinding.SubsListScreenFragmentBinding
import com.priberio.android.profile.ProfileFragmentDirections
import com.priberio.android.profile.channel.ChannelProfileFragmentDirections
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.extensions.ProfileType
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubsListFragment : Hilt_SubsListFragment(R.layout.subs_list_screen_fragment) {

    @Inject
    lateinit var imageLoader: ImageLoader

    private val args: SubsListFragmentArgs by navArgs()

    val binding: SubsListScreenFragmentBinding by viewBinding(SubsListScreenFragmentBinding::bind)

    private lateinit var fullName: String
    /**
     * Defaults only; getSubsArguments overwrites both before either is read.
     */
    private var requestType = REQUEST_TYPE_FOLLOWERS
    private var sourceType = ProfileType.TypeChannel.intType

    private lateinit var username: String
    private var isVerified = false

    private var canChangeFollowStatus = false

    private lateinit var mViewModel: SubsListViewModel

    private lateinit var profileIdArg: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViews and initialize, which read the lateinit fields and would throw
        // UninitializedPropertyAccessException otherwise.
        getSubsArguments()

        initViews()

        // Assigned before initTabs and observeList, since both use mViewModel immediately.
        mViewModel = ViewModelProvider(this).get(SubsListViewModel::class.java)
        mViewModel.initialize(profileIdArg, requestType)

        initTabs()
        observeList()
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the screen leaves the foreground, including when a row click navigates to
        // another profile.
        mViewModel.sendAllSubscriptions()
    }

    private fun getSubsArguments() {
        profileIdArg = args.profileId
        fullName = args.fullName
        username = args.username
        requestType = args.requestType
        sourceType = args.sourceType
        canChangeFollowStatus = args.canChangeFollowStatus
        isVerified = args.isVerified
    }

    private fun initViews() = with(binding) {
        close.setOnClickListener { findNavController().popBackStack() }

        collapsedFullname.isSelected = true

        collapsedFullname.text = fullName

        collapsedUsername.text = getString(R.string.authorAtName, username)

        if (isVerified) {
            configureForVerifiedUser()
        }
    }

    private fun observeList() {
        val adapter = SubsListAdapter(
            requireContext(),
            createProfileClickCallback(),
            canChangeFollowStatus,
            createFollowChangedCallback(),
            imageLoader
        )

        binding.profileList.layoutManager = LinearLayoutManager(context)
        // Without an animator, rows that rebind, such as after a follow toggle, change in place.
        binding.profileList.itemAnimator = null
        binding.profileList.adapter = adapter

        // Tied to the view lifecycle so collection stops with the view; collectLatest cancels a
        // pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.subProfiles
                .distinctUntilChanged()
                .collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .collectLatest { loadStates ->
                    handleLoadStates(adapter, loadStates)
                }
        }
    }

    private fun handleLoadStates(adapter: SubsListAdapter, loadStates: CombinedLoadStates) {
        // Only the refresh state is checked. For an account with no followers, refresh becomes
        // NotLoading with itemCount 0, so the message shows and the list stays hidden.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                binding.errorMessage.setGone()
                binding.profileList.setGone()
            }
            is LoadState.NotLoading -> {
                if (adapter.itemCount == 0) {
                    binding.errorMessage.setVisible()
                    binding.profileList.setGone()
                } else {
                    binding.errorMessage.setGone()
                    binding.profileList.setVisible()
                }
            }
            is LoadState.Error -> {
                binding.errorMessage.setVisible()
                binding.profileList.setGone()
            }
        }

        // Text comes from the view model's currentFetchType rather than requestType; the error
        // state shows this same text.
        if (mViewModel.currentFetchType == REQUEST_TYPE_FOLLOWERS) {
            binding.errorMessage.setText(R.string.no_subscribers)
        } else {
            binding.errorMessage.setText(R.string.no_subscriptions)
        }
    }

    private fun initTabs() {
        // requestType 1 selects tab index 1 and 2 selects tab index 0; any other value selects no
        // tab and fetches nothing. The listener is attached afterwards, so this selection does not
        // trigger it and the fetch is made directly.
        when (requestType) {
            REQUEST_TYPE_FOLLOWERS -> {
                binding.tabs.getTabAt(TAB_INDEX_SUBSCRIBERS)?.select()
                mViewModel.fetchSubscribers()
            }
            REQUEST_TYPE_FOLLOWS -> {
                binding.tabs.getTabAt(TAB_INDEX_SUBSCRIPTIONS)?.select()
                mViewModel.fetchSubscriptions()
            }
        }

        // Only a tab change does anything; reselecting the current tab neither refetches nor
        // sends.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_INDEX_SUBSCRIPTIONS -> {
                        mViewModel.fetchSubscriptions()
                        mViewModel.sendAllSubscriptions()
                    }
                    TAB_INDEX_SUBSCRIBERS -> {
                        mViewModel.fetchSubscribers()
                        mViewModel.sendAllSubscriptions()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun configureForVerifiedUser() {
        binding.verificationBadgeTop.setVisible()
    }

    /**
     * The id may be null and is passed on unchanged.
     */
    private fun createFollowChangedCallback(): ((String?, FollowStatusEnum) -> Unit) = { id, newStatus ->
        mViewModel.recordFollowChanged(id, newStatus)
    }

    private fun createProfileClickCallback(): SubProfileItemClickListener {
        return SubProfileItemClickListener { subProfileItem ->
            val profileId = subProfileItem.id

            // Popping this list first makes the following navigate run from the screen that opened
            // it, whose directions are used below; for any other sourceType the click only pops.
            findNavController().navigateUp()

            // Navigate from the screen that opened this list
            val navDirections = when (sourceType) {
                ProfileType.TypeMyProfile.intType -> {
                    ProfileFragmentDirections.actionProfileFragmentToChannelProfileFragment(profileId)
                }
                ProfileType.TypeChannel.intType -> {
                    ChannelProfileFragmentDirections.actionChannelFragmentToChannelProfileFragment(profileId)
                }
                else -> null
            }

            navDirections?.let { findNavController().navigate(it) }
        }
    }

    companion object {
        /**
         * Values of requestType and of the view model's currentFetchType.
         */
        const val REQUEST_TYPE_FOLLOWERS = 1
        const val REQUEST_TYPE_FOLLOWS = 2

        /**
         * Subscriptions are the first tab and subscribers the second, the reverse of the request
         * type numbering.
         */
        const val TAB_INDEX_SUBSCRIPTIONS = 0
        const val TAB_INDEX_SUBSCRIBERS = 1
    }
}
