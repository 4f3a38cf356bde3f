/*
 * Declares the typed view references and the item variable for the goods item layout. It also
 * offers static factories that either inflate that layout or bind an existing view of it. Every
 * factory passes the default or a given binding component, and the result is a concrete subclass
 * that implements setItem. The views arrive in the constructor in a fixed order and, being final,
 * never change afterwards.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean;
import com.lc.zpyh.view.CommonBoldTextView;

public abstract class ItemContentGoodsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddDetailItem;

    @NonNull
    public final ImageView ivGoodsDetailItem;

    @NonNull
    public final ImageView ivReduceDetailItem;

    @NonNull
    public final TextView tvCountDetailItem;

    @NonNull
    public final TextView tvDescDetailItem;

    @NonNull
    public final TextView tvHasSoldDetailItem;

    @NonNull
    public final CommonBoldTextView tvNameDetailItem;

    @NonNull
    public final TextView tvPrePriceDetailItem;

    @NonNull
    public final TextView tvPriceDetailItem;

    @NonNull
    public final TextView tvPriceUnitDetailItem;

    @NonNull
    public final TextView tvSaleDetailItem;

    @Bindable
    protected SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean mItem;

    /**
     * The view arguments must come in the order the subclass supplies them from its mapped array.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemContentGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddDetailItem
        , ImageView ivGoodsDetailItem
        , ImageView ivReduceDetailItem
        , TextView tvCountDetailItem
        , TextView tvDescDetailItem
        , TextView tvHasSoldDetailItem
        , CommonBoldTextView tvNameDetailItem
        , TextView tvPrePriceDetailItem
        , TextView tvPriceDetailItem
        , TextView tvPriceUnitDetailItem
        , TextView tvSaleDetailItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddDetailItem = ivAddDetailItem;
        this.ivGoodsDetailItem = ivGoodsDetailItem;
        this.ivReduceDetailItem = ivReduceDetailItem;
        this.tvCountDetailItem = tvCountDetailItem;
        this.tvDescDetailItem = tvDescDetailItem;
        this.tvHasSoldDetailItem = tvHasSoldDetailItem;
        this.tvNameDetailItem = tvNameDetailItem;
        this.tvPrePriceDetailItem = tvPrePriceDetailItem;
        this.tvPriceDetailItem = tvPriceDetailItem;
        this.tvPriceUnitDetailItem = tvPriceUnitDetailItem;
        this.tvSaleDetailItem = tvSaleDetailItem;
    }

    /**
     * Implemented by the concrete binding; getItem returns whatever was last stored in mItem, or
     * null before any item is set.
     */
    public abstract void setItem(@Nullable SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean Item);
    @Nullable
    public SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemContentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_content_goods_layout with the default component. Passing the parent as
        // root with attachToRoot false gives the view layout params from that parent without
        // adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContentGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_content_goods_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContentGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_content_goods_layout, null, false, component);
    }
    @NonNull
    public static ItemContentGoodsLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_content_goods_layout, such as a recycled item
        // view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemContentGoodsLayoutBinding)bind(component, view, R.layout.item_content_goods_layout);
    }
}
