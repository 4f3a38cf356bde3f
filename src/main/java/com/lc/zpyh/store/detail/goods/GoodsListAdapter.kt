/*
 * Flattens a two-level classify tree into one RecyclerView list, in which each child classify
 * becomes a title row followed by one content row per commodity. Setting classifyList rebuilds
 * typeList and childrenMap, which getItemViewType, getItemCount and all position lookups read, so
 * those lookups only reflect the last assigned list. Title and content holders are inflated from
 * data-binding layouts, and content holders receive the listener when they are created. The two
 * classify lookups convert between a parent classify and the title position of its first child.
 */
package com.lc.zpyh.store.detail.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.databinding.ItemContentGoodsLayoutBinding
import com.lc.zpyh.databinding.ItemTitleGoodsLayoutBinding
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean
import com.lc.zpyh.util.LOGGER

class GoodsListAdapter(var fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }

    var listener: ItemOperateClickListener? = null

    // View type of every adapter position
    var typeList: MutableList<Int> = mutableListOf()

    // Title position -> child classify shown at that position
    var childrenMap: MutableMap<Int, ClassifiesBean.ChildrensBean> = mutableMapOf()

    var classifyList: List<SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean>? = null
        set(value) {
            field = value
            typeList.clear()
            childrenMap.clear()
            // Example: one classify with two children, holding 2 and 1 commodities, gives typeList
            // [TITLE, CONTENT, CONTENT, TITLE, CONTENT] and childrenMap keys 0 and 3.
            value?.forEach {
                it.childrens.forEach { children ->
                    childrenMap[typeList.size] = children
                    typeList.add(TYPE_TITLE)
                    // A child with null commodities still gets a title row, with no content rows
                    // after it.
                    children.commodities?.forEach { commodity ->
                        typeList.add(TYPE_CONTENT)
                    }
                }
            }
            // Every position can shift, so the whole list is refreshed.
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_TITLE) {
            val binding: ItemTitleGoodsLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    R.layout.item_title_goods_layout, parent, false
                )
            return TitleViewHolder(binding)
        }
        val binding: ItemContentGoodsLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(fragment.requireContext()),
                R.layout.item_content_goods_layout, parent, false
            )
        // Only content rows get a lifecycle owner, and it is the fragment's view lifecycle, so
        // bound observable data follows the view rather than the fragment.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        // The listener value current at creation time is handed to the holder.
        return ContentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            holder.bindView(getTitleBean(position))
        } else if (holder is ContentViewHolder) {
            holder.bindView(getContentBean(position))
        }
    }

    // Finds the nearest title at or before the position and indexes into its commodities
    fun getContentBean(position: Int): ClassifiesBean.ChildrensBean.CommoditiesBean? {
        var childrenIndex = 0
        childrenMap.keys.sorted().forEach {
            if (it <= position) {
                // Keys are ascending, so the last key that is not above the position wins; with
                // keys 0 and 3, position 4 gives 3 and commodity index 0.
                childrenIndex = it
            } else {
                return@forEach
            }
        }
        // A position that is itself a title gives index -1 and yields null.
        if (position - childrenIndex - 1 < 0) return null
        LOGGER.d("childrenIndex = $childrenIndex, real index=${position - childrenIndex - 1}")
        return childrenMap[childrenIndex]?.commodities?.get(position - childrenIndex - 1)
    }

    fun getTitleBean(position: Int): ClassifiesBean.ChildrensBean? {
        return childrenMap[position]
    }

    override fun getItemViewType(position: Int): Int {
        return typeList[position]
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    fun getClassifyItemByPosition(position: Int): ClassifiesBean? {
        // Only title positions have an entry; the parent is the classify whose classifyId equals
        // the child's classifyPid, otherwise null.
        return childrenMap[position]?.classifyPid?.let { pid ->
            classifyList?.forEach {
                if (it.classifyId == pid) {
                    return it
                }
            }
            return null
        }
    }

    fun getPositionByClassify(classifyBean: ClassifiesBean): Int {
        // A classify is matched through its first child's title row. The method gives 0 when
        // nothing matches, as for a classify without children.
        childrenMap.forEach { entry ->
            if (entry.value == classifyBean.childrens?.getOrNull(0)) {
                return entry.key
            }
        }
        return 0
    }

}
