/*
 * Declares the typed view handles and the IndexGoodsItemBean variable for the item_index_goods
 * layout, plus static inflate and bind entry points routed through ViewDataBinding. The eight view
 * fields are assigned once in the constructor and never change, and ItemIndexGoodsBindingImpl
 * supplies setItemBean and fills the views.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;

public abstract class ItemIndexGoodsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivGoodsItem;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvGoodsName;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvGoodsPrice;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvGoodsPriceUnit;
    @NonNull
    public final android.widget.TextView tvSalesGoodsItem;
    @NonNull
    public final android.widget.TextView tvShopNameGoodsItem;
    @NonNull
    public final android.widget.TextView tvShopScoreGoodsItem;
    @NonNull
    public final android.view.View vDivider;
    // variables
    @Bindable
    @Nullable
    protected com.lc.zpyh.bean.index.IndexGoodsItemBean mItemBean;

    protected ItemIndexGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoodsItem
        , com.lc.zpyh.view.CommonBoldTextView tvGoodsName
        , com.lc.zpyh.view.CommonBoldTextView tvGoodsPrice
        , com.lc.zpyh.view.CommonBoldTextView tvGoodsPriceUnit
        , android.widget.TextView tvSalesGoodsItem
        , android.widget.TextView tvShopNameGoodsItem
        , android.widget.TextView tvShopScoreGoodsItem
        , android.view.View vDivider
    ) {
        // _localFieldCount is 0 in ItemIndexGoodsBindingImpl, which observes no fields of the
        // bean.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsItem = ivGoodsItem;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceUnit = tvGoodsPriceUnit;
        this.tvSalesGoodsItem = tvSalesGoodsItem;
        this.tvShopNameGoodsItem = tvShopNameGoodsItem;
        this.tvShopScoreGoodsItem = tvShopScoreGoodsItem;
        this.vDivider = vDivider;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind; the views update on the
     * next bindings pass, not inside this call.
     */
    public abstract void setItemBean(@Nullable com.lc.zpyh.bean.index.IndexGoodsItemBean ItemBean);
    /**
     * Returns the bean last passed to setItemBean, or null before the first call.
     */
    @Nullable
    public com.lc.zpyh.bean.index.IndexGoodsItemBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemIndexGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent; attachToRoot
        // adds the inflated view to root as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_index_goods and returns its binding.
        return ViewDataBinding.<ItemIndexGoodsBinding>inflateInternal(inflater, R.layout.item_index_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's XML layout params are not generated.
        return ViewDataBinding.<ItemIndexGoodsBinding>inflateInternal(inflater, R.layout.item_index_goods, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIndexGoodsBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_index_goods.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGoodsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (ItemIndexGoodsBinding)bind(bindingComponent, view, R.layout.item_index_goods);
    }
}
