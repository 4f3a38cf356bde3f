package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class LayoutMineFragmentBindingImpl extends LayoutMineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged header (binding_1, paddingTop = statusBarHeight);
        // every other view with an id takes slots 2 to 29 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 2);
        sViewsWithIds.put(R.id.iv_avatar_mine, 3);
        sViewsWithIds.put(R.id.tv_username_mine, 4);
        sViewsWithIds.put(R.id.tv_phone_mine, 5);
        sViewsWithIds.put(R.id.cl_red_pack_mine, 6);
        sViewsWithIds.put(R.id.iv_icon_red_pack_mine, 7);
        sViewsWithIds.put(R.id.tv_name_red_pack_mine, 8);
        sViewsWithIds.put(R.id.tv_content_red_pack_mine, 9);
        sViewsWithIds.put(R.id.cl_focus_mine, 10);
        sViewsWithIds.put(R.id.iv_icon_focus_mine, 11);
        sViewsWithIds.put(R.id.tv_name_focus_mine, 12);
        sViewsWithIds.put(R.id.tv_content_focus_mine, 13);
        sViewsWithIds.put(R.id.cl_goods_like_mine, 14);
        sViewsWithIds.put(R.id.iv_icon_like_mine, 15);
        sViewsWithIds.put(R.id.tv_name_like_mine, 16);
        sViewsWithIds.put(R.id.tv_content_like_mine, 17);
        sViewsWithIds.put(R.id.tv_title_order_mine, 18);
        sViewsWithIds.put(R.id.ll_pay_mine, 19);
        sViewsWithIds.put(R.id.ll_prepare_mine, 20);
        sViewsWithIds.put(R.id.ll_delivery_mine, 21);
        sViewsWithIds.put(R.id.ll_comments_mine, 22);
        sViewsWithIds.put(R.id.ll_refund_mine, 23);
        sViewsWithIds.put(R.id.rl_comments_mine, 24);
        sViewsWithIds.put(R.id.rl_history_mine, 25);
        sViewsWithIds.put(R.id.rl_co_work_mine, 26);
        sViewsWithIds.put(R.id.rl_apply_question_mine, 27);
        sViewsWithIds.put(R.id.rl_settings_mine, 28);
        sViewsWithIds.put(R.id.rl_login_out_mine, 29);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable is read by the layout, so no observer slots are reserved.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[12]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[16]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[18]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vUserInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the only mask in executeBindings includes it.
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
        if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((int) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.lc.zpyh.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.lc.zpyh.bean.UserInfoBean UserInfo) {
        // No expression reads userInfo (MineFragment fills the user views itself), so the value is
        // only stored: no dirty flag, no rebind.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        int statusBarHeight = mStatusBarHeight;
        // 0x3 is statusBarHeight or full rebind; the top padding keeps the header's content below
        // the status bar.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.vUserInfo, statusBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarHeight
        flag 1 (0x2L): null
    flag mapping end*/
}
