/*
 * Binds one appointment time slot to a single TextView: the slot's value becomes the text, and its
 * selected flag picks the text colour and a solid background colour. Setting the item, or a
 * property-change notification from the item, raises bits in a shared dirty mask under the
 * object's lock and asks for a rebind. executeBindings later takes and clears that mask and
 * touches only the view properties whose inputs changed. The item is observed in field slot 0, so
 * a change to its selected property reaches onChangeItem without a new setItem call.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.AppointmentListBean;

public class ItemAppointmentDateBindingImpl extends ItemAppointmentDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means a new or wholly changed item, 0x2 a change of its selected property only, and
     * 0x4 a full invalidation; starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array for the one view in this layout, the root
        // TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem uses as slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tvAppointmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.item == variableId) {
                setItem((AppointmentListBean.DeliveryTimeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AppointmentListBean.DeliveryTimeDTO Item) {
        // Registering the item in slot 0 replaces any earlier registration, so only the current
        // item's property changes come back through onFieldChange.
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
                return onChangeItem((AppointmentListBean.DeliveryTimeDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; any other property id returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeItem(AppointmentListBean.DeliveryTimeDTO Item, int fieldId) {
        // BR._all means the whole item changed, BR.selected only its "selected" property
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
            // Copying and zeroing under the lock means bits raised while this binding pass runs
            // stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = null;
        AppointmentListBean.DeliveryTimeDTO item = mItem;
        int itemColor = 0;
        boolean itemSelected = false;
        int itemSolidDrawable = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Mask 0x5 skips the text on a selected-only change: with dirtyFlags 0x2, 0x2 &
                // 0x5 is 0, so the value is neither read nor applied, while 0x2 & 0x7 still
                // refreshes the colours.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.value
                    value = item.getValue();
                }


                // A null item leaves itemSelected false, which gives the common text colour and a
                // transparent background.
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
                itemColor = ((itemSelected) ? (getColorFromResource(tvAppointmentTitle, R.color.main_text_color)) : (getColorFromResource(tvAppointmentTitle, R.color.common_text_color)));
                // read item.selected ? @color/white : @color/transparent
                itemSolidDrawable = ((itemSelected) ? (getColorFromResource(tvAppointmentTitle, R.color.white)) : (getColorFromResource(tvAppointmentTitle, R.color.transparent)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvAppointmentTitle.setTextColor(itemColor);
            // The background colour is wrapped in a drawable before it is set on the view.
            ViewBindingAdapter.setBackground(this.tvAppointmentTitle, Converters.convertColorToDrawable(itemSolidDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvAppointmentTitle, value);
        }
    }
}
