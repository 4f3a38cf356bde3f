/*
 * Holds a recycler row whose whole item view is an ImageView, cast once so binders can reach it
 * directly.
 */
package com.lc.zpyh.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
