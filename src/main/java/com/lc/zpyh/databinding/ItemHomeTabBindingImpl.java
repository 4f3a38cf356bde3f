/*
 * Binds one MainTabBean to a home tab item whose whole look follows the bean's selected LiveData:
 * text colour, the background drawable of the plain view in slot 2, the width and height of
 * rlTabIcon, and whether selectedId or normalId is loaded into ivTabIcon. The title follows only
 * the bean. setItemBean and LiveData changes raise bits in mDirtyFlags and request a rebind, and
 * executeBindings copies and clears those bits under the object lock before touching views. The
 * LiveData is re-registered as observed slot 0 on each pass, so a bean holding a new LiveData is
 * followed.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: every slot, rlTabIcon included, is found by tag, so the constructor
        // clears all their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 rlTabIcon, 2 the background view, 3 ivTabIcon, 4 tvTabName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivTabIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlTabIcon.setTag(null);
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 and 0x6 masks, so the first pass after construction
                // sets every view.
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
            // Bit 0x2 marks the bean as replaced; it reruns the title and all selection-driven
            // views.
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
        // Only BR._all marks bit 0x1; other field ids return false and do not rebind.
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
            // Taking and clearing under the lock lets changes made during this pass queue a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemBeanSelected = null;
        boolean itemBeanSelectedGetValue = false;
        int itemBeanSelectedTextColor = 0;
        com.lc.zpyh.main.MainTabBean itemBean = mItemBean;
        android.graphics.drawable.Drawable itemBeanSelectedBackground = null;
        java.lang.String itemBeanTitle = null;
        int itemBeanSelectedId = 0;
        int itemBeanNormalId = 0;
        float itemBeanSelectedIconSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemBean != null) {
                    // read itemBean.selected
                    itemBeanSelected = itemBean.getSelected();
                }
                // Null unregisters from the previous LiveData, for example when the bean is
                // cleared.
                updateLiveDataRegistration(0, itemBeanSelected);


                // safeUnbox makes a null value false, so no bean or no value renders the
                // unselected look.
                if (itemBeanSelected != null) {
                    // read itemBean.selected.getValue()
                    itemBeanSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanSelected.getValue());
                }
            // Branch bits exist only in this local copy; 0x200 (unselected) and 0x400 (selected)
            // gate the normalId and selectedId reads, so only the shown icon id is fetched.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBeanSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                if(itemBeanSelectedGetValue) {
                        itemBeanSelectedTextColor = getColorFromResource(tvTabName, R.color.text);
                }
                else {
                        itemBeanSelectedTextColor = getColorFromResource(tvTabName, R.color.text_gray);
                }
                // AppCompatResources loads the drawable with the background view's own context.
                if(itemBeanSelectedGetValue) {
                        itemBeanSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_tab_selected);
                }
                else {
                        itemBeanSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_tab_normal);
                }


            // The title is read only when the bean changed or all was invalidated, not for a
            // selection change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
            }
                // getDimension returns pixels as a float, which is passed to both width and height
                // below, giving a square container in either state.
                if(itemBeanSelectedGetValue) {
                        itemBeanSelectedIconSize = rlTabIcon.getResources().getDimension(R.dimen.tab_selected_size);
                }
                else {
                        itemBeanSelectedIconSize = rlTabIcon.getResources().getDimension(R.dimen.tab_normal_size);
                }


            if ((dirtyFlags & 0x200L) != 0) {
                if (itemBean != null) {
                    // read itemBean.normalId
                    itemBeanNormalId = itemBean.getNormalId();
                }
            }


            if ((dirtyFlags & 0x400L) != 0) {
                if (itemBean != null) {
                    // read itemBean.selectedId
                    itemBeanSelectedId = itemBean.getSelectedId();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // When selected, the selectedId read under 0x400 overwrites this variable, so
                // itemBeanNormalId carries whichever id is displayed; with no bean it stays 0.
                if(itemBeanSelectedGetValue) {
                        // read itemBean.selectedId
                        itemBeanNormalId = itemBeanSelectedId;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lc.zpyh.util.BindingHelper.loadImageRes(this.ivTabIcon, itemBeanNormalId, (boolean) true);
            com.lc.zpyh.util.BindingHelper.backgroundRes(this.mboundView2, itemBeanSelectedBackground);
            com.lc.zpyh.util.BindingHelper.setLayoutWidth(this.rlTabIcon, itemBeanSelectedIconSize);
            com.lc.zpyh.util.BindingHelper.setLayoutHeight(this.rlTabIcon, itemBeanSelectedIconSize);
            this.tvTabName.setTextColor(itemBeanSelectedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on bits 0x2 or 0x4; with no bean the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
