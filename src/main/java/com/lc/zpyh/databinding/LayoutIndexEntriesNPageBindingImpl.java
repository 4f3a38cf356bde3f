/*
 * Concrete binding for the n-page layout, where the RecyclerView is itself the root view. Here
 * setEntryList only stores the list: it sets no dirty bit and requests no rebind. executeBindings
 * just clears the flags, so nothing in this class copies the list into the RecyclerView.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;

/**
 * 首页icon入口n行n列布局
 */
public class LayoutIndexEntriesNPageBindingImpl extends LayoutIndexEntriesNPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LayoutIndexEntriesNPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view: index 0 is both the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutIndexEntriesNPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvIndexEntryN.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but entryList, leaving that variable to other bindings.
        if (BR.entryList == variableId) {
            setEntryList((java.util.List<com.lc.zpyh.bean.index.EntryItemBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryList(@Nullable java.util.List<com.lc.zpyh.bean.index.EntryItemBean> EntryList) {
        this.mEntryList = EntryList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }
}
