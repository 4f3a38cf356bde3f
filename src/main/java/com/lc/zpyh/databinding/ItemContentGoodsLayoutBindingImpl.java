/*
 * Binds one goods row to a commodity bean, pushing its name, image, stock, sales, two prices,
 * sold-out state and cart count into the row's views. setItem, or setVariable with BR.item, stores
 * the bean, registers it as observed field 0, sets dirty bit 0x1 and requests a rebind.
 * onChangeItem turns later property notifications into bit 0x1 for everything or bit 0x2 for the
 * count only, and invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * object lock, then refreshes the item-wide views under mask 0x5 and the count views under mask
 * 0x7.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemContentGoodsLayoutBindingImpl extends ItemContentGoodsLayoutBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; mapBindings puts tv_price_unit_detail_item in
     * slot 11 and iv_add_detail_item in slot 12 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_unit_detail_item, 11);
        sViewsWithIds.put(R.id.iv_add_detail_item, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array (indices 0 to 12), which
     * the private constructor then casts slot by slot.
     */
    public ItemContentGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemContentGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem fills with the item's
        // registration; the view arguments are taken from their fixed slots in the bindings array.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.ivGoodsDetailItem.setTag(null);
        this.ivReduceDetailItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCountDetailItem.setTag(null);
        this.tvDescDetailItem.setTag(null);
        this.tvHasSoldDetailItem.setTag(null);
        this.tvNameDetailItem.setTag(null);
        this.tvPrePriceDetailItem.setTag(null);
        this.tvPriceDetailItem.setTag(null);
        this.tvSaleDetailItem.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then queues the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing also replaces the all-ones start value of mDirtyFlags; 0x4
        // falls inside both the 0x5 and 0x7 masks, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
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
            setItem((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean Item) {
        // Registering the bean at slot 0 makes its property notifications arrive in onFieldChange
        // with localFieldId 0; this is done before the field is stored and before the rebind is
        // queued.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed and matches both masks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean Item, int fieldId) {
        // BR._all means all properties changed and rebinds everything that depends on item;
        // BR.count only sets 0x2, which reaches just the count views guarded by 0x7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property (price, inventory and so on) return false and do
        // not queue a rebind; only a new item or BR._all refreshes those views.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the pending bits under the lock; a setter running during this pass
        // sets bits in mDirtyFlags that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter for a null item: the views then get null text, prices of 0, count 0
        // and the visibility choices that follow from those values.
        java.lang.String tvSaleDetailItemAndroidStringSaleCountItemSales = null;
        java.lang.Integer itemSales = null;
        java.lang.String itemImg = null;
        java.lang.Integer itemInventory = null;
        java.lang.String itemCommodityName = null;
        int itemCount = 0;
        com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean item = mItem;
        boolean itemCountGt0 = false;
        java.lang.Integer itemPrePrice = null;
        java.lang.String tvDescDetailItemAndroidStringLastCountItemInventory = null;
        boolean itemPrePriceIsNull = false;
        boolean itemPrePriceIsSome = false;
        java.lang.Integer itemIsSoldOut = null;
        boolean itemIsSoldOutInt1 = false;
        int itemPrePriceVisibility = 0;
        int itemIsSoldOutViewGONEViewVISIBLE = 0;
        int itemIsSoldOutViewVISIBLEViewGONE = 0;
        int itemPrePriceIsSomeItemPrePriceItemPrice = 0;
        int itemCountVisibility = 0;
        int androidXdatabindingViewDataBindingSafeUnboxItemPrice = 0;
        java.lang.Integer itemPrice = null;

        // 0x7 covers item (0x1), count (0x2) and full invalidate (0x4); 0x5 leaves out the
        // count-only bit, so a BR.count change skips every item-wide read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all getters are skipped; safeUnbox turns the null Integers into
                // 0, so the row counts as not sold out and both prices become 0.
                if (item != null) {
                    // read item.commodityName
                    itemCommodityName = item.getCommodityName();
                    // read item.sales
                    itemSales = item.getSales();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.inventory
                    itemInventory = item.getInventory();
                    // read item.isSoldOut
                    itemIsSoldOut = item.getIsSoldOut();
                    // read item.prePrice
                    itemPrePrice = item.getPrePrice();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read tvSaleDetailItem.getResources().getString(R.string.sale_count, item.sales)
                tvSaleDetailItemAndroidStringSaleCountItemSales = tvSaleDetailItem.getResources().getString(R.string.sale_count, itemSales);
                // read tvDescDetailItem.getResources().getString(R.string.last_count, item.inventory)
                tvDescDetailItemAndroidStringLastCountItemInventory = tvDescDetailItem.getResources().getString(R.string.last_count, itemInventory);
                // read safeUnbox(item.isSoldOut) == 1
                itemIsSoldOutInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(itemIsSoldOut)) == (1);
                // read item.prePrice == null
                itemPrePriceIsNull = (itemPrePrice) == (null);
                // read item.prePrice != null
                itemPrePriceIsSome = (itemPrePrice) != (null);
                // read safeUnbox(item.price)
                androidXdatabindingViewDataBindingSafeUnboxItemPrice = androidx.databinding.ViewDataBinding.safeUnbox(itemPrice);
            // Bits OR-ed in these three blocks go only into the local copy, so they last for this
            // pass and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPrePriceIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPrePriceIsSome) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Sold out means isSoldOut unboxes to exactly 1: isSoldOut = 1 hides mboundView7 and
            // shows tvHasSoldDetailItem, while 0 or null does the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSoldOutInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read item.prePrice == null ? View.GONE : View.VISIBLE
                itemPrePriceVisibility = (itemPrePriceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read safeUnbox(item.isSoldOut) == 1 ? View.GONE : View.VISIBLE
                itemIsSoldOutViewGONEViewVISIBLE = (itemIsSoldOutInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read safeUnbox(item.isSoldOut) == 1 ? View.VISIBLE : View.GONE
                itemIsSoldOutViewVISIBLEViewGONE = (itemIsSoldOutInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // Count is read outside the 0x5 block because a BR.count change must refresh it;
                // with a null item it stays 0 and the reduce button and count are hidden.
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                }


                // read item.count > 0
                itemCountGt0 = (itemCount) > (0);
            // Example: count 3 makes the reduce button and count text VISIBLE; count 0 hides both.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemCountGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.count > 0 ? View.VISIBLE : View.GONE
                itemCountVisibility = (itemCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // tvPriceDetailItem shows prePrice when present, else price: with prePrice 1200 and price
        // 1500 it gets 1200 and the visible tvPrePriceDetailItem gets 1500; with prePrice null it
        // gets 1500 and tvPrePriceDetailItem is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(item.prePrice != null ? item.prePrice : item.price)
                itemPrePriceIsSomeItemPrePriceItemPrice = androidx.databinding.ViewDataBinding.safeUnbox((itemPrePriceIsSome) ? (itemPrePrice) : (itemPrice));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns item_round_size in pixels as a float; it goes to the helper
            // together with a null Boolean.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivGoodsDetailItem, itemImg, (java.lang.Boolean) null, this.ivGoodsDetailItem.getResources().getDimension(R.dimen.item_round_size));
            this.mboundView7.setVisibility(itemIsSoldOutViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescDetailItem, tvDescDetailItemAndroidStringLastCountItemInventory);
            this.tvHasSoldDetailItem.setVisibility(itemIsSoldOutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDetailItem, itemCommodityName);
            this.tvPrePriceDetailItem.setVisibility(itemPrePriceVisibility);
            // tvPrePriceDetailItem always receives item.price, with the flag true, even while it
            // is GONE.
            com.lc.zpyh.util.BindingHelper.setPrice(this.tvPrePriceDetailItem, androidXdatabindingViewDataBindingSafeUnboxItemPrice, true);
            com.lc.zpyh.util.BindingHelper.setPrice(this.tvPriceDetailItem, itemPrePriceIsSomeItemPrePriceItemPrice, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleDetailItem, tvSaleDetailItemAndroidStringSaleCountItemSales);
        }
        // Also runs for a count-only change, which sets only bit 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivReduceDetailItem.setVisibility(itemCountVisibility);
            // Concatenating with "" renders the int in decimal, so count 0 sets the text "0" even
            // though the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDetailItem, (itemCount)+"");
            this.tvCountDetailItem.setVisibility(itemCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
