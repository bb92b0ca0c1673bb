/*
 * Shows a row per filter, each with a preview made by applying the filter's lookup-table bitmap to
 * a fixed placeholder image, and tracks one selected row by adapter position. setFilters replaces
 * the list and redraws it. setChecked and row taps move selectedPosition. bind reads
 * selectedPosition to decide whether a row shows the check mark and highlighted name.
 */
package com.priberio.mobileeditor.feature.filters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader
import com.priberio.mobileeditor.R

import hu.don.easylut.EasyLUT

import kotlin.ReplaceWith

@Deprecated(
    "Checks should control in upper levels",
    ReplaceWith("FiltersAdapter")
)
class LegacyFiltersAdapter(
    val context: Context,
    val imageLoader: ImageLoader,
    private val onFilterSelected: (AndroidFilterModel) -> Unit
) : RecyclerView.Adapter<LegacyFiltersAdapter.FiltersViewHolder>() {

    /**
     * Rows are backed only by this list, which setFilters replaces and updateModel edits in place.
     */
    private val filterModels = mutableListOf<AndroidFilterModel>()

    /**
     * Adapter position of the checked row. A value of -1, which equals RecyclerView.NO_POSITION,
     * leaves every row unchecked.
     */
    var selectedPosition: Int = 0

    /**
     * Only stores the index and does not refresh rows. An id that is not in the list gives -1, so
     * no row shows as checked.
     */
    fun setChecked(id: Int) {
        selectedPosition = filterModels.indexOfFirst { item -> item.id == id }
    }

    fun setFilters(items: Iterable<AndroidFilterModel>) {
        filterModels.clear()
        filterModels.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Swaps the item with the same id but sends no change notification, so the row shows the new
     * model only when it is next bound. Null or unknown ids change nothing.
     */
    fun updateModel(model: AndroidFilterModel?) {
        if (model == null) return
        val index = filterModels.indexOfFirst { it.id == model.id }
        if (index != -1) filterModels[index] = model
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        holder.bind(filterModels[position], onFilterSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter, parent, false)
        return FiltersViewHolder(itemView)
    }

    override fun getItemCount(): Int = filterModels.size

    inner class FiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.image)
        private val selected = itemView.findViewById<ImageView>(R.id.selected)
        private val name = itemView.findViewById<TextView>(R.id.name)

        private fun clearCheck() {
            selected.setInvisible()
            name.setBackgroundResource(0)
        }

        private fun setItemChecked() {
            selected.setVisible()
            name.setBackgroundResource(R.drawable.selected_text_background)
        }

        fun bind(filterModel: AndroidFilterModel, onFilterSelected: (AndroidFilterModel) -> Unit) {
            val src =
                BitmapFactory.decodeResource(itemView.context.resources, R.drawable.ic_no_filter)

            // With no lookup-table resource, the row shows the plain placeholder. Otherwise a new
            // filtered bitmap is built on every bind.
            val filterSrc = if (filterModel.filterBitmapResId != null) {
                EasyLUT.fromResourceId()
                    .withResources(itemView.context.resources)
                    .withLutBitmapId(filterModel.filterBitmapResId)
                    .createFilter()
                    .apply(src)
            } else src

            imageLoader.loadBitmapRounded(image, filterSrc)

            // The NO_POSITION test stops a row whose position is no longer known from matching a
            // selectedPosition of -1.
            if ((selectedPosition == bindingAdapterPosition) && (selectedPosition != RecyclerView.NO_POSITION)) {
                setItemChecked()
            } else {
                clearCheck()
            }

            name.text = filterModel.filterName
            // Tapping the row that is already checked does nothing. notifyItemChanged only
            // schedules a rebind of the old row. By the time that rebind runs, selectedPosition
            // holds the new position, so the old row clears its check.
            image.setOnClick {
                if (selectedPosition != bindingAdapterPosition) {
                    notifyItemChanged(selectedPosition)
                    setItemChecked()
                    onFilterSelected(filterModel)
                    selectedPosition = bindingAdapterPosition
                }
            }
        }
    }
}
