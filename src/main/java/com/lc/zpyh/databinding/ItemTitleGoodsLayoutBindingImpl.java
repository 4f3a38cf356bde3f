/*
 * Writes the item's classifyName into the single TextView, which is also the layout root at
 * bindings[0]. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings acts on either
 * bit through mask 0x3. A null item writes null text, so the title is cleared.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;

public class ItemTitleGoodsLayoutBindingImpl extends ItemTitleGoodsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is found by id only; the one slot comes from the root's binding
        // tag.
        sViewsWithIds = null;
    }

    public ItemTitleGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTitleGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Slot 0 is the root view itself, so its binding tag is cleared before setRootTag attaches
        // this binding to that same view.
        this.tvAppointmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes mask 0x3, so the title is rebound even before any item is
                // set.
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
        // Other ids return false so callers can tell the variable was not handled.
        if (BR.item == variableId) {
            setItem((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean Item) {
        // The dirty bit set under the lock is what makes the next executeBindings read the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset under the lock, so a setItem that runs during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClassifyName = null;
        com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemClassifyName stays null and the title is cleared.
                if (item != null) {
                    // read item.classifyName
                    itemClassifyName = item.getClassifyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointmentTitle, itemClassifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
