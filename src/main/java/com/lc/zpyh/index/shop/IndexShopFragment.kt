/*
 * Shows a paged list of shop items loaded from a URL given in the fragment's arguments, with
 * loading on pull-up handled by a SmartRefreshLayout. newInstance puts the URL in a Bundle, and
 * setArguments copies it into requestUrl, which every later request reads. Once the view exists,
 * the listeners are wired first, then page 1 is requested and the adapter and LiveData observers
 * are attached. From then on the ViewModel's LiveData drives the rows, the load-more footer and
 * the empty placeholder, all observed through viewLifecycleOwner so they stop with the view.
 */
package com.lc.zpyh.index.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lc.zpyh.R
import com.lc.zpyh.view.RecyclerviewAtViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 首页-店铺列表
 */
class IndexShopFragment : Fragment() {

    private val viewModel: IndexShopViewModel by viewModels()
    private var adapter: IndexShopItemAdapter? = null

    /**
     * Stays null when the fragment has no arguments or no "requestUrl" key, and then every request
     * below is skipped.
     */
    private var requestUrl: String? = null

    /**
     * Reading the key here means requestUrl is filled as soon as newInstance assigns the Bundle,
     * before any view callback runs.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        requestUrl = args?.getString("requestUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_index_shop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        requestShopList()
    }

    private fun initViews() {
        requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_shop)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                // Asks for the page after the last one that loaded; the loadComplete and
                // noMoreData observers below close the footer when the reply arrives.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestUrl?.let {
                        viewModel.loadMoreData(this@IndexShopFragment, it)
                    }
                }
            })
        // Tapping the empty placeholder asks for page 1 again; the adapter and observers set up
        // with the view stay.
        requireView().findViewById<LinearLayout>(R.id.ll_empty_shop_index).setOnClickListener {
            requestUrl?.let {
                viewModel.refreshPageData(this, it)
            }
        }
    }

    private fun requestShopList() {
        // The reply comes back asynchronously, and the observers registered below still receive
        // the latest LiveData value when they become active.
        requestUrl?.let {
            viewModel.refreshPageData(this, it)
        }
        adapter = IndexShopItemAdapter(this)
        requireView().findViewById<RecyclerviewAtViewPager2>(R.id.rv_index_shop).adapter = adapter
        // The adapter is handed the ViewModel's own list object, and each assignment redraws every
        // row.
        viewModel.shopList.observe(viewLifecycleOwner) {
            adapter?.dataList = it
        }
        viewModel.loadComplete.observe(viewLifecycleOwner) {
            // False values are ignored; the ViewModel sets false when a load starts and true when
            // it ends.
            if (it) requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_shop).finishLoadMore()
        }
        viewModel.noMoreData.observe(viewLifecycleOwner) {
            if (it) requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_shop).finishLoadMoreWithNoMoreData()
        }
        // refreshPageData sets this false before asking for page 1, and a page-1 reply with no
        // items sets it true.
        viewModel.dataEmpty.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.ll_empty_shop_index).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_empty_shop_index).visibility =
                    View.GONE
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the URL under the same "requestUrl" key that setArguments
         * reads.
         */
        fun newInstance(url: String): IndexShopFragment {
            val args = Bundle()
            args.putString("requestUrl", url)
            val fragment = IndexShopFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
