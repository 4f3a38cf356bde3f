/*
 * Builds one home page tab per CategoryItemBean: a displayType of "2" gets an IndexGoodsFragment
 * and any other value an IndexShopFragment, each created with the category's requestUrl.
 */
package com.lc.zpyh.index

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lc.zpyh.bean.CategoryItemBean
import com.lc.zpyh.index.goods.IndexGoodsFragment
import com.lc.zpyh.index.shop.IndexShopFragment

class IndexViewPagerAdapter(val fragment: Fragment) :FragmentStateAdapter(fragment){


    var dataList:List<CategoryItemBean> = mutableListOf<CategoryItemBean>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
       return if (dataList[position].displayType=="2") IndexGoodsFragment.newInstance(dataList[position].requestUrl) else IndexShopFragment.newInstance(dataList[position].requestUrl)
    }


}
