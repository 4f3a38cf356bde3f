package com.lc.zpyh.adapter;

import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.lc.zpyh.R;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter mixing pictures and videos (youth Banner's multi-type sample). Only
 * ShopDetailsActivity.stopVideo names it, and that method is never called: the goods banner is
 * built with ImageShopDetailsAdapter. Items are URLs; a URL ending in .mp4 is a video.
 */
public class MultipleTypesAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {
    /** View type of a video slide; other slides are pictures. */
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_IMAGE = 1;

    /** Video holders by real position, so a caller can stop the one that scrolled away. */
    private final SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public MultipleTypesAdapter(List<String> urls) {
        super(urls);
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    @Override
    public int getItemViewType(int position) {
        String url = getRealData(position);
        return url != null && url.toLowerCase().endsWith(".mp4") ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == TYPE_VIDEO) {
            VideoView videoView = new VideoView(parent.getContext());
            videoView.setLayoutParams(lp);
            return new VideoHolder(videoView);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        if (holder instanceof VideoHolder) {
            mVHMap.append(position, holder);
            ((VideoHolder) holder).player.setVideoURI(Uri.parse(data));
        } else {
            ImageView imageView = ((ImageHolder) holder).imageView;
            GlideApp.with(imageView.getContext()).load("" + data)
                    .apply(new RequestOptions().placeholder(R.mipmap.image11).error(R.mipmap.image11))
                    .into(imageView);
        }
    }

    /** A video slide: the platform VideoView filling the banner. */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public VideoView player;

        public VideoHolder(VideoView itemView) {
            super(itemView);
            player = itemView;
        }
    }
}
