/*
 * Binds an order row: the shop image and name, a price equal to amount paid plus freight, and a
 * goods count text. The count setter sets bit 0x1, the order setter sets 0x2 and invalidateAll
 * sets 0x4. executeBindings recomputes the order values under mask 0x6 and the count text under
 * mask 0x5. As a result, changing only the count does not reload the image or price, and changing
 * only the order does not rebuild the count text.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten views found by id occupy slots 5 to 14; executeBindings writes no data to them.
        // Slots 0 to 4 are the tagged views that receive bindings, for 15 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.ll_order_content, 6);
        sViewsWithIds.put(R.id.rv_order_goods, 7);
        sViewsWithIds.put(R.id.ll_order_goods_one, 8);
        sViewsWithIds.put(R.id.iv_goods_order_item, 9);
        sViewsWithIds.put(R.id.tv_goods_order_item, 10);
        sViewsWithIds.put(R.id.tv_goods_desc, 11);
        sViewsWithIds.put(R.id.tv_left_btn_order_item, 12);
        sViewsWithIds.put(R.id.ll_end_btn_order_item, 13);
        sViewsWithIds.put(R.id.tv_end_btn_order_item, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example
        // ivGoodsOrderItem is bindings[9] while ivShopOrderItem is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            );
        // Only slots 0 to 4 carried binding tags, so only those views are cleared here.
        this.ivShopOrderItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountOrderItem.setTag(null);
        this.tvPriceOrderItem.setTag(null);
        this.tvShopNameShopItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both the 0x6 and the 0x5 masks, so a full refresh redoes the
                // order values and the count text.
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
        // Unboxing a null for the count throws a NullPointerException.
        if (BR.goodsCount == variableId) {
            setGoodsCount((int) variable);
        }
        else if (BR.orderItemBean == variableId) {
            setOrderItemBean((com.lc.zpyh.bean.order.OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCount(int goodsCount) {
        // Bit 0x1 is covered only by mask 0x5, so only the count text is rebuilt.
        this.mGoodsCount = goodsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsCount);
        super.requestRebind();
    }
    @Override
    public void setOrderItemBean(@Nullable com.lc.zpyh.bean.order.OrderItemBean orderItemBean) {
        // Bit 0x2 is covered only by mask 0x6, so the image, price and shop name are refreshed
        // while the count text is left alone.
        this.mOrderItemBean = orderItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderItemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local observable fields are registered; every call
        // returns false.
        switch (localFieldId) {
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
        // Both values are read once, outside the lock, and every computation below uses these
        // local copies.
        int goodsCount = mGoodsCount;
        com.lc.zpyh.bean.order.OrderItemBean orderItemBean = mOrderItemBean;
        int tvCountOrderItemAndroidStringOrderGoodsCountGoodsCount = 0;
        java.lang.String orderItemBeanMerchantImg = null;
        java.lang.String tvCountOrderItemAndroidResourcesGetString = null;
        int orderItemBeanActualAmountPaid = 0;
        int orderItemBeanOrderFreight = 0;
        java.lang.String orderItemBeanMerchantName = null;

        // Mask 0x6 is the order bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order leaves amount paid and freight at 0, so the price becomes 0 and the
                // image and shop name become null.
                if (orderItemBean != null) {
                    // read orderItemBean.actualAmountPaid
                    orderItemBeanActualAmountPaid = orderItemBean.getActualAmountPaid();
                    // read orderItemBean.orderFreight
                    orderItemBeanOrderFreight = orderItemBean.getOrderFreight();
                    // read orderItemBean.merchantImg
                    orderItemBeanMerchantImg = orderItemBean.getMerchantImg();
                    // read orderItemBean.merchantName
                    orderItemBeanMerchantName = orderItemBean.getMerchantName();
                }
                // read orderItemBean.actualAmountPaid + orderItemBean.orderFreight
                tvCountOrderItemAndroidStringOrderGoodsCountGoodsCount = (orderItemBeanActualAmountPaid) + (orderItemBeanOrderFreight);
        }
        // Mask 0x5 is the count bit plus the full-refresh bit; with a count of 3,
        // order_goods_count is formatted with 3.
        if ((dirtyFlags & 0x5L) != 0) {
            // read tvCountOrderItem.getResources().getString(R.string.order_goods_count, goodsCount)
            tvCountOrderItemAndroidResourcesGetString = tvCountOrderItem.getResources().getString(R.string.order_goods_count, goodsCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivShopOrderItem, orderItemBeanMerchantImg, (java.lang.Boolean) null, ivShopOrderItem.getResources().getDimension(R.dimen.item_round_size));
            // The price is the int sum of the two getters: paid 1500 and freight 300 give 1800.
            // How it is displayed is decided by BindingHelper.setPrice.
            com.lc.zpyh.util.BindingHelper.setPrice(this.tvPriceOrderItem, tvCountOrderItemAndroidStringOrderGoodsCountGoodsCount, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNameShopItem, orderItemBeanMerchantName);
        }
        // The count text is applied only under the mask that computed it, so the string is never
        // null when a set count triggers the pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountOrderItem, tvCountOrderItemAndroidResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsCount
        flag 1 (0x2L): orderItemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
