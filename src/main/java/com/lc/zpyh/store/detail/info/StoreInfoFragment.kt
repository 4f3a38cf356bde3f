/*
 * Shows one merchant's details in a fragment built with a merchant id. When the view is created it
 * posts two requests tied to the view's lifecycle, one for merchant info and one for the
 * announcement, and then wires the click handlers. The merchant response fills the name, the
 * school and canteen line, the opening-hours list, and two fields, phoneNum and qualifications.
 * The click handlers read those two fields only when tapped, so a tap before the response arrives
 * sees a null number or an empty list.
 */
package com.lc.zpyh.store.detail.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.R
import com.lc.zpyh.http.request.MerchantAnnouncementApi
import com.lc.zpyh.http.request.MerchantByIDApi
import com.lc.zpyh.http.response.MerchantAnnouncementnBean
import com.lc.zpyh.http.response.MerchantByIDBean
import com.lc.zpyh.ui.activity.supermarket.DangAnActivity
import com.lc.zpyh.util.CourseUtils
import com.lc.zpyh.view.CommonBoldTextView
import java.io.Serializable

class StoreInfoFragment : Fragment() {
    private var merchantId: String? = null
    private var phoneNum: String? = null
    private val qualifications = mutableListOf<String>()
    /**
     * merchantId is captured whenever arguments are assigned, so newInstance's fragment.arguments
     * = args fills it before any request reads it.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        merchantId = args?.getString("merchantId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_store_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two requests are independent, and their callbacks may arrive in either order because
        // each one touches different views.
        requestMerchantInfo()
        requestAnnouncement()
        setupListeners()
    }

    private fun requestAnnouncement() {
        // Passing viewLifecycleOwner ties the request to the fragment's view rather than to the
        // fragment itself.
        EasyHttp.post(viewLifecycleOwner)
            .api(MerchantAnnouncementApi().setMerchantid(merchantId))
            .request(object : OnHttpListener<MerchantAnnouncementnBean> {
                override fun onSucceed(result: MerchantAnnouncementnBean?) {
                    // The announcement block is shown only when code is 0 and the text is
                    // non-empty. For example, code 0 with list "" hides it, the same as any other
                    // code or a failure.
                    if (result?.code == 0 && !TextUtils.isEmpty(result.list)) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_announce_info).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_content_adverse_detail).text = result.list
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_announce_info).visibility = View.GONE
                    }
                }

                override fun onFail(e: Exception?) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_announce_info).visibility = View.GONE
                }

            })
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.iv_call_store_detail).setOnClickListener {
            // Until the merchant info loads, phoneNum is null and the dialer opens with no number.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNum ?: ""}")))
        }

        requireView().findViewById<TextView>(R.id.tv_merchant_info_doc).setOnClickListener {
            // Sends the current qualifications under the key "list". It is empty if the merchant
            // info has not loaded or the merchant had no images.
            startActivity(Intent(requireContext(), DangAnActivity::class.java).putExtra("list", qualifications as Serializable))
        }
    }

    private fun requestMerchantInfo() {
        EasyHttp.post(viewLifecycleOwner)
            .api(MerchantByIDApi().setMerchantid(merchantId))
            .request(object : OnHttpListener<MerchantByIDBean> {
                override fun onSucceed(result: MerchantByIDBean?) {
                    // Only code 0 fills the views. result.list may still be null, and setupViews
                    // then changes nothing. Any other code shows the server's msg as a toast.
                    if (result?.code == 0) {
                        setupViews(result.list)
                    } else {
                        Toast.makeText(requireContext(), result?.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFail(e: Exception?) {
                    Toast.makeText(requireContext(), e?.message, Toast.LENGTH_SHORT).show()
                }

            })
    }

    private fun setupViews(dataBean: MerchantByIDBean.ListBean?) {
        dataBean?.apply {
            requireView().findViewById<CommonBoldTextView>(R.id.tv_shop_name_detail).text = merchantName
            requireView().findViewById<TextView>(R.id.tv_shop_desc_detail).text = "$schoolName${canteenName}"
            phoneNum = iphone
            
            // The list is cleared first, so a repeated response replaces the entries instead of
            // appending. The images keep their fixed order 1 to 4, and those
            // CourseUtils.isNotNullOrEmpty rejects are skipped. For example, only img1 and img3
            // set gives [img1, img3].
            qualifications.let {
                it.clear()
                if (CourseUtils.isNotNullOrEmpty(qualificationImg1)) {
                    it.add(qualificationImg1)
                }
                if (CourseUtils.isNotNullOrEmpty(qualificationImg2)) {
                    it.add(qualificationImg2)
                }
                if (CourseUtils.isNotNullOrEmpty(qualificationImg3)) {
                    it.add(qualificationImg3)
                }
                if (CourseUtils.isNotNullOrEmpty(qualificationImg4)) {
                    it.add(qualificationImg4)
                }
            }

            // A new adapter is built from merchantTime on each response, and each row shows
            // startTime and endTime joined by a dash, for example "08:00-20:00".
            requireView().findViewById<RecyclerView>(R.id.rv_date_info_detail).adapter =
                object : BaseQuickAdapter<MerchantByIDBean.ListBean.MerchantTimeBean, BaseViewHolder>(R.layout.item_date_open, merchantTime) {
                    override fun convert(holder: BaseViewHolder, item: MerchantByIDBean.ListBean.MerchantTimeBean) {
                        item?.let {
                            holder.setText(R.id.tv_date_open_item, "${it.startTime}-${it.endTime}")
                        }
                    }

                }
        }
    }

    companion object {
        /**
         * The id is stored under "merchantId", the same key setArguments reads back.
         */
        fun newInstance(merchantId: String): StoreInfoFragment {
            val args = Bundle().apply {
                putString("merchantId", merchantId)
            }

            val fragment = StoreInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
