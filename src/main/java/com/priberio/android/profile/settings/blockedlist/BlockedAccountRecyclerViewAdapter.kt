/*
 * Displays a paged list of blocked users. PagingDataAdapter diffs incoming pages with
 * BlockedUserDiffUtil. onCreateViewHolder inflates one row binding, and onBindViewHolder passes
 * the item at that position to ViewHolder.bind. bind fills in the names, loads the avatar and
 * routes row clicks to the two callbacks given in the constructor. The item can be null while it
 * is still a placeholder, so every read of it is null-safe.
 */
package com.priberio.android.profile.settings.blockedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.databinding.BlockedAccountItemBinding
import com.priberio.android.model.block.BlockedUser
import com.priberio.core.extensions.setOnClick
import com.priberio.core.images.ImageLoader

class BlockedAccountRecyclerViewAdapter(
    private val imageLoader: ImageLoader,
    private val onUnblockClick: (userId: String?) -> Unit,
    private val onUserClick: (userId: String?) -> Unit
) : PagingDataAdapter<BlockedUser, BlockedAccountRecyclerViewAdapter.ViewHolder>(BlockedUserDiffUtil()) {

    inner class ViewHolder(binding: BlockedAccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val username: TextView = binding.username
        private val fullname: TextView = binding.fullName
        private val avatar: ImageView = binding.image
        private val unblockButton: Button = binding.unblockButton

        /**
         * Listeners are set again on every bind, so a recycled row reports its current item's id
         * and not the id of the row it showed before. The button goes to onUnblockClick, while the
         * username, full name and avatar all go to onUserClick.
         */
        private fun setClickListeners(userId: String?) {
            unblockButton.setOnClick {
                onUnblockClick.invoke(userId)
            }
            username.setOnClick {
                onUserClick.invoke(userId)
            }
            fullname.setOnClick {
                onUserClick.invoke(userId)
            }
            avatar.setOnClick {
                onUserClick.invoke(userId)
            }
        }

        fun bind(item: BlockedUser?) {
            // The username is shown in place of the full name when fullName is null, empty or only
            // whitespace. For example, a fullName of " " shows the username twice. A null item
            // leaves both texts null.
            fullname.text = if (item?.fullName.isNullOrBlank()) {
                item?.username
            } else {
                item?.fullName
            }
            username.text = item?.username

            username.isSelected = true
            fullname.isSelected = true

            // Any load already started on this reused ImageView is cancelled before the new avatar
            // is requested.
            imageLoader.cancel(avatar)
            imageLoader.loadRounded(avatar, item?.avatarUrl)
            setClickListeners(item?.userId)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem also marks this position as accessed for Paging, which can trigger loading
        // further pages. It returns null for placeholders.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BlockedAccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
