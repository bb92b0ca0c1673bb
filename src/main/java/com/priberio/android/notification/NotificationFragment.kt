/*
 * Shows two paged lists fed by NotificationViewModel: a horizontal stories carousel and a vertical
 * notification list, each collected from a view model flow on the view's lifecycle and both
 * refreshed by one swipe. A tapped notification goes to the expanded screen as its argument;
 * tapped stories go to the stories screen with the item's index among the loaded items. A
 * notification id from the arguments is fetched once, and the observed result is opened once,
 * guarded by notificationOpened, which is kept in the saved state.
 */
package com.priberio.android.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState as PagingLoadState
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberio.android.R
import com.priberio.android.databinding.NotificationsFragmentBinding
import com.priberio.android.model.notification.Notification
import com.priberio.android.model.notification.Stories
import com.priberio.android.notification.stories.StoriesCarouselAdapter
import com.priberio.android.storage.stories.StoriesDataStorage
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import com.priberio.core.models.LoadState
import com.priberio.core.models.LoadStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The notifications tab: the stories carousel, which opens the stories full screen, and the user's
 * notifications, each of which opens on a tap. Opened with a notification id (from a push or a
 * link), it shows that notification.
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

    /**
     * Survives recreation through onSaveInstanceState and onCreate, so a rotated or restored
     * screen does not reopen the notification the view model still holds.
     */
    private var notificationOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationOpened = savedInstanceState?.getBoolean(KEY_NOTIFICATION_OPENED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_NOTIFICATION_OPENED, notificationOpened)
    }

    /**
     * Scoped to this fragment rather than its view, so the flows and the fetched notification
     * outlive view recreation; it is created on first use in onViewCreated.
     */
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
            (binding.recycler.adapter as? PaginationNotificationAdapter)?.refresh()
            // The spinner is cleared at once; loading progress for notifications is shown by the
            // adapter's load row instead.
            binding.swipeRefresh.isRefreshing = false
        }
        // collectLatest cancels the pending submitData when a new PagingData arrives, so the
        // adapter always follows the newest one; the collection ends when the view's scope is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.stories.collectLatest { storiesAdapter.submitData(it) }
        }

        // Retry reaches the adapter through the binding, so a recycler holding some other adapter
        // turns the retry into a no-op.
        val notificationsAdapter = PaginationNotificationAdapter(imageUriFormatter, imageLoader, ::openNotification) {
            (binding.recycler.adapter as? PaginationNotificationAdapter)?.retry()
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = notificationsAdapter
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.notifications.collectLatest { notificationsAdapter.submitData(it) }
        }
        // A page that is loading or failed shows the adapter's load row (progress, or retry).
        notificationsAdapter.loadStateFlow.onEach { states ->
            val state = states.refresh.takeIf { it !is PagingLoadState.NotLoading } ?: states.append
            // Refresh wins unless it is idle: a refresh Error gives FAILED with its throwable even
            // while append is loading; refresh NotLoading with append Loading gives PROGRESS; both
            // NotLoading gives SUCCESS.
            notificationsAdapter.setLoadState(
                when (state) {
                    is PagingLoadState.Loading -> LoadState(LoadStatus.PROGRESS)
                    is PagingLoadState.Error -> LoadState(LoadStatus.FAILED, state.error)
                    else -> LoadState(LoadStatus.SUCCESS)
                }
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.notification.observe(viewLifecycleOwner) { notification ->
            // The notification stays in the view model: it is opened once, not again on return.
            if (notificationOpened) return@observe
            notificationOpened = true
            openNotification(notification)
        }
        // Only the first creation opens the notification the screen was started for.
        if (savedInstanceState == null) {
            // A null id fetches nothing; the fetched notification reaches the observer above.
            args.notificationId?.let { viewModel.getNotificationById(it) }
        }
    }

    /**
     * Navigates by destination id with a bundle built from the notification; it serves both list
     * taps and the fetched notification.
     */
    private fun openNotification(notification: Notification) {
        findNavController().navigate(
            R.id.notificationExpandedFragment,
            NotificationExpandedFragmentArgs.Builder(notification).build().toBundle()
        )
    }

    private fun openStories(stories: Stories) {
        val adapter = binding.stories.adapter as? StoriesCarouselAdapter ?: return
        // Found by equality among the loaded items; an item no longer loaded after a refresh gives
        // -1 and nothing happens. For example, the third loaded item gives index 2.
        val index = adapter.snapshot().items.indexOf(stories)
        if (index < 0) return
        findNavController().navigate(
            NotificationFragmentDirections.actionNotificationFragmentToStoriesFragment(index)
        )
    }

    private companion object {
        const val KEY_NOTIFICATION_OPENED = "notificationOpened"
    }
}
