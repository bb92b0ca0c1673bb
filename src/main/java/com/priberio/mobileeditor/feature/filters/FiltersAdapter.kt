/*
 * Shows each filter as a list item whose thumbnail is a bundled placeholder image run through that
 * filter's LUT, and reports taps through onFilterSelected. setFilters replaces the whole data set.
 * setCheckedId records the selected id and pushes the checkmark to every holder created so far,
 * while onBindViewHolder applies the recorded id to holders bound later.
 */
package com.priberio.mobileeditor.feature.filters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.mobileeditor.R

import hu.don.easylut.EasyLUT

class FiltersAdapter(
    val context: Context,
) : RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    private val filterModels = mutableListOf<AndroidFilterModel>()
    /**
     * Every holder made by onCreateViewHolder is kept here, so setCheckedId can restyle items
     * without a rebind.
     */
    private val holders = mutableListOf<FiltersViewHolder>()

    var onFilterSelected: ((AndroidFilterModel) -> Unit)? = null
    /**
     * Reads onFilterSelected at tap time, so the callback can be set or replaced after the holders
     * exist.
     */
    private val internalOnFilterSelectedListener = { androidFilterModel: AndroidFilterModel ->
        onFilterSelected?.invoke(androidFilterModel)
    }

    /**
     * -1 means nothing is checked, since the ids in availableFilters start at 0.
     */
    private var mCheckedId: Int = -1
    fun setCheckedId(id: Int) {
        // Stored so that holders bound after this call get the right state in onBindViewHolder.
        mCheckedId = id
        holders.forEach {
            // This does not notify the adapter. A holder with no bound filter compares against
            // null and stays unchecked.
            it.setIsItemChecked(id == it.boundFilter?.id)
        }
    }

    inner class FiltersViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ImageView>(R.id.image)
        private val selected = view.findViewById<ImageView>(R.id.selected)
        private val name = view.findViewById<TextView>(R.id.name)

        var boundFilter: AndroidFilterModel? = null
            private set

        init {
            image.setOnClick {
                // A tap before the first bind has no filter and is ignored.
                boundFilter?.let(internalOnFilterSelectedListener)
            }
            // Clips the thumbnail to the view's outline, so the bitmap follows the item's shape.
            image.clipToOutline = true
        }

        fun bind(filterModel: AndroidFilterModel, isChecked: Boolean) {
            // The checked state is set before the early return, so rebinding the same filter still
            // updates the checkmark.
            setIsItemChecked(isChecked)
            // Data-class equality: an equal model skips decoding and filtering the thumbnail
            // again.
            if (filterModel == boundFilter) return
            boundFilter = filterModel

            var defaultBitmap = BitmapFactory.decodeResource(
                itemView.context.resources,
                R.drawable.ic_no_filter
            )
            // With no LUT resource, as on the No filter entry, the placeholder is shown unchanged.
            // Otherwise EasyLUT builds a filter from the LUT drawable and returns a recoloured
            // bitmap.
            filterModel.filterBitmapResId?.let { resId ->
                val filter = EasyLUT
                    .fromResourceId()
                    .withResources(itemView.context.resources)
                    .withLutBitmapId(resId)
                    .createFilter()
                defaultBitmap = filter.apply(defaultBitmap)
            }
            image.setImageBitmap(defaultBitmap)
            name.text = filterModel.filterName
        }

        fun setIsItemChecked(isChecked: Boolean) {
            if (isChecked) {
                selected.setVisible()
                name.setBackgroundResource(R.drawable.selected_text_background)
            } else {
                selected.setInvisible()
                name.setBackgroundResource(0)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilters(items: Iterable<AndroidFilterModel>) {
        filterModels.clear()
        filterModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it is.
        val item = filterModels.getOrNull(position) ?: return
        holder.bind(item, item.id == mCheckedId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder =
        FiltersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        ).also { holder ->
            holders.add(holder)
        }

    override fun getItemCount(): Int {
        return filterModels.size
    }
}
