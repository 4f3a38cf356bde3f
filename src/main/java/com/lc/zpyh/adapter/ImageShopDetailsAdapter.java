/*
 * Banner adapter that shows each image URL string as a full-size, centre-cropped ImageView loaded
 * through GlideApp, with image11 as placeholder and error image.
 */
package com.lc.zpyh.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.lc.zpyh.R;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageShopDetailsAdapter extends BannerAdapter<String, ImageHolder> {
    private Context context;

    public ImageShopDetailsAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        this.context=context;
    }

    /**
     * Refills the list given to the constructor in place; passing that same list would clear it
     * before copying and leave the banner empty.
     */
    public void updateData(List<String> list) {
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
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // ""+ turns a null entry into the text "null", so Glide never receives a null model.
        GlideApp.with(context).load(""+data).apply(new RequestOptions().placeholder(R.mipmap.image11).error(R.mipmap.image11)).into(holder.imageView);//展示商品图片

    }

}
