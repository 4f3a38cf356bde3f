/*
 * FragmentStateAdapter that builds one OrderListFragment per OrderPageModel from its requestId.
 * Replacing dataList refreshes every page. The count and positions come from that list.
 */
package com.lc.zpyh.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lc.zpyh.order.content.OrderListFragment

class OrderPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = dataList.size

    override fun createFragment(position: Int) =
        OrderListFragment.newInstance(dataList[position].requestId)

    var dataList: List<OrderPageModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
