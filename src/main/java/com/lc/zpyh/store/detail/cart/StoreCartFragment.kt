/*
 * Shows the store's cart as an overlay that shares the activity's StoreViewModel, feeds that
 * model's cart list into a CartDetailAdapter, and sends row actions back to the model or opens the
 * product page. The adapter is built in initViews after the observer is registered. The observer
 * only delivers once the view lifecycle has started, and by then contentAdapter is set.
 */
package com.lc.zpyh.store.detail.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutCartStoreViewBinding
import com.lc.zpyh.http.response.SelectMyCartBean
import com.lc.zpyh.store.detail.StoreViewModel
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity
import com.lc.zpyh.widget.MaxHeightRecyclerView

class StoreCartFragment() : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels sees
     * the same cart flag, cart list and store details.
     */
    val viewModel: StoreViewModel by activityViewModels()
    var contentAdapter: CartDetailAdapter? = null

    companion object {
        fun newInstance() = StoreCartFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LayoutCartStoreViewBinding>(LayoutInflater.from(requireContext()), R.layout.layout_cart_store_view, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StoreCartFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the root layout hides the cart by setting the showShopCart flag to false.
        requireView().findViewById<FrameLayout>(R.id.fl_root_view).setOnClickListener {
            viewModel.showShopCart.value = false
        }
        viewModel.cartListViewModel.observe(viewLifecycleOwner) {
            // Each new cart list replaces the adapter's whole list and redraws every row.
            contentAdapter?.dataList = it
        }
        requireView().findViewById<TextView>(R.id.tv_clear_cart).setOnClickListener {
            viewModel.clearCart()
        }
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        val adapter = CartDetailAdapter(this)
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_cart_content_detail).adapter = adapter
        // The listener is set while the list is still empty, before any holder is created, so
        // every holder receives it.
        adapter.listener = object : CartItemOperateClickListener {
            override fun onAdd(itemBean: SelectMyCartBean.ListBean.CartsBean, view: View) {
                viewModel.addCommodityByCart(requireActivity(), itemBean, view)
            }

            override fun onReduce(itemBean: SelectMyCartBean.ListBean.CartsBean) {
                viewModel.reduceCommodityByCart(requireActivity(), itemBean)
            }

            override fun onItemClick(itemBean: SelectMyCartBean.ListBean.CartsBean) {
                // Opens the product page; the id and price are passed as strings, and the shop
                // name is null while storeDetail holds no value.
                startActivity(
                    Intent(requireContext(), ShopDetailsActivity::class.java)
                        .putExtra("commodityId", itemBean.commodityId.toString())
                        .putExtra("merchantid", viewModel.merchantId)
                        .putExtra("img", itemBean.spimg)
                        .putExtra("shopname", viewModel.storeDetail.value?.name)
                        .putExtra("commodityname", itemBean.commodityName)
                        .putExtra("price", itemBean.price.toString())
                )
            }
        }
        contentAdapter = adapter
    }
}
