/*
 * Feeds a RecyclerView with delivery dates, one data-bound row each, and forwards row clicks to
 * the owning AppointmentDialog. The dialog acts as the click listener and updates the selection
 * flags, and assigning a new dateList redraws every row.
 */
package com.lc.zpyh.view.appointment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lc.zpyh.BR
import com.lc.zpyh.R
import com.lc.zpyh.bean.AppointmentListBean
import com.lc.zpyh.databinding.ItemAppointmentDateBinding

class DateAdapter(var dialog: AppointmentDialog) : RecyclerView.Adapter<DateAdapter.ViewHolder>() {
    /**
     * Null shows no rows. The setter's notifyDataSetChanged rebinds all rows, but in-place edits
     * to the list are not announced.
     */
    var dateList: List<AppointmentListBean.DeliveryTimeDTO>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    class ViewHolder(private val dataBinding: ItemAppointmentDateBinding,var listener:MenuItemClickListener) : RecyclerView.ViewHolder(dataBinding.root) {

        fun bindView(dateItem: AppointmentListBean.DeliveryTimeDTO?) {
            dataBinding.item = dateItem
            // Sets the same item through its variable id as well; the binding has no "selected"
            // variable, so that call sets nothing.
            dataBinding.setVariable(BR.item, dateItem)
            dataBinding.setVariable(BR.selected, dateItem?.isSelected)
            dataBinding.root.setOnClickListener {
                // The click reports the item captured at bind time, so a recycled row reports the
                // item it was last bound to.
                listener.onItemClick(dateItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemAppointmentDateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_appointment_date, parent, false
        )
        // Reading viewLifecycleOwner needs the dialog's view to exist, and it ties the binding's
        // observers to that view's lifetime.
        dataBinding.lifecycleOwner = dialog.viewLifecycleOwner
        return ViewHolder(dataBinding, dialog)
    }

    override fun getItemCount(): Int {
        return dateList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(dateList?.get(position))
    }

    interface MenuItemClickListener {
        fun onItemClick(item: AppointmentListBean.DeliveryTimeDTO?)
    }
}
