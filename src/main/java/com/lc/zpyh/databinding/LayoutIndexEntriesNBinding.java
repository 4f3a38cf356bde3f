/*
 * Declares the typed binding for layout_index_entries_n: one ViewPager2 field and a bindable list
 * of EntryItemBean. The static inflate and bind factories all resolve to that layout, and the
 * overloads without a component use DataBindingUtil's default component. A subclass implements
 * setEntryList and applies the list to the pager.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.EntryItemBean;

import java.util.List;

public abstract class LayoutIndexEntriesNBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ViewPager2 vpEntriesIndex;
    // variables
    @Bindable
    protected List<EntryItemBean> mEntryList;

    /**
     * Stores the pager view passed in from the subclass's mapped bindings; _localFieldCount is the
     * number of observed slots.
     */
    protected LayoutIndexEntriesNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 vpEntriesIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpEntriesIndex = vpEntriesIndex;
    }
    /**
     * Implementations store the list and schedule a rebind; a null list is allowed by the
     * annotation.
     */
    public abstract void setEntryList(@Nullable List<EntryItemBean> entryList);
    @Nullable
    public List<EntryItemBean> getEntryList() {
        // Returns the last list passed to setEntryList, or null before any call.
        return mEntryList;
    }

    @NonNull
    public static LayoutIndexEntriesNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_index_entries_n, optionally attaches it to root, and
        // creates its binding.
        return ViewDataBinding.<LayoutIndexEntriesNBinding>inflateInternal(inflater, R.layout.layout_index_entries_n, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutIndexEntriesNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<LayoutIndexEntriesNBinding>inflateInternal(inflater, R.layout.layout_index_entries_n, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutIndexEntriesNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIndexEntriesNBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps an already inflated view, and the cast assumes the view came from
        // layout_index_entries_n.
        return (LayoutIndexEntriesNBinding)bind(bindingComponent, view, R.layout.layout_index_entries_n);
    }
}
