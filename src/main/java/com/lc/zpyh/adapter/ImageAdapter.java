/*
 * Banner adapter that shows each BannerBean.ListBean as a full-size, centre-cropped ImageView
 * loaded through GlideApp from getAdverImg, with image11 as placeholder and error image.
 */
package com.lc.zpyh.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.lc.zpyh.R;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.response.BannerBean;
import com.lc.zpyh.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean.ListBean, ImageHolder> {
    private Context context;

    public ImageAdapter(Context context, List<BannerBean.ListBean> mDatas) {
        super(mDatas);
        this.context=context;
    }

    /**
     * Refills the list given to the constructor in place; passing that same list would clear it
     * before copying and leave the banner empty.
     */
    public void updateData(List<BannerBean.ListBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.ListBean data, int position, int size) {
        // ""+ turns a null URL into the text "null", so Glide never receives a null model.
        GlideApp.with(context).load(""+data.getAdverImg()).apply(new RequestOptions().placeholder(R.mipmap.image11).error(R.mipmap.image11)).into(holder.imageView);//展示广告图片

    }
}
