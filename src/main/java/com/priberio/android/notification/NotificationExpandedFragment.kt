/*
 * Shows one notification from navigation arguments: cover image, title, subtitle and description,
 * with a toolbar title that pops the back stack. A non-empty movie id reveals a button that logs a
 * metrics event and navigates with that id; otherwise the button is hidden. The screen id is
 * reported to metrics on each resume.
 */
package com.priberio.android.notification

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priberio.android.R
import com.priberio.android.databinding.ExpandedNotificationActivityBinding
import com.priberio.android.model.notification.Notification
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setVisible
import com.priberio.core.extensions.viewBinding
import com.priberio.core.images.ImageLoader
import com.priberio.core.images.ImageUriFormatter
import com.priberio.metrics.PriberioMetrics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationExpandedFragment : Hilt_NotificationExpandedFragment(R.layout.expanded_notification_activity) {
    private val args: NotificationExpandedFragmentArgs by navArgs()
    private lateinit var notification: Notification

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUriFormatter: ImageUriFormatter

    val binding by viewBinding(ExpandedNotificationActivityBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // notification must be assigned before setupViews, which reads it throughout.
        notification = args.notification
        setupViews()
    }

    private fun setupViews() {
        // Moves the toolbar to the end of its parent's child order so it draws above its siblings.
        binding.toolbar.bringToFront()
        binding.toolbarTitle.setOnClickListener { findNavController().popBackStack() }
        imageLoader.load(binding.filmImage, notification.cover, 0)
        binding.heading.text = notification.title
        binding.subtitle.text = notification.subTitle
        binding.info.text = notification.description

        // Only an exactly empty id hides the button; any other value, even whitespace, shows it
        // and is captured for the click handler.
        when (val movieId = notification.movieId) {
            "" -> binding.toProject.setGone()
            else -> binding.toProject.run {
                setVisible()
                setOnClickListener {
                    // The clicked view's tag becomes the event id; if from returns null, logging
                    // is skipped but navigation still runs.
                    PriberioMetrics.from(requireContext())?.logButtonEvent(
                        id = it.tag.toString(),
                        movieId = movieId
                    )
                    navigateToMovie(notification)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        PriberioMetrics.from(requireContext())
            ?.setCurrentScreenId(getString(R.string.screen_notifications_expanded))
    }

    private fun navigateToMovie(notification: Notification) {
        val direction = NotificationExpandedFragmentDirections.actionNotificationExpandedFragmentToUgcInformation(
            notification.movieId
        )
        findNavController().navigate(direction)
    }
}
