/*
 * Binds an entry list to a layout whose only bound child is a ViewPager2, and sets the pager's
 * height from the list's size: four or fewer items pick the small entry height dimension, and more
 * pick the big one. setEntryList stores the list, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll resets the flags to 0x2 and does the same. executeBindings takes and clears the
 * flags under the object lock and acts only if one of those two bits was set. hasPendingBindings
 * reads the same flags, so it stays true from any change until the next pass.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

/**
 * 首页icon入口n项item
 */
public class LayoutIndexEntriesNBindingImpl extends LayoutIndexEntriesNBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutIndexEntriesNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views carry binding tags: index 0 is the root ConstraintLayout and index 1 the
        // pager, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutIndexEntriesNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpEntriesIndex.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds while no list is set yet; the size then reads as 0
        // and the pager gets the small height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone means every expression is rebuilt,
                // whatever bits were set before.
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
        // Any other id than the entry list's is rejected by returning false, so the
        // caller can try another binding.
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
        synchronized(this) {
            // Bit 0x1 marks the list as changed; together with 0x2 it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a list set while binding runs leaves
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.lc.zpyh.bean.index.EntryItemBean> entryList = mEntryList;
        float vpEntriesIndexHeight = 0;
        int entryListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read EntryList.size() <= 4
                    if (entryList != null) {
                        // read EntryList.size()
                        entryListSize = entryList.size();
                    }
                    // A null list counts as size 0. Example: 4 items give true and the small
                    // height, 5 give false and the big one, and null gives true.
                    boolean sizeEntryListLe4 = entryListSize <= 4;
                if((dirtyFlags & 0x3L) != 0) {
                    if(sizeEntryListLe4) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // getDimension returns the chosen dimension in pixels as a float.
            vpEntriesIndexHeight = this.vpEntriesIndex.getResources().getDimension(sizeEntryListLe4 ? R.dimen.entry_n_height_small : R.dimen.entry_n_height_big);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.lc.zpyh.util.BindingHelper.setLayoutHeight(this.vpEntriesIndex, vpEntriesIndexHeight);
        }
    }
}
