/*
 * Shows one classify entry as a TextView: the entry's name becomes the text, and its selected flag
 * picks the text color and background color. The item is registered as an observable in slot 0, so
 * a change to its selected property only marks bit 0x2 and redraws the colors without re-reading
 * the name. The dirty bits are 0x1 for item replaced or fully changed, 0x2 for selected changed
 * and 0x4 for full invalidation, always accessed under synchronized(this).
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class LayoutClassifyItemBindingImpl extends LayoutClassifyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This layout has no includes and no id-only views.
        sViewsWithIds = null;
    }

    public LayoutClassifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is used: the root view is itself the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutClassifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // The tag used to locate the view is cleared; setRootTag then links the view back to this
        // binding.
        this.tvAppointmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with the invalidate bit, which is inside both the 0x5
                // and 0x7 masks, so the text and colors are both written.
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
        // Any other id is ignored and reported as not set.
        if (BR.item == variableId) {
            setItem((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean Item) {
        // Registration happens before the field is stored. It swaps the observed object in slot 0,
        // so notifications from the previous item stop reaching this binding; a null item leaves
        // the slot unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean Item, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and refreshes both the name and the colors. A
        // selected change sets only 0x2, which refreshes just the colors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemClassifyName = null;
        com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean item = mItem;
        boolean itemSelected = false;
        int itemSelectedTextColor = 0;
        int itemSelectedBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the item bit plus the invalidate bit. The name is read only when the item is
            // replaced or invalidated, not on a selected-only change.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.classifyName
                        itemClassifyName = item.getClassifyName();
                    }
            }
            // 0x7 also includes the selected bit, so the colors are recomputed on any change.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.selected ? @color/main_text_color : @color/common_text_color
                    itemSelectedTextColor = ((itemSelected) ? (getColorFromResource(tvAppointmentTitle, R.color.main_text_color)) : (getColorFromResource(tvAppointmentTitle, R.color.common_text_color)));
                    // read item.selected ? @color/white : @color/transparent
                    itemSelectedBackgroundColor = ((itemSelected) ? (getColorFromResource(tvAppointmentTitle, R.color.white)) : (getColorFromResource(tvAppointmentTitle, R.color.transparent)));
            }
        }
        // For example, selected true gives main_text_color on white, while selected false or a
        // null item gives common_text_color on transparent.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvAppointmentTitle.setTextColor(itemSelectedTextColor);
            // The resolved color int is wrapped in a drawable because the background setter takes
            // a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAppointmentTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSelectedBackgroundColor));
        }
        // For example, flags 0x2 (selected only) & 0x5 = 0 leaves the text unchanged. Flags 0x1 &
        // 0x5 is nonzero, so the name is written again, and a null item sets a null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointmentTitle, itemClassifyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
