/*
 * Declares the typed view handles and the MainTabBean variable for the item_home_tab layout, plus
 * static inflate and bind entry points that create or attach an instance through ViewDataBinding.
 * ItemHomeTabBindingImpl supplies setItemBean and the view updates.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivTabIcon;
    @NonNull
    public final android.widget.RelativeLayout rlTabIcon;
    @NonNull
    public final android.widget.TextView tvTabName;
    // variables
    @Bindable
    @Nullable
    protected com.lc.zpyh.main.MainTabBean mItemBean;

    protected ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTabIcon
        , android.widget.RelativeLayout rlTabIcon
        , android.widget.TextView tvTabName
    ) {
        // _localFieldCount is the number of observable slots the subclass will track;
        // ItemHomeTabBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTabIcon = ivTabIcon;
        this.rlTabIcon = rlTabIcon;
        this.tvTabName = tvTabName;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind, so views change only
     * when bindings next execute.
     */
    public abstract void setItemBean(@Nullable com.lc.zpyh.main.MainTabBean ItemBean);
    /**
     * Returns the last bean given to setItemBean, or null before any has been set.
     */
    @Nullable
    public com.lc.zpyh.main.MainTabBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning
        // of adding the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, com.lc.zpyh.R.layout.item_home_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's XML layout params are not applied.
        return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, com.lc.zpyh.R.layout.item_home_tab, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTabBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from item_home_tab; the cast holds only for a view
        // from that layout.
        return (ItemHomeTabBinding)bind(bindingComponent, view, com.lc.zpyh.R.layout.item_home_tab);
    }
}
