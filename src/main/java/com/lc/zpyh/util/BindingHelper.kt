/*
 * Provides data-binding adapters that XML layouts call through custom attributes. They cover Glide
 * image loading from a resource id or URL with optional circle or rounded-corner cropping, a
 * background setter, width and height setters, and price text formatted from cents.
 */
package com.lc.zpyh.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BindingHelper {
    companion object {
        /**
         * 加载图片
         */
        @BindingAdapter(value = ["imageRes", "circleCrop"], requireAll = false)
        @JvmStatic
        fun loadImageRes(
            view: ImageView,
            imageRes: Int?,
            circleCrop: Boolean?
        ) {
            // Only an explicit true crops to a circle. A missing or false attribute loads the
            // image unchanged.
            if (circleCrop == true) {
                Glide.with(view.context)
                    .load(imageRes)
                    .circleCrop()
                    .into(view)
            } else {
                Glide.with(view.context)
                    .load(imageRes)
                    .into(view)
            }
        }

        /**
         * 加载图片
         */
        @BindingAdapter(value = ["imageUrl", "circleCrop", "radius"], requireAll = false)
        @JvmStatic
        fun loadImageUrl(
            view: ImageView,
            imageUrl: String?,
            circleCrop: Boolean?,
            radius: Float = 0f
        ) {
            // Center-cropping before the circle crop fills the circle from the middle of the
            // image. circleCrop takes precedence over radius.
            if (circleCrop == true) {
                Glide.with(view.context)
                    .load(imageUrl)
                    .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                    .into(view)
            } else {
                val builder = Glide.with(view.context)
                    .load(imageUrl)
                if (radius > 0) {
                    // The radius is truncated to whole pixels, so 8.7 rounds the corners by 8
                    // pixels, after the image is center-cropped.
                    builder.transform(MultiTransformation(CenterCrop(), RoundedCorners(radius.toInt())))
                        .into(view)
                } else {
                    builder.into(view)
                }
            }
        }

        /**
         * 设置视图背景
         */
        @BindingAdapter("backgroundRes")
        @JvmStatic
        fun backgroundRes(view: View, drawable: Drawable) {
            view.background = drawable
        }

        /**
         * 设置View宽度
         */
        @BindingAdapter("android:layout_width")
        @JvmStatic
        fun setLayoutWidth(view: View, width: Float) {
            // A width of zero or less keeps the current value, yet the params are still
            // reassigned, which requests a new layout. A width of 120.6 becomes 120.
            val layoutParams = view.layoutParams
            if (width > 0) {
                layoutParams.width = width.toInt()
            }
            view.layoutParams = layoutParams
        }

        /**
         * 设置View高度
         */
        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setLayoutHeight(view: View, height: Float) {
            // Same rule as width: a height of zero or less keeps the current value, and fractions
            // are dropped.
            val layoutParams = view.layoutParams
            if (height > 0) {
                layoutParams.height = height.toInt()
            }
            view.layoutParams = layoutParams
        }

        /**
         * 设置价格 需传入分为单位
         */
        @BindingAdapter(value = ["price", "needUnit"], requireAll = false)
        @JvmStatic
        fun setPrice(textView: TextView, price: Int, needUnit: Boolean?) {
            // Divides cents by 100 as a float, so 1250 shows 12.5 and 100 shows 1.0. With needUnit
            // true, the currency sign is prepended.
            val priceFloat = price / 100f
            if (needUnit == true) {
                textView.text = "\uffe5$priceFloat"
            } else {
                textView.text = "$priceFloat"
            }
        }
    }
}
