/*
 * Declares the binding for the layout_index_entries_one layout: three entry slots, each a
 * ConstraintLayout holding an ImageView and a CommonBoldTextView, plus a bindable entry list that
 * the concrete subclass spreads over them. The constructor only stores the views it is given.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this
 * layout id, falling back to DataBindingUtil's default component.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;

/**
 * 首页icon入口3项item
 */
public abstract class LayoutIndexEntriesOneBinding extends ViewDataBinding {
    /**
     * Slot containers; the subclass shows or hides each one by whether the list has an item for
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemFirstEntry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemSecEntry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemThirdEntry;
    /**
     * Slot images, loaded by the subclass from each item's image URL.
     */
    @NonNull
    public final android.widget.ImageView ivItemFirstEntry;
    @NonNull
    public final android.widget.ImageView ivItemSecEntry;
    @NonNull
    public final android.widget.ImageView ivItemThirdEntry;
    /**
     * Slot titles, in the same first, second, third order as the containers.
     */
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvItemBigEntryFirst;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvItemSecEntry;
    @NonNull
    public final com.lc.zpyh.view.CommonBoldTextView tvItemThirdEntry;
    /**
     * Read by getEntryList and written by the subclass's setEntryList.
     */
    @Bindable
    protected java.util.List<com.lc.zpyh.bean.index.EntryItemBean> mEntryList;

    /**
     * Parameter order must match the subclass's super call, which casts the mapped view array into
     * these slots one by one; swapping two arguments of the same type would still compile but bind
     * the wrong view.
     */
    protected LayoutIndexEntriesOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemFirstEntry
        , androidx.constraintlayout.widget.ConstraintLayout clItemSecEntry
        , androidx.constraintlayout.widget.ConstraintLayout clItemThirdEntry
        , android.widget.ImageView ivItemFirstEntry
        , android.widget.ImageView ivItemSecEntry
        , android.widget.ImageView ivItemThirdEntry
        , com.lc.zpyh.view.CommonBoldTextView tvItemBigEntryFirst
        , com.lc.zpyh.view.CommonBoldTextView tvItemSecEntry
        , com.lc.zpyh.view.CommonBoldTextView tvItemThirdEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemFirstEntry = clItemFirstEntry;
        this.clItemSecEntry = clItemSecEntry;
        this.clItemThirdEntry = clItemThirdEntry;
        this.ivItemFirstEntry = ivItemFirstEntry;
        this.ivItemSecEntry = ivItemSecEntry;
        this.ivItemThirdEntry = ivItemThirdEntry;
        this.tvItemBigEntryFirst = tvItemBigEntryFirst;
        this.tvItemSecEntry = tvItemSecEntry;
        this.tvItemThirdEntry = tvItemThirdEntry;
    }
    public abstract void setEntryList(@Nullable java.util.List<com.lc.zpyh.bean.index.EntryItemBean> EntryList);
    @Nullable
    public java.util.List<com.lc.zpyh.bean.index.EntryItemBean> getEntryList() {
        return mEntryList;
    }
    @NonNull
    public static LayoutIndexEntriesOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the new view is also added
        // to it.
        return ViewDataBinding.<LayoutIndexEntriesOneBinding>inflateInternal(inflater, R.layout.layout_index_entries_one, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIndexEntriesOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params apply.
        return ViewDataBinding.<LayoutIndexEntriesOneBinding>inflateInternal(inflater, R.layout.layout_index_entries_one, null, false, component);
    }
    public static LayoutIndexEntriesOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIndexEntriesOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_index_entries_one, since the result is cast to this type.
        return (LayoutIndexEntriesOneBinding)bind(component, view, R.layout.layout_index_entries_one);
    }
}
