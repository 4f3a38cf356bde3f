/*
 * Pushes an EntryItemBean's image URL and title into the entry layout's ImageView and bold text
 * view. The bean is kept as a plain field with no observation (local field count 0), so only
 * setItemBean or setVariable with BR.itemBean sets dirty bit 0x1 and queues a rebind. Changes made
 * inside the bean afterwards are not picked up. invalidateAll uses bit 0x2, and executeBindings
 * treats either bit the same way, rebinding both views.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.zpyh.BR;

public class ItemEntryLayoutBindingImpl extends ItemEntryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag, and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemEntryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEntryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing inside the bean is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            );
        this.clItemEntry.setTag(null);
        this.ivItemEntry.setTag(null);
        this.tvItemBigEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also replaces the all-ones start value of mDirtyFlags.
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
        // itemBean is the only variable this layout accepts; other ids return false so the caller
        // can tell the variable was not applied.
        if (BR.itemBean == variableId) {
            setItemBean((com.lc.zpyh.bean.index.EntryItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.lc.zpyh.bean.index.EntryItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no property notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItemBean call during the pass queues another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanImg = null;
        com.lc.zpyh.bean.index.EntryItemBean itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, and those nulls are still passed to the two
                // setters below.
                if (itemBean != null) {
                    // read itemBean.img
                    itemBeanImg = itemBean.getImg();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes true and a 0 dimension, whereas the goods layouts pass a null Boolean and the
            // item_round_size dimension.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivItemEntry, itemBeanImg, true, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBigEntry, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
