package com.priberio.android.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.android.R
import com.priberio.android.databinding.NotificationsFragmentBinding
import com.priberio.android.model.notification.Stories
import com.priberio.android.notification.stories.StoriesCarouselAdapter
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * The notifications tab: the stories carousel, which opens the stories full screen. Opened with a
 * notification id (from a push or a link), it shows that notification.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.notifications_fragment) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUriFormatter: ImageUriFormatter

    @Inject
    lateinit var storiesDataStorage: StoriesDataStorage

    private val binding by viewBinding(NotificationsFragmentBinding::bind)

    private val args: NotificationFragmentArgs by navArgs()

    private var notificationOpened = false

    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storiesAdapter = StoriesCarouselAdapter(imageLoader, imageUriFormatter) { stories ->
            openStories(stories)
        }
        binding.stories.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.stories.adapter = storiesAdapter
        binding.swipeRefresh.setOnRefreshListener {
            storiesAdapter.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.stories.collectLatest { storiesAdapter.submitData(it) }
        }

        viewModel.notification.observe(viewLifecycleOwner) { notification ->
            // The notification stays in the view model: it is opened once, not again on return.
            if (notificationOpened) return@observe
            notificationOpened = true
            findNavController().navigate(
                R.id.notificationExpandedFragment,
                NotificationExpandedFragmentArgs.Builder(notification).build().toBundle()
            )
        }
        // Only the first creation opens the notification the screen was started for.
        if (savedInstanceState == null) {
            args.notificationId?.let { viewModel.getNotificationById(it) }
        }
    }

    private fun openStories(stories: Stories) {
        val adapter = binding.stories.adapter as? StoriesCarouselAdapter ?: return
        val index = adapter.snapshot().items.indexOf(stories)
        if (index < 0) return
        findNavController().navigate(
            NotificationFragmentDirections.actionNotificationFragmentToStoriesFragment(index)
        )
    }
}
