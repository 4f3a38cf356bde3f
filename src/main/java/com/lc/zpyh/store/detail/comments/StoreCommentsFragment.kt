/*
 * Loads and displays the reviews of one merchant. newInstance puts the merchant id into the
 * arguments bundle, and the setArguments override copies it into merchantId. onViewCreated then
 * attaches a StoreCommentsAdapter and posts the review request with that id. A response with code
 * 0 replaces the adapter's data, and any other outcome shows a short toast.
 */
package com.lc.zpyh.store.detail.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.R
import com.lc.zpyh.http.request.SelectMerChantEvaluationApi
import com.lc.zpyh.http.response.SelectMerChantEvaluationBean
import com.lc.zpyh.util.GlobalConfig

class StoreCommentsFragment : Fragment() {

    /**
     * Assigning arguments in newInstance runs this override, the only place merchantId is read
     * from the bundle. Without the key it stays null and the request carries a null id.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        if (args != null && args.containsKey(KEY_MERCHANT_ID)) {
            merchantId = args.getString(KEY_MERCHANT_ID)
        }
    }

    private var adapter: StoreCommentsAdapter? = null

    companion object {
        private val KEY_MERCHANT_ID = "merchantId"

        fun newInstance(merchantId: String): StoreCommentsFragment {
            val args = Bundle()
            args.putString(KEY_MERCHANT_ID, merchantId)

            val fragment = StoreCommentsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var merchantId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_store_comments, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = StoreCommentsAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_comments_store_detail).adapter = adapter

        // Kept in a field so the asynchronous success callback can reach the adapter. It is set
        // before the request starts.
        this.adapter = adapter

        requestCommentsList()

    }

    private fun requestCommentsList() {
        val api = SelectMerChantEvaluationApi()
            .setMerchantid(merchantId)
        EasyHttp.post(this)
            .api(api)
            .request(object : OnHttpListener<SelectMerChantEvaluationBean> {
                override fun onSucceed(result: SelectMerChantEvaluationBean?) {
                    // The equality check smart-casts result to non-null, which makes result.list
                    // reachable. A null result or a non-zero code falls through to the toast.
                    if (result?.code == 0) {
                        adapter?.dataList = (result.list)
                    } else {
                        // The application context keeps the toast independent of this fragment's
                        // attachment. result?.msg is null when result is null.
                        Toast.makeText(GlobalConfig.application, result?.msg, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFail(e: Exception?) {
                    Toast.makeText(GlobalConfig.application, e?.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }
}
