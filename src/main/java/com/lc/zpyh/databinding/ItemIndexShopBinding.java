/*
 * Declares the typed view handles and the ShopItemBean variable for the item_index_shop layout,
 * with static inflate and bind entry points that create or attach an instance through
 * ViewDataBinding. The seven view fields are set once in the constructor, and setItemBean is left
 * abstract for a subclass to implement.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIndexShopBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivShopIndexItem;
    @NonNull
    public final android.widget.ImageView ivStarIndexItem;
    @NonNull
    public final android.widget.TextView tvDescIndexItem;
    @NonNull
    public final android.widget.TextView tvRestShopItemIndex;
    @NonNull
    public final android.widget.TextView tvSalesIndexItem;
    @NonNull
    public final android.widget.TextView tvScoreIndexItem;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvShopTitleIndexItem;
    // variables
    @Bindable
    @Nullable
    protected com.lc.zpyh.bean.ShopItemBean mItemBean;

    protected ItemIndexShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShopIndexItem
        , android.widget.ImageView ivStarIndexItem
        , android.widget.TextView tvDescIndexItem
        , android.widget.TextView tvRestShopItemIndex
        , android.widget.TextView tvSalesIndexItem
        , android.widget.TextView tvScoreIndexItem
        , com.lc.zpyh.view.CommonBoldTextView tvShopTitleIndexItem
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopIndexItem = ivShopIndexItem;
        this.ivStarIndexItem = ivStarIndexItem;
        this.tvDescIndexItem = tvDescIndexItem;
        this.tvRestShopItemIndex = tvRestShopItemIndex;
        this.tvSalesIndexItem = tvSalesIndexItem;
        this.tvScoreIndexItem = tvScoreIndexItem;
        this.tvShopTitleIndexItem = tvShopTitleIndexItem;
    }
    /**
     * Abstract: storing the bean and any view updates belong to the concrete subclass.
     */
    public abstract void setItemBean(@Nullable com.lc.zpyh.bean.ShopItemBean ItemBean);
    /**
     * Returns the bean held in mItemBean, or null if none has been set.
     */
    @Nullable
    public com.lc.zpyh.bean.ShopItemBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemIndexShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_index_shop and returns the binding created for it.
        return ViewDataBinding.<ItemIndexShopBinding>inflateInternal(inflater, com.lc.zpyh.R.layout.item_index_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's XML layout params are not generated.
        return ViewDataBinding.<ItemIndexShopBinding>inflateInternal(inflater, com.lc.zpyh.R.layout.item_index_shop, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIndexShopBinding bind(@NonNull android.view.View view) {
        // Binds an existing view inflated from item_index_shop using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexShopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (ItemIndexShopBinding)bind(bindingComponent, view, com.lc.zpyh.R.layout.item_index_shop);
    }
}
