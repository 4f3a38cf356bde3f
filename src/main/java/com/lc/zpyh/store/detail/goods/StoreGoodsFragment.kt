/*
 * Shows a store's goods as two linked lists: a classify menu and a goods list grouped by classify,
 * with a sticky group title above the goods list. Data comes from the storeDetail LiveData of the
 * activity-scoped StoreViewModel, which fills both adapters and keeps the classify list for menu
 * selection. Tapping a menu item smooth-scrolls the goods list to that group and selects it;
 * scrolling the goods list updates the sticky title and can also move the menu selection. The
 * needChangeByScroll flag keeps these two paths apart. initViews must run before requestData,
 * because observed data is handed to adapters that initViews creates and is dropped while they are
 * still null.
 */
package com.lc.zpyh.store.detail.goods

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean
import com.lc.zpyh.store.detail.StoreViewModel
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.LinearTopSmoothScroller

class StoreGoodsFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment reads store detail and sends cart operations
     * through the same StoreViewModel instance that the activity holds.
     */
    private val storeViewModel by activityViewModels<StoreViewModel>()
    private var menuAdapter: GoodsClassifiesAdapter? = null
    private var contentAdapter: GoodsListAdapter? = null
    /**
     * True lets scroll events change the selected menu item. A menu tap sets it false so that the
     * smooth scroll does not reselect each group it passes. It is set back to true when scrolling
     * goes idle.
     */
    private var needChangeByScroll = true;
    /**
     * The same list is given to both adapters. changeMenu toggles the selected flags on these
     * items, and the field stays null until non-empty data arrives.
     */
    private var classifies: MutableList<SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean>? =
        null

    companion object {
        fun newInstance(): StoreGoodsFragment {
            val args = Bundle()
            val fragment = StoreGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_goods_store_detail, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        requestData()
    }

    private fun requestData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A null or empty
        // classifies list leaves both adapters and the stored list unchanged.
        storeViewModel.storeDetail.observe(viewLifecycleOwner) { storeDetailBean ->
            storeDetailBean?.classifies?.let {
                if (it.isNotEmpty()) {
                    setupContentData(it)
                    setupMenuData(it)
                    classifies = it
                }
            }
        }
    }


    private fun setupMenuData(classifyList: MutableList<SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean>) {
        menuAdapter?.classifies = classifyList
    }

    private fun setupContentData(classifyList: MutableList<SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean>) {
        contentAdapter?.classifyList = classifyList
    }

    private fun initViews() {
        val menuAdapter = GoodsClassifiesAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_category_store_detail).adapter =
            menuAdapter
        menuAdapter.menuItemClick = object : GoodsClassifiesAdapter.OnMenuItemClick {
            override fun onClickItem(itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean) {
                contentAdapter?.apply {
                    // Maps the tapped classify to its row in the goods list, scrolls that row to
                    // the top, then selects the classify that the adapter reports for that row.
                    val position = getPositionByClassify(itemBean)
                    LOGGER.d("position=" + position)
                    // Cleared before the scroll starts so that onScrolled leaves the selection
                    // alone while the list passes other groups; onScrollStateChanged restores it
                    // at idle.
                    needChangeByScroll = false;
                    scrollToPositionTop(position)
                    changeMenu(contentAdapter?.getClassifyItemByPosition(position))
                }

            }

        }
        this.menuAdapter = menuAdapter

        val contentAdapter = GoodsListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_content_store_detail).adapter =
            contentAdapter
        contentAdapter.listener = object : ItemOperateClickListener {

            override fun onAdd(
                itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean,
                view: View
            ) {
                addCommodity(itemBean, view)
            }

            override fun onReduce(itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean) {
                reduceCommodity(itemBean)
            }

            override fun onItemClick(itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean) {
                // Commodity id and price are passed as strings. shopname is null if storeDetail
                // has not emitted a value yet.
                startActivity(
                    Intent(requireContext(), ShopDetailsActivity::class.java)
                        .putExtra("commodityId", itemBean.commodityId.toString())
                        .putExtra("merchantid", storeViewModel.merchantId)
                        .putExtra("img", itemBean.img)
                        .putExtra("shopname", storeViewModel.storeDetail.value?.name)
                        .putExtra("commodityname", itemBean.commodityName)
                        .putExtra("price", itemBean.price.toString())
                )

            }

        }
        this.contentAdapter = contentAdapter

        requireView().findViewById<RecyclerView>(R.id.rv_content_store_detail).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    LOGGER.d("newState=" + newState)
                    // Any scroll has now finished, whether from a drag or from a menu-triggered
                    // smooth scroll, so scroll-driven menu selection resumes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        needChangeByScroll = true;
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // view!! throws when a scroll callback arrives after the fragment view is
                    // gone, and the catch below drops that callback.
                    try {
                        val layoutManager =
                            view!!.findViewById<RecyclerView>(R.id.rv_content_store_detail).layoutManager as LinearLayoutManager
                        val firstPos = layoutManager.findFirstVisibleItemPosition()
                        // findFirstVisibleItemPosition returns NO_POSITION (-1) when no row is
                        // laid out. In that case the sticky title is hidden.
                        if (firstPos >= 0) {
                            view!!.findViewById<TextView>(R.id.tv_title_store_detail).apply {
                                this.visibility = View.VISIBLE
                                val titleBean = contentAdapter?.getTitleBean(firstPos)
                                val contentBean = contentAdapter?.getContentBean(firstPos)
                                // A group title row at the top sets the sticky text and, unless a
                                // menu tap is in progress, selects its classify. A goods row only
                                // sets the text.
                                if (titleBean != null) {
                                    this.text = titleBean.classifyName

                                    if (needChangeByScroll) {
                                        changeMenu(contentAdapter?.getClassifyItemByPosition(firstPos))
                                    }
                                } else if (contentBean != null) {
                                    this.text = contentBean.classifyName
                                }
                                // Push the sticky title up while the next group's header reaches it
                                val next = contentAdapter?.getTitleBean(firstPos + 1)
                                // The row after the first visible one starts a new group, so its
                                // header can collide with the sticky title.
                                if (next != null) {
                                    val firstVisibleView = layoutManager.findViewByPosition(firstPos)
                                    if (firstVisibleView != null) {
                                        val titleViewHeight =
                                            view!!.findViewById<TextView>(R.id.tv_title_store_detail).height
                                        // Example: title height 40 and first row bottom at 25 give
                                        // translationY = 25 - 40 = -15, so the title slides up 15
                                        // px as the next header rises. Once the bottom is above 40
                                        // the offset goes back to 0.
                                        if (firstVisibleView.bottom <= titleViewHeight) {
                                            val titleY = firstVisibleView.bottom - titleViewHeight
                                            view!!.findViewById<TextView>(R.id.tv_title_store_detail).translationY =
                                                titleY.toFloat()
                                        } else {
                                            if (view!!.findViewById<TextView>(R.id.tv_title_store_detail).translationY != 0f) {
                                                view!!.findViewById<TextView>(R.id.tv_title_store_detail).apply {
                                                    translationY = 0f
                                                }
                                            }

                                        }
                                    }
                                } else {
                                    // No header follows, so any leftover upward offset is cleared
                                    // and the title sits at rest.
                                    if (view!!.findViewById<TextView>(R.id.tv_title_store_detail).translationY != 0f) {
                                        view!!.findViewById<TextView>(R.id.tv_title_store_detail).apply {
                                            translationY = 0f
                                        }
                                    }
                                }

                            }
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_title_store_detail).visibility =
                                View.GONE

                        }

                    } catch (ignored: NullPointerException) {
                    }
                }
            })
    }

    private fun reduceCommodity(itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean) {
        storeViewModel.reduceCommodity(requireActivity(), itemBean)
    }

    private fun addCommodity(
        itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean,
        startView: View
    ) {
        storeViewModel.addCommodity(requireActivity(), itemBean, startView)
    }

    private fun scrollToPositionTop(position: Int) {
        val smoothScroller = LinearTopSmoothScroller(requireContext())
        smoothScroller.targetPosition = position
        // Animated scroll driven by the layout manager. Nothing happens if the goods list has no
        // layout manager.
        requireView().findViewById<RecyclerView>(R.id.rv_content_store_detail).layoutManager?.startSmoothScroll(
            smoothScroller
        )
    }

    /**
     * Every stored classify equal to classifyItem becomes selected and all others are cleared. A
     * null argument, or data not yet loaded, leaves the selection unchanged.
     */
    private fun changeMenu(classifyItem: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean?) {
        if (classifyItem != null) {
            classifies?.forEach {
                it.selected = it == classifyItem
            }
        }
    }
}
