/*
 * Inflates one selector row and remembers the SelectItem it last showed, so that a tap on the row
 * reports that item. The click handler is set once at creation and reads the remembered item at
 * tap time, which keeps it correct after the holder is reused. Binding sets the text, keeping
 * spans, and picks the normal or warning color.
 */
package com.priberio.mobileeditor.ui.dialog

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.core.extensions.setOnClick
import com.priberio.mobileeditor.R

class SelectItemViewHolder private constructor(
    view: View,
    private val clickListener: SelectItemClickListener,
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun newInstance(
            parent: ViewGroup,
            clickListener: SelectItemClickListener,
        ): SelectItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.selector_dialog_item, parent, false)
            return SelectItemViewHolder(view, clickListener)
        }
    }

    /**
     * Null until the first bind, and taps in that state are ignored.
     */
    private var mBoundSelectItem: SelectItem? = null

    init {
        view.setOnClick {
            val item = mBoundSelectItem
            if (item != null) {
                clickListener.onSelectItemClick(item)
            }
        }
    }

    fun bind(selectItem: SelectItem) {
        // This is data-class equality, so a row with the same id, text and isWarn skips the
        // redraw.
        if (mBoundSelectItem == selectItem) {
            return
        }
        mBoundSelectItem = selectItem

        // If the row layout's root is not a TextView, the item is still recorded for clicks but
        // nothing is drawn.
        val textItem = itemView as? TextView ?: return
        // Spannable text is set with the SPANNABLE buffer type, so its spans stay editable on the
        // view.
        if (selectItem.text is Spannable) {
            textItem.setText(selectItem.text, TextView.BufferType.SPANNABLE)
        } else {
            textItem.text = selectItem.text
        }
        // The color is resolved with a null theme, e.g. isWarn true uses dialogButtonTextWarn.
        textItem.setTextColor(
            textItem.context.resources.getColor(
                if (selectItem.isWarn) {
                    R.color.dialogButtonTextWarn
                } else {
                    R.color.dialogButtonText
                },
                null
            )
        )
    }
}
