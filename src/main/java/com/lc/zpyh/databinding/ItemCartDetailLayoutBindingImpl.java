/*
 * Fills one cart line from a cart entry: image, name, count with its reduce button, and one or two
 * prices. setItem stores the entry and raises dirty bit 0x1, invalidateAll raises 0x2, and
 * executeBindings reads the entry once per pass, derives visibility and the displayed price, and
 * writes every bound view whenever either bit is set. No field of the entry is observed, so a
 * change inside the same entry object shows only after setItem or invalidateAll is called again.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMyCartBean;
import com.lc.zpyh.util.BindingHelper;
import com.lc.zpyh.view.CommonBoldTextView;

public class ItemCartDetailLayoutBindingImpl extends ItemCartDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression are placed at fixed indexes 7, 8 and 9 of the
        // bindings array; the bound views at indexes 0 to 6 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sale_detail_item, 7);
        sViewsWithIds.put(R.id.tv_price_unit_detail_item, 8);
        sViewsWithIds.put(R.id.iv_add_detail_item, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCartDetailLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, covering indexes 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (CommonBoldTextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.ivGoodsDetailItem.setTag(null);
        this.ivReduceDetailItem.setTag(null);
        // The root LinearLayout sits at index 0 and is kept only to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountDetailItem.setTag(null);
        this.tvNameDetailItem.setTag(null);
        this.tvPrePriceDetailItem.setTag(null);
        this.tvPriceDetailItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.item == variableId) {
                setItem((SelectMyCartBean.ListBean.CartsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectMyCartBean.ListBean.CartsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every notification returns false, so no rebind is requested from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectMyCartBean.ListBean.CartsBean item = mItem;
        String itemCommodityName = null;
        String itemSpimg = null;
        String countText = null;
        Integer itemCount = null;
        boolean prePriceNull = false;
        int prePriceVisibility = 0;
        Integer itemPrePrice = null;
        int countVisibility = 0;
        Integer itemPrice = null;
        boolean countPositive = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null item every read stays null: countText becomes the string "null",
                // safeUnbox turns the count into 0, so the count and reduce views are hidden, and
                // the pre-price view is gone.
                if (item != null) {
                    // read item.commodityName
                    itemCommodityName = item.getCommodityName();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.prePrice
                    itemPrePrice = item.getPrePrice();
                    // read item.spimg
                    itemSpimg = item.getSpimg();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read "" + item.count
                countText = ("" + itemCount);
                // read item.count > 0
                countPositive = ((ViewDataBinding.safeUnbox(itemCount)) > (0));
                // read item.prePrice == null
                prePriceNull = ((itemPrePrice) == (null));
                // read item.prePrice == null ? View.GONE : View.VISIBLE
                prePriceVisibility = ((prePriceNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(prePriceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!prePriceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

                // read item.count > 0 ? View.VISIBLE : View.GONE
                countVisibility = ((countPositive) ? (View.VISIBLE) : (View.GONE));

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.prePrice == null ? item.price : item.prePrice
                Integer displayPrice = ((prePriceNull) ? (itemPrice) : (itemPrePrice));
                // The image comes from the entry's spimg URL, with the item_round_size dimension
                // converted to pixels by getDimension.
                BindingHelper.loadImageUrl(this.ivGoodsDetailItem, itemSpimg, (Boolean) null, this.ivGoodsDetailItem.getResources().getDimension(R.dimen.item_round_size));
            // Example: count 3 gives countText "3" and countPositive true, so the reduce button
            // and count are visible; a count of 0 or null hides both.
            this.ivReduceDetailItem.setVisibility(countVisibility);
            this.tvCountDetailItem.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.tvCountDetailItem, countText);
            TextViewBindingAdapter.setText(this.tvNameDetailItem, itemCommodityName);
            // Example: price 1200 with prePrice null hides the pre-price view and shows 1200 in
            // the price view; with prePrice 900 the pre-price view shows 1200 and the price view
            // shows 900.
            this.tvPrePriceDetailItem.setVisibility(prePriceVisibility);

                // the original price goes to the pre-price view, the discounted one (if any) to the price view
                BindingHelper.setPrice(this.tvPrePriceDetailItem, (ViewDataBinding.safeUnbox(itemPrice)), true);
                BindingHelper.setPrice(this.tvPriceDetailItem, (ViewDataBinding.safeUnbox(displayPrice)), (Boolean) null);
        }
    }
}
