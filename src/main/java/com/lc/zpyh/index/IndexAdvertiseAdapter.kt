/*
 * Feeds the home page banner: each AdvertiseItemBean becomes one page, inflated from
 * item_advertise_image, that shows the ad image and opens a route when tapped. The banner calls
 * onCreateHolder to make views and onBindView for each item, which hands the bean to
 * ViewHolder.bindData.
 */
package com.lc.zpyh.index

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.AdvertiseItemBean
import com.youth.banner.adapter.BannerAdapter

/**
 * 顶部巴奴广告适配器
 */
class IndexAdvertiseAdapter(var context: Context, dataList: List<AdvertiseItemBean>):BannerAdapter<AdvertiseItemBean,IndexAdvertiseAdapter.ViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int):ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_advertise_image, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindView(holder: ViewHolder, data: AdvertiseItemBean, position: Int, size: Int) {
        holder.bindData(data)
    }


    class ViewHolder(var view: View):RecyclerView.ViewHolder(view){
        fun bindData(advertiseItemBean: AdvertiseItemBean) {
            // The listener is reassigned on every bind, so a recycled view always routes to the
            // item it currently shows; jumpAction is parsed as a URI and resolved by ARouter.
            Glide.with(view).load(advertiseItemBean.adverImg).centerCrop().into(view.findViewById<ImageView>(R.id.iv_advertise_top_index))
            view.setOnClickListener {
                ARouter.getInstance().build(Uri.parse(advertiseItemBean.jumpAction)).navigation()
            }
        }
    }

}
