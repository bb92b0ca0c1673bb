/*
 * Lists report reasons as text rows and passes a tapped row's ReportTypeModel to the callback
 * given to the constructor. Every view holder it creates receives that callback. setCategoriesList
 * replaces the whole list and redraws all rows.
 */
package com.priberio.android.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberio.android.R
import com.priberio.android.model.report.ReportTypeModel
import com.priberio.core.extensions.setOnClick

class ReportsAdapter(private val onClick: (ReportTypeModel) -> Unit): RecyclerView.Adapter<ReportsAdapter.ReportTypeViewHolder>() {

    private var list: List<ReportTypeModel> = emptyList()

    class ReportTypeViewHolder(view: View, private val onClick: (ReportTypeModel)->Unit): RecyclerView.ViewHolder(view){

        private val textView: TextView = view.findViewById(R.id.categoryText)

        fun bind(reportTypeModel: ReportTypeModel) {

            // The listener is set again on every bind because holders are recycled, so it captures
            // the model for the current position.
            itemView.setOnClick {
                onClick(reportTypeModel)
            }

            textView.text = reportTypeModel.info
        }
    }


    fun setCategoriesList(categories: List<ReportTypeModel>) {
        list = categories
        // There is no diffing, so every visible row is rebound after a replacement, including an
        // empty list.
        notifyDataSetChanged()
    }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeViewHolder {
        return ReportTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.report_type_item, parent, false), onClick)
    }

    override fun onBindViewHolder(holder: ReportTypeViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
