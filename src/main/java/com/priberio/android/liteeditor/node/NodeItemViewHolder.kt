/*
 * Binds one NodeItemModel to a row made of a main button plus edit, next and delete buttons that
 * are shown only while the row is extended. Clicking the main button on a blank model reports
 * onBlankNodeClick; on a non-blank model it toggles the extended state instead. Every click
 * handler reads the model stored by the latest bind and does nothing before the first bind.
 */
package com.priberio.android.liteeditor.node

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R

class NodeItemViewHolder(
    view: View,
    private val nodeItemOnClickListener: NodeItemOnClickListener
) : RecyclerView.ViewHolder(view) {
    var model: NodeItemModel? = null
        private set
    private val button: AppCompatButton = view.findViewById<AppCompatButton>(R.id.nodeButton).apply {
        setOnClickListener {
            model?.let { model ->
                if (model.isBlank()) {
                    nodeItemOnClickListener.onBlankNodeClick(model)
                } else {
                    isExtended = !isExtended
                }
            }
        }
    }
    val nextNodeButton: View = view.findViewById<View>(R.id.nextNodeButton).apply {
        setOnClickListener {
            model?.let { model ->
                nodeItemOnClickListener.onNodeItemNextClick(model)
            }
        }
    }
    private val editNodeButton = view.findViewById<View>(R.id.editNodeButton).apply {
        setOnClickListener {
            model?.let { model ->
                nodeItemOnClickListener.onNodeItemEditClick(model)
            }
        }
    }
    private val deleteNodeButton = view.findViewById<View>(R.id.deleteNodeButton).apply {
        setOnClickListener {
            model?.let { model ->
                nodeItemOnClickListener.onNodeItemDeleteClick(model)
            }
        }
    }

    var isExtended: Boolean = false
        set(value) {
            field = value
            editNodeButton.isVisible = value
            nextNodeButton.isVisible = value
            // Delete appears only when the row is extended and the bound model is deletable; with
            // no model yet it stays hidden.
            deleteNodeButton.isVisible = isExtended && model?.isDeletable == true
        }

    /**
     * Runs the setter so all three action buttons start hidden, whatever visibility the layout
     * declares.
     */
    init {
        isExtended = false
    }

    private fun setBlank(blank: Boolean) {
        if (blank) {
            isExtended = false
            // Blank rows show a one-based label: position 2 fills the hint with "3", and a missing
            // model falls back to 0, giving "1".
            button.text = itemView.context.resources.getString(
                R.string.node_button_hint,
                ((model?.position ?: 0) + 1).toString()
            )
        }
        val backgroundRes = if (blank) {
            R.drawable.interactive_setup_empty_button
        } else {
            R.drawable.interactive_setup_button
        }
        val textColor = if (blank) {
            Color.WHITE
        } else {
            Color.argb(255, 24, 22, 43)
        }
        button.setTextColor(textColor)
        button.setBackgroundResource(backgroundRes)
    }

    private fun setDeletable(deletable: Boolean) {
        when {
            isExtended && deletable -> deleteNodeButton.visibility = View.VISIBLE
            else -> deleteNodeButton.visibility = View.GONE
        }
    }

    private fun setText(title: String) {
        // Blank models keep the hint written by setBlank instead of their title.
        if (model?.isBlank() != true) {
            button.text = title
        }
    }

    fun bind(model: NodeItemModel) {
        // The model must be stored first because setBlank and setText read it, and setBlank
        // collapses blank rows before setDeletable consults isExtended.
        this.model = model
        setBlank(model.isBlank())
        setText(model.title)
        setDeletable(model.isDeletable)
    }
}
