/*
 * Decides for the paged list whether two notifications are one entry, using plain equality, and
 * whether their row needs redrawing, using strongEquals.
 */
package com.priberio.android.notification

import androidx.recyclerview.widget.DiffUtil
import com.priberio.android.model.notification.Notification

/**
 * DiffUtil for notifications
 */
class NotificationDiffUtil : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.strongEquals(newItem)
    }
}
