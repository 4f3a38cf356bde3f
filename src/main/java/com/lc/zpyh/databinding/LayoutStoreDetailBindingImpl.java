/*
 * Binds a store detail screen's views to three inputs: a status bar height, a merchant info bean
 * and a StoreViewModel whose four LiveData fields hold the cart total price, the paging state, the
 * loading state and the item count. Setters and observer callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. The bean is observed in local slot 4 and the
 * LiveData in slots 0 to 3, so their changes arrive through onFieldChange. Bit 0x200, set by
 * invalidateAll, is part of every mask, so a full pass refreshes every bound view.
 */
package com.lc.zpyh.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean;
import com.lc.zpyh.store.detail.StoreViewModel;
import com.lc.zpyh.util.BindingHelper;

/**
 * Dirty bit map used throughout: 0x1 total price, 0x2 init paging, 0x4 loading, 0x8 total count,
 * 0x10 bean, 0x20 status bar height, 0x40 view model, 0x80 attention count, 0x100 user attention,
 * 0x200 full refresh; higher bits are only set on the local copy inside executeBindings.
 */
public class LayoutStoreDetailBindingImpl extends LayoutStoreDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that need a field but carry no
        // binding expression; each slot must match the index cast in the private constructor, for
        // example iv_back_store_detail at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info_store_detail, 14);
        sViewsWithIds.put(R.id.iv_star_store_detail, 15);
        sViewsWithIds.put(R.id.v_store_bottom_content, 16);
        sViewsWithIds.put(R.id.mi_store_detail, 17);
        sViewsWithIds.put(R.id.fcv_content_store_detail, 18);
        sViewsWithIds.put(R.id.iv_back_store_detail, 19);
        sViewsWithIds.put(R.id.iv_search_store_detail, 20);
        sViewsWithIds.put(R.id.iv_share_store_detail, 21);
        sViewsWithIds.put(R.id.cl_bottom_goods_detail, 23);
        sViewsWithIds.put(R.id.iv_box_store_detail, 24);
        sViewsWithIds.put(R.id.ll_price_bottom_detail, 25);
        sViewsWithIds.put(R.id.tv_price_unit_bottom_detail, 26);
        sViewsWithIds.put(R.id.tv_start_price_detail, 27);
        sViewsWithIds.put(R.id.tv_submit_store_detail, 28);
        sViewsWithIds.put(R.id.fcv_cart_container, 22);
    }
    /**
     * Views that have binding expressions but no id, so they are kept as private fields: 11
     * follows the loading state, 12 is the cart count badge and 9 follows the init paging state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.lc.zpyh.view.CommonBoldTextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the inflated tree into an array of 29 slots, indices 0 to 28, which the
     * private constructor then reads by position.
     */
    public LayoutStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, ids 0 to 4 as dispatched in
        // onFieldChange; the casts must stay in the exact parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lc.zpyh.view.StoreNestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            );
        // The tags used to locate bound views are cleared once the views have been found, so they
        // no longer hold lookup markers.
        this.flRootView.setTag(null);
        this.ivCoverStoreDetail.setTag(null);
        this.ivMainStoreDetail.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.lc.zpyh.view.CommonBoldTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTitleBarStoreDetail.setTag(null);
        this.snsStoreDetail.setTag(null);
        this.tvFocusStoreDetail.setTag(null);
        this.tvFollowStoreDetail.setTag(null);
        this.tvNameStoreDetail.setTag(null);
        this.tvPriceBottomDetail.setTag(null);
        this.tvSalesGoodsDetail.setTag(null);
        this.tvScoreStoreDetail.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no pending work, because 0x200 is included in
                // every mask that executeBindings checks.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or an observer marked something that executeBindings has not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statusBarHeight == variableId) {
            // The cast unboxes to int, so passing null for this id throws NullPointerException.
            setStatusBarHeight((int) variable);
        }
        else if (BR.detailBean == variableId) {
            setDetailBean((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lc.zpyh.store.detail.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain int cannot be observed, so only this setter marks 0x20; the value reaches the title
     * bar padding on the next pass.
     */
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    public void setDetailBean(@Nullable com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean DetailBean) {
        // Moves the change listener from the previous bean to the new one, or drops it on null, so
        // later attentionCount and userAttention changes reach onChangeDetailBean through slot 4.
        updateRegistration(4, DetailBean);
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }
    /**
     * Only marks 0x40; the LiveData observers of the new view model are registered in
     * executeBindings, since 0x40 is part of masks 0x241 to 0x248.
     */
    public void setViewModel(@Nullable com.lc.zpyh.store.detail.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInitPaging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDetailBean((com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so only that id marks the price
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitPaging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitPaging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBean(com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean DetailBean, int fieldId) {
        // BR._all means the whole bean changed and sets 0x10, which every detail mask includes.
        // attentionCount and userAttention refresh only one group of views, 0x80 for the follower
        // count and 0x100 for the follow button. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.attentionCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.userAttention) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock; a change made while views are
        // being written sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarHeight = mStatusBarHeight;
        SelectMerchantInfonNewBean.MerchantInfoBean detailBean = mDetailBean;
        StoreViewModel viewModel = mViewModel;
        String scoreText = null;
        String salesText = null;
        String detailBeanBackdrop = null;
        String detailBeanImg = null;
        String detailBeanName = null;
        int snsStoreDetailVisibility = 0;
        String followNumberText = null;
        Drawable followBackground = null;
        String followText = null;
        int followTextColor = 0;

        // Runs when any input read from the bean is dirty: a full refresh, a new bean, attention
        // count or user attention.
        if ((dirtyFlags & 0x390L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                double detailBeanScore = 0.0;
                int detailBeanSales = 0;
                // With a null bean the score stays 0.0 and sales 0, so both texts are formatted
                // with zeros while the scroll view is set to GONE.
                if (detailBean != null) {
                    detailBeanScore = detailBean.getScore();
                    detailBeanSales = detailBean.getSales();
                    detailBeanBackdrop = detailBean.getBackdrop();
                    detailBeanImg = detailBean.getImg();
                    detailBeanName = detailBean.getName();
                }
                boolean detailBeanNull = detailBean == null;
                // Bits OR-ed into the local dirtyFlags here and in the blocks below record which
                // branch was taken; mDirtyFlags itself is not changed.
                if (detailBeanNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                scoreText = tvScoreStoreDetail.getResources().getString(R.string.shop_score, detailBeanScore);
                salesText = tvSalesGoodsDetail.getResources().getString(R.string.store_sales_num, detailBeanSales);
                snsStoreDetailVisibility = detailBeanNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                // The count stays null when the bean is null and is passed unchanged to the
                // follow_number format.
                Integer detailBeanAttentionCount = detailBean != null ? detailBean.getAttentionCount() : null;
                followNumberText = tvFocusStoreDetail.getResources().getString(R.string.follow_number, detailBeanAttentionCount);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // safeUnbox turns null into 0, so only a value of exactly 1 counts as followed: 1
                // gives store_followed in score_color on bg_circle_iv_orange, while 0 or null
                // gives store_to_follow in white on bg_circle_orange.
                boolean followed = ViewDataBinding.safeUnbox(detailBean != null ? detailBean.getUserAttention() : null) == 1;
                if (followed) {
                        dirtyFlags |= 0x20000L | 0x200000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000L | 0x400000L;
                }
                followBackground = AppCompatResources.getDrawable(this.tvFollowStoreDetail.getContext(),
                        followed ? R.drawable.bg_circle_iv_orange : R.drawable.bg_circle_orange);
                followText = this.tvFollowStoreDetail.getResources()
                        .getString(followed ? R.string.store_followed : R.string.store_to_follow);
                followTextColor = getColorFromResource(this.tvFollowStoreDetail,
                        followed ? R.color.score_color : R.color.white);
            }
        }

        String viewModelTotalPriceValue = null;
        int mboundView9Visibility = 0;
        int mboundView11Visibility = 0;
        Integer viewModelTotalCountValue = null;
        int mboundView12Visibility = 0;
        boolean totalCountOver99 = false;
        // Covers a full refresh, a new view model and the four LiveData bits; a new view model
        // re-runs all four blocks so every observer moves over.
        if ((dirtyFlags & 0x24fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                MutableLiveData<String> viewModelTotalPrice = null;
                if (viewModel != null) {
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                // Re-registers slot 0 on every run of this block, replacing the observer on the
                // previous LiveData; a null view model passes null and leaves the slot without an
                // observer.
                updateLiveDataRegistration(0, viewModelTotalPrice);
                if (viewModelTotalPrice != null) {
                    viewModelTotalPriceValue = viewModelTotalPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                MutableLiveData<Boolean> viewModelInitPaging = null;
                if (viewModel != null) {
                    viewModelInitPaging = viewModel.getInitPaging();
                }
                updateLiveDataRegistration(1, viewModelInitPaging);
                // A null LiveData or a null value unboxes to false, which hides view 9.
                boolean initPaging = ViewDataBinding.safeUnbox(viewModelInitPaging != null ? viewModelInitPaging.getValue() : null);
                if (initPaging) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                mboundView9Visibility = initPaging ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // Loading true shows view 11; a null LiveData or a null value hides it.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                mboundView11Visibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                MutableLiveData<Integer> viewModelTotalCount = null;
                if (viewModel != null) {
                    viewModelTotalCount = viewModel.getTotalCount();
                }
                updateLiveDataRegistration(3, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    viewModelTotalCountValue = viewModelTotalCount.getValue();
                }
                // Worked cases: 150 is both over 99 and positive, so the badge shows
                // goods_count_hundred; 42 shows the plain text 42; a null count unboxes to 0 and
                // hides the badge.
                int totalCount = ViewDataBinding.safeUnbox(viewModelTotalCountValue);
                totalCountOver99 = totalCount > 99;
                boolean totalCountPositive = totalCount > 0;
                if (totalCountOver99) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        // Bit 0x1000000 marks a count of 99 or less and is read below to choose
                        // the plain number text.
                        dirtyFlags |= 0x1000000L;
                }
                if (totalCountPositive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                mboundView12Visibility = totalCountPositive ? View.VISIBLE : View.GONE;
            }
        }

        // cart badge: the plain count, or the "99+" text above 99
        String countText = (dirtyFlags & 0x1000000L) != 0 && viewModelTotalCountValue != null ? viewModelTotalCountValue.toString() : null;
        // Without a count bit the text is set to null, but the badge is not written on such a pass
        // because its writes use the same 0x248 mask.
        if ((dirtyFlags & 0x248L) != 0) {
            if (totalCountOver99) {
                countText = mboundView12.getResources().getString(R.string.goods_count_hundred);
            }
        }
        else {
            countText = null;
        }

        // Writes the bean-driven views only under their own mask; the cover image passes 0f as the
        // last loadImageUrl argument, and the main image passes the dp_4 dimension.
        if ((dirtyFlags & 0x210L) != 0) {
            BindingHelper.loadImageUrl(this.ivCoverStoreDetail, detailBeanBackdrop, (java.lang.Boolean) null, 0f);
            BindingHelper.loadImageUrl(this.ivMainStoreDetail, detailBeanImg, (java.lang.Boolean) null, this.ivMainStoreDetail.getResources().getDimension(R.dimen.dp_4));
            this.snsStoreDetail.setVisibility(snsStoreDetailVisibility);
            TextViewBindingAdapter.setText(this.tvNameStoreDetail, detailBeanName);
            TextViewBindingAdapter.setText(this.tvSalesGoodsDetail, salesText);
            TextViewBindingAdapter.setText(this.tvScoreStoreDetail, scoreText);
        }
        // Each view group is written only when its mask matches, so views unrelated to the changed
        // inputs are left untouched.
        if ((dirtyFlags & 0x244L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.mboundView12.setVisibility(mboundView12Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, countText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The status bar height becomes the top padding of the title bar, so a change to it
            // refreshes only this view.
            ViewBindingAdapter.setPaddingTop(this.rlTitleBarStoreDetail, statusBarHeight);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.tvFocusStoreDetail, followNumberText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Text, background and colour are all written together so the follow button never
            // mixes the followed and not-followed styles.
            TextViewBindingAdapter.setText(this.tvFollowStoreDetail, followText);
            ViewBindingAdapter.setBackground(this.tvFollowStoreDetail, followBackground);
            this.tvFollowStoreDetail.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The total price string is shown as is and is null when the view model, its LiveData
            // or the value is null.
            TextViewBindingAdapter.setText(this.tvPriceBottomDetail, viewModelTotalPriceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
