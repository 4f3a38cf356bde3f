/*
 * Binds one MainTabBean to a tab item: the title goes into tvTabName, and the bean's selected
 * LiveData picks both the text colour (R.color.text or R.color.text_gray) and whether selectedId
 * or normalId is loaded into ivTabIcon. setItemBean and onFieldChange only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose inputs changed.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemHomeScanTabBindingImpl extends ItemHomeScanTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is found by view id and the other slots are found by tag, which is why the
        // constructor clears tags on them but not on rlTabIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tab_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeScanTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeScanTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the bean's selected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTabIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x4 alone passes both the 0x7 and 0x6 checks in
                // executeBindings, so every view is rebound, and the all-ones start value is
                // dropped.
                mDirtyFlags = 0x4L;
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
        if (BR.itemBean == variableId) {
            setItemBean((com.lc.zpyh.main.MainTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.lc.zpyh.main.MainTabBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 marks the bean as replaced, which reruns the title, the colour and the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBeanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBeanSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemBeanSelected, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemBeanSelected = null;
        boolean itemBeanSelectedGetValue = false;
        com.lc.zpyh.main.MainTabBean itemBean = mItemBean;
        int itemBeanSelectedTextColor = 0;
        int itemBeanNormalId = 0;
        java.lang.String itemBeanTitle = null;
        int itemBeanSelectedId = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemBean != null) {
                    // read itemBean.selected
                    itemBeanSelected = itemBean.getSelected();
                }
                // Passing null, when there is no bean or no LiveData, removes the observer from
                // the previous bean's LiveData.
                updateLiveDataRegistration(0, itemBeanSelected);


                // safeUnbox turns a null value into false, so a missing bean or a missing value
                // shows the unselected state.
                if (itemBeanSelected != null) {
                    // read itemBean.selected.getValue()
                    itemBeanSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSelected.getValue());
                }
            // Branch bits live only in this local copy: 0x20 (unselected) enables the normalId
            // read and 0x40 (selected) enables the selectedId read, so only the shown id is
            // fetched.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBeanSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if(itemBeanSelectedGetValue) {
                        itemBeanSelectedTextColor = getColorFromResource(tvTabName, R.color.text);
                }
                else {
                        itemBeanSelectedTextColor = getColorFromResource(tvTabName, R.color.text_gray);
                }


            // The title depends only on the bean, so a selection change alone (bit 0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
            }


            if ((dirtyFlags & 0x20L) != 0) {
                if (itemBean != null) {
                    // read itemBean.normalId
                    itemBeanNormalId = itemBean.getNormalId();
                }
            }


            if ((dirtyFlags & 0x40L) != 0) {
                if (itemBean != null) {
                    // read itemBean.selectedId
                    itemBeanSelectedId = itemBean.getSelectedId();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // itemBeanNormalId ends up holding the chosen icon: when selected, the selectedId
                // read under 0x40 is copied here, and otherwise the normalId read under 0x20
                // stays.
                if(itemBeanSelectedGetValue) {
                        // read itemBean.selectedId
                        itemBeanNormalId = itemBeanSelectedId;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lc.zpyh.util.BindingHelper.loadImageRes(this.ivTabIcon, itemBeanNormalId, (boolean) true);
            this.tvTabName.setTextColor(itemBeanSelectedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
