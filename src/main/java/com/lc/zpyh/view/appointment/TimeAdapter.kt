/*
 * Feeds the time-slot RecyclerView with one date's choices, one data-bound row each, and forwards
 * row clicks to AppointmentDialog, which flags the clicked choice as selected. The dialog replaces
 * dateList whenever another date is picked.
 */
package com.lc.zpyh.view.appointment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lc.zpyh.BR
import com.lc.zpyh.R
import com.lc.zpyh.bean.AppointmentListBean
import com.lc.zpyh.databinding.ItemAppointmentContentBinding

class TimeAdapter(var dialog: AppointmentDialog) : RecyclerView.Adapter<TimeAdapter.ViewHolder>() {
    /**
     * Despite its name it holds choices. Null shows no rows, and each assignment rebinds all rows.
     */
    var dateList: List<AppointmentListBean.DeliveryTimeDTO.ChoicesDTO>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    class ViewHolder(private val dataBinding: ItemAppointmentContentBinding,var listener:TimeItemClickListener) : RecyclerView.ViewHolder(dataBinding.root) {

        fun bindView(dateItem: AppointmentListBean.DeliveryTimeDTO.ChoicesDTO?) {
            dataBinding.item = dateItem
            // Sets the same item through its variable id as well.
            dataBinding.setVariable(BR.item, dateItem)
            dataBinding.root.setOnClickListener {
                listener.onItemClick(dateItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemAppointmentContentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_appointment_content, parent, false
        )
        // Needs the dialog's view to exist, and the binding observes for as long as that view
        // lives.
        dataBinding.lifecycleOwner = dialog.viewLifecycleOwner
        return ViewHolder(dataBinding, dialog)
    }

    override fun getItemCount(): Int {
        return dateList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, so dateList is non-null here whenever there are rows
        // to bind.
        holder.bindView(dateList?.get(position))
    }

    interface TimeItemClickListener {
        fun onItemClick(item: AppointmentListBean.DeliveryTimeDTO.ChoicesDTO?)
    }
}
