/*
 * Fills a goods list item from an IndexGoodsItemBean: the image URL goes into ivGoodsItem using
 * the item_round_size dimension, along with the name, the price and the shop name, and the score
 * and sales count are formatted through string resources. Nothing on the bean is observed, so
 * views change only when setItemBean or invalidateAll raise a bit in mDirtyFlags. The next
 * executeBindings pass then copies and clears those bits under the object lock and rewrites every
 * bound view.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemIndexGoodsBindingImpl extends ItemIndexGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 are found by view id and get no bindings; the other slots are located by
        // tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_price_unit, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndexGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 image, 2 name, 3 price, 4 sales, 5 shop name, 6 score, 7 price
        // unit, 8 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIndexGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the bean is read as plain values, so later changes inside it are
        // not seen until setItemBean is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[3]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.ivGoodsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvSalesGoodsItem.setTag(null);
        this.tvShopNameGoodsItem.setTag(null);
        this.tvShopScoreGoodsItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass after construction writes
                // all views.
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
        // Any other variable id returns false and leaves the bean unchanged.
        if (BR.itemBean == variableId) {
            setItemBean((com.lc.zpyh.bean.index.IndexGoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.lc.zpyh.bean.index.IndexGoodsItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced; setting the same bean again still forces a full
            // rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBeanPrice = 0;
        java.lang.String itemBeanGetScore = null;
        android.content.res.Resources tvShopScoreGoodsItemResourcesItemBeanGetScore = null;
        java.lang.String itemBeanImg = null;
        java.lang.String itemBeanCommodityName = null;
        android.content.res.Resources tvSalesGoodsItemResourcesItemBeanGetSales = null;
        java.lang.String itemBeanGetScoreItemBeanGetSales = null;
        java.lang.String itemBeanShopName = null;
        int itemBeanSales = 0;
        com.lc.zpyh.bean.index.IndexGoodsItemBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field keeps its default, null for the strings and 0 for
                // price and sales, yet the formatting below still runs.
                if (itemBean != null) {
                    // read itemBean.img
                    itemBeanImg = itemBean.getImg();
                    // read itemBean.commodityName
                    itemBeanCommodityName = itemBean.getCommodityName();
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read itemBean.shopName
                    itemBeanShopName = itemBean.getShopName();
                    // read itemBean.score
                    itemBeanGetScore = itemBean.getScore();
                    // read itemBean.sales
                    itemBeanSales = itemBean.getSales();
                }


                // read @string/shop_score
                tvShopScoreGoodsItemResourcesItemBeanGetScore = tvShopScoreGoodsItem.getResources();
                // The raw score is replaced by the shop_score text in the same variable, which
                // then goes to tvShopScoreGoodsItem.
                itemBeanGetScore = tvShopScoreGoodsItemResourcesItemBeanGetScore.getString(R.string.shop_score, itemBeanGetScore);

                // read @string/sale_count
                tvSalesGoodsItemResourcesItemBeanGetSales = tvSalesGoodsItem.getResources();
                // itemBeanGetScoreItemBeanGetSales holds the sale_count text built from the int
                // sales count and is shown in tvSalesGoodsItem.
                itemBeanGetScoreItemBeanGetSales = tvSalesGoodsItemResourcesItemBeanGetSales.getString(R.string.sale_count, itemBeanSales);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are rewritten together on any dirty bit, since the bean is the only
            // input.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivGoodsItem, itemBeanImg, (java.lang.Boolean) null, this.ivGoodsItem.getResources().getDimension(R.dimen.item_round_size));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemBeanCommodityName);
            com.lc.zpyh.util.BindingHelper.setPrice(this.tvGoodsPrice, itemBeanPrice, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesGoodsItem, itemBeanGetScoreItemBeanGetSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNameGoodsItem, itemBeanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopScoreGoodsItem, itemBeanGetScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    */
}
