/*
 * Binds one subscription-list row to a SubProfileItem and turns its taps into callbacks. The
 * constructor finds the row's views once, and the init block wires their click handlers. Those
 * handlers read boundProfile, which bind replaces each time the row is reused, so a tap always
 * reports the profile shown at that moment. The follow toggle changes only its own checked state
 * and reports the new status through followChangedCallback.
 */
package com.priberio.android.subscriptions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.authorization.core.network.FollowStatusEnum
import com.priberio.core.extensions.setGone
import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.core.views.CheckableImageView

class SubsListViewHolder(
    val context: Context,
    val view: View,
    private val imageLoader: ImageLoader,
    private val canChangeFollowStatus: Boolean,
    private val onSubProfileItemClickListener: SubProfileItemClickListener? = null,
    private val followChangedCallback: ((channelId: String?, newStatus: FollowStatusEnum) -> Unit)? = null
) : RecyclerView.ViewHolder(view) {

    private val profileImage: ImageView = view.findViewById(R.id.bannerImage)
    private val fullname: TextView = view.findViewById(R.id.fullName)
    private val username: TextView = view.findViewById(R.id.username)
    private val verificationBadge: ImageView = view.findViewById(R.id.verificationBadge)
    private val followCheckbox: CheckableImageView = view.findViewById(R.id.followCheckbox)
    /**
     * Stays null until bind runs; while it is null, profile taps do nothing and follow changes
     * report a null id.
     */
    private var boundProfile: SubProfileItem? = null

    init {
        profileImage.setOnClickListener { onSubProfileClick() }
        username.setOnClick { onSubProfileClick() }
        fullname.setOnClick { onSubProfileClick() }
        followCheckbox.setOnClickListener {
            // The check is flipped before the status is derived, so the callback gets the new
            // state: an unchecked box reports FOLLOWED.
            followCheckbox.isChecked = !followCheckbox.isChecked
            val fse: FollowStatusEnum = if (followCheckbox.isChecked)
                FollowStatusEnum.FOLLOWED
            else FollowStatusEnum.NOT_FOLLOWED
            followChangedCallback?.invoke(boundProfile?.id, fse)
        }
    }

    fun bind(profile: SubProfileItem?) {
        boundProfile = profile
        // Cancels any load still pending for this reused row, so an image from the previous
        // profile cannot land on top of the new one.
        imageLoader.cancel(profileImage)
        imageLoader.loadRounded(
            profileImage,
            profile?.avatarUrl,
            placeholder = R.drawable.user,
            fallback = R.drawable.user
        )
        if (!canChangeFollowStatus) {
            followCheckbox.setInvisible()
        } else {
            followCheckbox.setVisible()
        }
        profile?.username?.let {
            username.text = context.getString(R.string.authorAtName, it)
            username.isSelected = true
        }
        // Fall back to the username when there is no full name
        fullname.text = if (profile?.fullName.isNullOrBlank()) profile?.username else profile?.fullName
        fullname.isSelected = true

        // A null profile or any status other than the two handled hides the toggle, even when
        // canChangeFollowStatus made it visible above.
        when (profile?.followStatus) {
            FollowStatusEnum.FOLLOWED -> followCheckbox.isChecked = true
            FollowStatusEnum.NOT_FOLLOWED -> followCheckbox.isChecked = false
            else -> followCheckbox.visibility = View.INVISIBLE

        }

        // The badge is left unchanged when profile is null.
        profile?.let { configureForVerifiedUser(it.isVerified) }
    }

    private fun configureForVerifiedUser(isVerified: Boolean) {
        if (isVerified)
            verificationBadge.setVisible()
        else
            verificationBadge.setGone()
    }

    private fun onSubProfileClick() {
        boundProfile?.let {
            onSubProfileItemClickListener?.onSubProfileItemClick(it)
        }
    }

}
