/*
 * An adapter for a RecyclerView that lists filters, each with a preview thumbnail and a name. bind
 * decodes a placeholder drawable and, when the model has a LUT bitmap resource, runs it through an
 * EasyLUT filter to preview the effect. selectedPosition is the one shared piece of selection
 * state. bind highlights the row at that position, and a tap on a thumbnail moves the selection
 * and reports the model through onFilterSelected. setFilters replaces the list and refreshes every
 * row, while setChecked and updateModel change state without notifying, so their effect shows on
 * the next bind.
 */
package com.priberio.android.liteeditor.filters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberio.android.R
import com.priberio.android.utils.filters.FilterModel
import com.priberio.core.extensions.setInvisible
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.setVisible
import com.priberio.core.images.ImageLoader

import hu.don.easylut.EasyLUT

class FiltersAdapter(
    val context: Context,
    val imageLoader: ImageLoader,
    private val onFilterSelected: (FilterModel) -> Unit
) : RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    private val filterModels = mutableListOf<FilterModel>()
    /**
     * This is an index into filterModels, where -1 means no row is selected. Starting at 0
     * highlights the first filter until something else is chosen.
     */
    private var selectedPosition = 0

    inner class FiltersViewHolder(view: View): RecyclerView.ViewHolder(view){
        private val image = view.findViewById<ImageView>(R.id.image)
        private val selected = view.findViewById<ImageView>(R.id.selected)
        private val name = view.findViewById<TextView>(R.id.name)

        private fun clearCheck() {
            selected.setInvisible()
            name.background = null
            name.setTextColor(ContextCompat.getColor(context, R.color.neutrals_n_10))
        }

        fun setItemChecked(){
            selected.setVisible()
            name.setBackgroundResource(R.drawable.selected_text_background)
            name.setTextColor(ContextCompat.getColor(context, R.color.accent_primary_default))
        }

        /**
         * The bitmap is decoded, and filtered if needed, on every bind, on the thread that binds.
         */
        fun bind(filterModel: FilterModel, onFilterSelected: (FilterModel) -> Unit){
            var bitmap = BitmapFactory.decodeResource(itemView.context.resources, R.drawable.ic_no_filter)

            filterModel.filterBitmapResId?.let { drawable ->
                val lutFilter = EasyLUT.fromResourceId().withResources(itemView.context.resources)
                    .withLutBitmapId(drawable)
                    .createFilter()

                bitmap = lutFilter.apply(bitmap)
            }

            imageLoader.loadBitmapRounded(image, bitmap)

            // bindingAdapterPosition is -1 for a holder with no adapter position, so without the
            // second check a selection of -1 would highlight such a holder.
            if (selectedPosition == bindingAdapterPosition && selectedPosition != -1){
                setItemChecked()
            }else {
                clearCheck()
            }

            name.text = filterModel.filterName

            // Only the thumbnail reacts to taps, and tapping the row that is already selected does
            // nothing.
            image.setOnClick {
                if (selectedPosition != bindingAdapterPosition){
                    // The old index must be read before selectedPosition is reassigned. That row
                    // is rebound later and runs clearCheck, while this row is checked directly
                    // without a rebind.
                    notifyItemChanged(selectedPosition)
                    setItemChecked()
                    onFilterSelected(filterModel)
                    selectedPosition = bindingAdapterPosition
                }
            }
        }
    }

    override fun getItemCount(): Int = filterModels.size

    /**
     * For example, an id that is not in the list gives -1, so no row is highlighted after the next
     * bind.
     */
    fun setChecked(id: Int) {
        val index = filterModels.indexOfFirst { it.id == id }
        selectedPosition = index
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) = holder.bind(filterModels[position], onFilterSelected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false)
        return FiltersViewHolder(view)
    }

    /**
     * selectedPosition is left as it was, so it now points at whatever item sits at that index in
     * the new list.
     */
    fun setFilters(items: Iterable<FilterModel>){
        filterModels.clear()
        filterModels += items
        notifyDataSetChanged()
    }

    /**
     * The model is matched by id and replaced in place. A null model or an unknown id changes
     * nothing.
     */
    fun updateModel(model: FilterModel?) {
        if (model == null) return
        val index = filterModels.indexOfFirst {
            it.id == model.id
        }
        if (index != -1) filterModels[index] = model
    }

}
