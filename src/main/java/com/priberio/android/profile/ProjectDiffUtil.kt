/*
 * Lets DiffUtil match Project items by id, and treats a pair as unchanged only when
 * oldItem.strongEquals(newItem) returns true.
 */
package com.priberio.android.profile

import androidx.recyclerview.widget.DiffUtil
import com.priberio.android.model.liteeditor.Project

class ProjectDiffUtil: DiffUtil.ItemCallback<Project>() {
    override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean {
        return oldItem.strongEquals(newItem)
    }
}
