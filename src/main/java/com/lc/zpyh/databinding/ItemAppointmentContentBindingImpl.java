/*
 * Concrete binding that shows one appointment choice: the value as the label's text, and the
 * selected state as check-mark visibility and label colour. mDirtyFlags bit 0x1 marks a new or
 * wholly changed item, 0x2 a change to item.selected, and 0x4 a full invalidation. executeBindings
 * refreshes the visibility and colour when any of the three bits is set, but refreshes the text
 * only for bit 0x1 or 0x4.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.AppointmentListBean.DeliveryTimeDTO.ChoicesDTO;

public class ItemAppointmentContentBindingImpl extends ItemAppointmentContentBinding {

  /**
   * Both tables are null because this layout has no included layouts and no id-only views. The
   * three views are located through their binding tags instead.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ItemAppointmentContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAppointmentContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The binding array order is root at index 0, label at index 1 and check image at index 2. The
    // ImageView and TextView arguments are therefore passed in the opposite order from their
    // indices.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    // Clears the tags used while mapping the views, now that the views are held in fields.
    this.clAppointment.setTag(null);
    this.ivAppointmentCheck.setTag(null);
    this.tvAppointmentTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing, so only the full-invalidation bit remains. That bit passes
        // both the 0x7 and 0x5 masks, so every view is refreshed.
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
      setItem((ChoicesDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ChoicesDTO Item) {
    // Registers Item as observed field 0, so its change notifications reach onFieldChange. This
    // happens before mItem is assigned.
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
        return onChangeItem((ChoicesDTO) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change sets 0x1, which refreshes the text, selection visibility and colour. A
   * change to selected alone sets 0x2, which refreshes only the selection-dependent views. Any
   * other field id is ignored.
   */
  private boolean onChangeItem(ChoicesDTO Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // field id of item.selected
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
    ChoicesDTO item = mItem;
    int itemSelectedViewVisibleViewGone = 0;
    int itemSelectedTvAppointmentTimeColorMainTextColorTvAppointmentTimeColorCommonTextColor = 0;
    String itemValue = null;
    boolean itemSelected = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // A null item leaves itemSelected false. The check mark is then hidden with View.GONE and
        // the label uses common_text_color.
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

        // read item.selected ? View.VISIBLE : View.GONE
        itemSelectedViewVisibleViewGone = ((itemSelected) ? (View.VISIBLE) : (View.GONE));
        // read item.selected ? @color/main_text_color : @color/common_text_color
        itemSelectedTvAppointmentTimeColorMainTextColorTvAppointmentTimeColorCommonTextColor = ((itemSelected) ? (getColorFromResource(tvAppointmentTime, R.color.main_text_color)) : (getColorFromResource(tvAppointmentTime, R.color.common_text_color)));
    }
    // The text is re-read only when the item or the whole binding changed. For example, flags of
    // 0x2 give 0x2 & 0x5 = 0, so the text stays as it was, while 0x2 & 0x7 is nonzero, so
    // visibility and colour still update.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.value
          itemValue = item.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.ivAppointmentCheck.setVisibility(itemSelectedViewVisibleViewGone);
      this.tvAppointmentTime.setTextColor(itemSelectedTvAppointmentTimeColorMainTextColorTvAppointmentTimeColorCommonTextColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // When item is null, itemValue stays null and is passed to the adapter as the label's text.
      TextViewBindingAdapter.setText(this.tvAppointmentTime, itemValue);
    }
  }
  /* flag mapping
      flag  0 (0x1L): item
      flag  1 (0x2L): item.selected
      flag  2 (0x4L): null
    flag mapping end*/
}
