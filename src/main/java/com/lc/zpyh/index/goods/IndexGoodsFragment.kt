/*
 * Shows a two-column grid of shops loaded from the URL given to newInstance, with load-more paging
 * and an empty panel that retries on tap. The fragment only forwards user actions to
 * IndexGoodsViewModel and mirrors its LiveData. goodsList feeds IndexGoodsItemAdapter,
 * loadComplete and noMoreData end the footer's loading state, and dataEmpty toggles the empty
 * panel. The first request goes out before the observers exist, which works because LiveData hands
 * each new observer its latest value.
 */
package com.lc.zpyh.index.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IndexGoodsFragment: Fragment() {

    companion object {
        fun newInstance(url: String): IndexGoodsFragment {
            val args = Bundle()
            // The URL travels in the arguments Bundle under "requestUrl", where the setArguments
            // override reads it back.
            args.putString("requestUrl", url)
            val fragment = IndexGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when no URL argument was given, and then no request is ever made.
     */
    private var requestUrl: String? = null
    /**
     * Scoped to this fragment, so the list and page index outlive a view rebuild, though each new
     * view asks for page 1 again.
     */
    private val viewModel by viewModels<IndexGoodsViewModel>()
    private var adapter: IndexGoodsItemAdapter? = null

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        requestUrl = args?.getString("requestUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_index_goods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_index_goods).layoutManager = GridLayoutManager(requireContext(), 2)
        // Runs after onCreateView has returned, so requireView finds the inflated layout.
        requestGoodsList()
        initViews()
    }

    private fun initViews() {
        this.requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_goods).setOnRefreshLoadMoreListener(object:
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestUrl?.let {
                    viewModel.loadMoreData(this@IndexGoodsFragment, it)
                }
            }
        })

        this.requireView().findViewById<LinearLayout>(R.id.ll_empty_goods_index).setOnClickListener {
            // A retry asks for page 1 again; the adapter and observers set up with the view stay.
            requestUrl?.let {
                viewModel.refreshPageData(this@IndexGoodsFragment, it)
            }
        }
    }

    private fun requestGoodsList() {
        requestUrl?.let {
            viewModel.refreshPageData(this@IndexGoodsFragment, it)
        }
        val itemAdapter = IndexGoodsItemAdapter(this)
        this.requireView().findViewById<RecyclerView>(R.id.rv_index_goods).adapter = itemAdapter
        adapter = itemAdapter
        // Observers are tied to the view's lifecycle and are dropped when the view is destroyed.
        // Each assignment redraws the whole grid.
        viewModel.goodsList.observe(viewLifecycleOwner){
            adapter?.dataList = it
        }
        // loadComplete starts as true, so this fires at once on observe. False values are ignored.
        viewModel.loadComplete.observe(viewLifecycleOwner) {
            if (it) {
                this.requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_goods).finishLoadMore()
            }
        }
        viewModel.noMoreData.observe(viewLifecycleOwner) {
            if (it) {
                this.requireView().findViewById<SmartRefreshLayout>(R.id.sml_index_goods).finishLoadMoreWithNoMoreData()
            }
        }

        // Starts false, so the empty panel stays hidden until page 1 comes back with no items.
        viewModel.dataEmpty.observe(viewLifecycleOwner) {
            if (it) {
                this.requireView().findViewById<LinearLayout>(R.id.ll_empty_goods_index).visibility = View.VISIBLE
            } else {
                this.requireView().findViewById<LinearLayout>(R.id.ll_empty_goods_index).visibility = View.GONE
            }
        }
    }
}
