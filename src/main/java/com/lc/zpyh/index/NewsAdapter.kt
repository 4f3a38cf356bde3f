/*
 * Feeds a Banner with news headlines. Each slide shows a NewsItemBean title, and a tap opens the
 * /index/messageDetail route with the news id as the "id" string extra. The Banner library calls
 * onCreateHolder and onBindView with the data for each position.
 */
package com.lc.zpyh.index

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.NewsItemBean
import com.youth.banner.adapter.BannerAdapter

class NewsAdapter(var context: Context, dataList: List<NewsItemBean>): BannerAdapter<NewsItemBean, NewsAdapter.ViewHolder>(dataList) {

    class ViewHolder(var view: View): RecyclerView.ViewHolder(view) {

        fun bindData(newsItemBean: NewsItemBean) {
            view.findViewById<TextView>(R.id.tv_index_news_content).text = newsItemBean.title
            view.setOnClickListener {
                ARouter.getInstance().build("/index/messageDetail").withString("id", newsItemBean.newsId).navigation()
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the constructor's context rather than the parent's. attachToRoot is false
        // because the recycler adds the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_index_news, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: NewsItemBean, position: Int, size: Int) {
        // The holder parameter is nullable here, so binding is skipped when none is passed.
        holder?.let {
            it.bindData(data)
        }
    }
}
