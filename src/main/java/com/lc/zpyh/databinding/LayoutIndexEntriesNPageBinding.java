/*
 * Declares the binding for the layout_index_entries_n_page layout: a RecyclerView field plus a
 * bindable entry list whose setter the concrete subclass supplies. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, taking DataBindingUtil's
 * default component when none is passed.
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
 * 首页icon入口n行n列布局
 */
public abstract class LayoutIndexEntriesNPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndexEntryN;
    /**
     * Kept in the base class so getEntryList works for any subclass; subclasses write it in
     * setEntryList.
     */
    @Bindable
    protected java.util.List<com.lc.zpyh.bean.index.EntryItemBean> mEntryList;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0, as it watches
     * no observable fields.
     */
    protected LayoutIndexEntriesNPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvIndexEntryN
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIndexEntryN = rvIndexEntryN;
    }
    public abstract void setEntryList(@Nullable java.util.List<com.lc.zpyh.bean.index.EntryItemBean> EntryList);
    @Nullable
    public java.util.List<com.lc.zpyh.bean.index.EntryItemBean> getEntryList() {
        return mEntryList;
    }
    @NonNull
    public static LayoutIndexEntriesNPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesNPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return ViewDataBinding.<LayoutIndexEntriesNPageBinding>inflateInternal(inflater, R.layout.layout_index_entries_n_page, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIndexEntriesNPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesNPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout params from a container.
        return ViewDataBinding.<LayoutIndexEntriesNPageBinding>inflateInternal(inflater, R.layout.layout_index_entries_n_page, null, false, component);
    }
    public static LayoutIndexEntriesNPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIndexEntriesNPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_index_entries_n_page, since the result is cast to this
        // type.
        return (LayoutIndexEntriesNPageBinding)bind(component, view, R.layout.layout_index_entries_n_page);
    }
}
