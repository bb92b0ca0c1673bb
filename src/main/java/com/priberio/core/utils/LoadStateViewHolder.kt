/*
 * Shows a progress bar or a retry button in a list's load-state row, and runs the supplied retry
 * callback when the button is tapped. create inflates load_state_item without attaching it to the
 * parent. bind switches the views for each new state.
 */
package com.priberio.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.R
import com.priberio.core.models.LoadState
import com.priberio.core.models.LoadStatus

class LoadStateViewHolder(
    view: View,
    private val retry: () -> Unit
) : RecyclerView.ViewHolder(view) {

    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private val btnRetry: Button = view.findViewById(R.id.btn_retry)

    init {
        btnRetry.setOnClickListener {
            retry.invoke()
        }
    }

    /**
     * SUCCESS hides both views and PROGRESS shows only the bar. Any other status, including a null
     * state, shows only the retry button.
     */
    fun bind(loadState: LoadState?) {
        if (loadState?.status == LoadStatus.SUCCESS) {
            progressBar.visibility = View.GONE
            btnRetry.visibility = View.GONE
            return
        }

        progressBar.isVisible = loadState?.status == LoadStatus.PROGRESS
        btnRetry.isVisible = loadState?.status != LoadStatus.PROGRESS
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_state_item, parent, false)
            return LoadStateViewHolder(view, retry)
        }
    }
}
