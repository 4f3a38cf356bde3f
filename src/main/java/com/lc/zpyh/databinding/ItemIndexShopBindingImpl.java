/*
 * Binds one ShopItemBean onto a shop row, filling the image, title, score, a sales line, a quoted
 * description and a closed-shop marker. setItemBean, or setVariable with the itemBean id, stores
 * the bean, sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of the
 * dirty bits under the lock and clears them. When the bean bit or the full-refresh bit is set, it
 * reads every bean field and pushes the results to the views. The constructor maps the inflated
 * tree into an array of views and calls invalidateAll, so the first binding pass always runs.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemIndexShopBindingImpl extends ItemIndexShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the star image is located by id, at slot 7; it receives no data below. Slots 0 to 6
        // are the views that carry bindings, and they are found from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star_index_item, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemIndexShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count: the seven tagged views plus the one view found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIndexShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. The
        // 0 says no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            );
        // After mapping, the binding tags on the bound views are no longer needed, so they are
        // cleared; the star image at slot 7 was found by id and has no such tag.
        this.ivShopIndexItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescIndexItem.setTag(null);
        this.tvRestShopItemIndex.setTag(null);
        this.tvSalesIndexItem.setTag(null);
        this.tvScoreIndexItem.setTag(null);
        this.tvShopTitleIndexItem.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because executeBindings tests mask
                // 0x3; every view is rebound even if no bean was ever set. The field also starts
                // as all ones, so a pass is pending even before this call.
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
        // Any other id is rejected so a parent binding can try it elsewhere.
        if (BR.itemBean == variableId) {
            setItemBean((com.lc.zpyh.bean.ShopItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.lc.zpyh.bean.ShopItemBean ItemBean) {
        // The bean is stored before the lock is taken. The dirty bit set inside the lock is what
        // makes executeBindings read it again, and requestRebind schedules that pass rather than
        // running it now.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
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
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during binding sets a fresh bit and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lc.zpyh.bean.ShopItemBean itemBean = mItemBean;
        java.lang.String itemBeanComments = null;
        java.lang.String itemBeanShopName = null;
        java.lang.String itemBeanScore = null;
        int itemBeanSales = 0;
        java.lang.String itemBeanImg = null;
        boolean itemBeanClose = false;
        java.lang.String tvDescIndexItemAndroidStringItemBeanComments = null;
        int tvDescIndexItemAndroidViewViewGONETvDescIndexItemAndroidViewViewVISIBLE = 0;
        java.lang.String tvSalesIndexItemAndroidResourcesGetString = null;
        int tvRestShopItemIndexAndroidViewViewVISIBLETvRestShopItemIndexAndroidViewViewGONE = 0;

        // Mask 0x3 is the bean bit 0x1 plus the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: null strings, sales 0 and close
                // false. The image and the texts then get null, and the sales line shows the
                // sale_count format filled with 0.
                if (itemBean != null) {
                    // read itemBean.comments
                    itemBeanComments = itemBean.getComments();
                    // read itemBean.shopName
                    itemBeanShopName = itemBean.getShopName();
                    // read itemBean.score
                    itemBeanScore = itemBean.getScore();
                    // read itemBean.sales
                    itemBeanSales = itemBean.getSales();
                    // read itemBean.img
                    itemBeanImg = itemBean.getImg();
                    // read itemBean.close
                    itemBeanClose = itemBean.isClose();
                }
                // The derived values follow. A closed shop makes the rest marker VISIBLE,
                // otherwise GONE. The description is wrapped in double quotes, so a comment of
                // great shows as "great". TextUtils.isEmpty treats null and an empty string alike,
                // and either one hides the description.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanClose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(itemBean.comments)
                boolean itemBeanCommentsAndroidTextTextUtilsIsEmptyItemBeanComments = android.text.TextUtils.isEmpty(itemBeanComments);
                // read ("\"") + (itemBean.comments)
                java.lang.String javaLangStringItemBeanComments = ("\"") + (itemBeanComments);
                // read itemBean.close ? View.VISIBLE : View.GONE
                tvRestShopItemIndexAndroidViewViewVISIBLETvRestShopItemIndexAndroidViewViewGONE = ((itemBeanClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvSalesIndexItem.getResources().getString(R.string.sale_count, itemBeanSales)
                tvSalesIndexItemAndroidResourcesGetString = tvSalesIndexItem.getResources().getString(R.string.sale_count, itemBeanSales);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanCommentsAndroidTextTextUtilsIsEmptyItemBeanComments) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(itemBean.comments) ? View.GONE : View.VISIBLE
                tvDescIndexItemAndroidViewViewGONETvDescIndexItemAndroidViewViewVISIBLE = ((itemBeanCommentsAndroidTextTextUtilsIsEmptyItemBeanComments) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ("\"" + itemBean.comments) + ("\"")
                tvDescIndexItemAndroidStringItemBeanComments = (javaLangStringItemBeanComments) + ("\"");
        }
        // Uses the same mask as the read block, so views are only touched when the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns the item_round_size dimension in pixels as a float; the image
            // URL and this size go to BindingHelper.loadImageUrl together.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivShopIndexItem, itemBeanImg, (java.lang.Boolean) null, ivShopIndexItem.getResources().getDimension(R.dimen.item_round_size));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescIndexItem, tvDescIndexItemAndroidStringItemBeanComments);
            this.tvDescIndexItem.setVisibility(tvDescIndexItemAndroidViewViewGONETvDescIndexItemAndroidViewViewVISIBLE);
            this.tvRestShopItemIndex.setVisibility(tvRestShopItemIndexAndroidViewViewVISIBLETvRestShopItemIndexAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesIndexItem, tvSalesIndexItemAndroidResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreIndexItem, itemBeanScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitleIndexItem, itemBeanShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(itemBean.comments) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(itemBean.comments) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): itemBean.close ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemBean.close ? View.VISIBLE : View.GONE
    flag mapping end*/
}
