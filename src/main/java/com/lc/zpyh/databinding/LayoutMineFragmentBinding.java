/*
 * Exposes the mine screen's views as typed final fields, including several CommonBoldTextView
 * instances, and holds two bindable inputs: a status bar height and a UserInfoBean. The setters
 * are abstract and the getters return the protected fields as last stored. All static factories
 * resolve the layout_mine_fragment resource through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.UserInfoBean;
import com.lc.zpyh.view.CommonBoldTextView;

/**
 * Callers get each view through its final field instead of looking it up by id, and no view field
 * can be reassigned after construction.
 */
public abstract class LayoutMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFocusMine;

  @NonNull
  public final ConstraintLayout clGoodsLikeMine;

  @NonNull
  public final ConstraintLayout clRedPackMine;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAvatarMine;

  @NonNull
  public final ImageView ivIconFocusMine;

  @NonNull
  public final ImageView ivIconLikeMine;

  @NonNull
  public final ImageView ivIconRedPackMine;

  @NonNull
  public final LinearLayout llCommentsMine;

  @NonNull
  public final LinearLayout llDeliveryMine;

  @NonNull
  public final LinearLayout llPayMine;

  @NonNull
  public final LinearLayout llPrepareMine;

  @NonNull
  public final LinearLayout llRefundMine;

  @NonNull
  public final RelativeLayout rlApplyQuestionMine;

  @NonNull
  public final RelativeLayout rlCoWorkMine;

  @NonNull
  public final RelativeLayout rlCommentsMine;

  @NonNull
  public final RelativeLayout rlHistoryMine;

  @NonNull
  public final RelativeLayout rlLoginOutMine;

  @NonNull
  public final RelativeLayout rlSettingsMine;

  @NonNull
  public final TextView tvContentFocusMine;

  @NonNull
  public final TextView tvContentLikeMine;

  @NonNull
  public final TextView tvContentRedPackMine;

  /**
   * Custom text view type; the constructor receives it already created, so this class depends only
   * on its type.
   */
  @NonNull
  public final CommonBoldTextView tvNameFocusMine;

  @NonNull
  public final CommonBoldTextView tvNameLikeMine;

  @NonNull
  public final CommonBoldTextView tvNameRedPackMine;

  @NonNull
  public final TextView tvPhoneMine;

  @NonNull
  public final CommonBoldTextView tvTitleOrderMine;

  @NonNull
  public final CommonBoldTextView tvUsernameMine;

  @NonNull
  public final ConstraintLayout vUserInfo;

  /**
   * Holds 0 until a subclass setter stores a value; getStatusBarHeight returns it unchanged.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * Null until setUserInfo stores a bean, so readers of getUserInfo must handle null.
   */
  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Twenty-nine views are passed in a fixed order and each is stored in its same-named field; a
   * subclass that swaps two arguments of the same type would bind the wrong view without any
   * error.
   */
  protected LayoutMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFocusMine, ConstraintLayout clGoodsLikeMine,
      ConstraintLayout clRedPackMine, ConstraintLayout clUserInfo, ImageView ivAvatarMine,
      ImageView ivIconFocusMine, ImageView ivIconLikeMine, ImageView ivIconRedPackMine,
      LinearLayout llCommentsMine, LinearLayout llDeliveryMine, LinearLayout llPayMine,
      LinearLayout llPrepareMine, LinearLayout llRefundMine, RelativeLayout rlApplyQuestionMine,
      RelativeLayout rlCoWorkMine, RelativeLayout rlCommentsMine, RelativeLayout rlHistoryMine,
      RelativeLayout rlLoginOutMine, RelativeLayout rlSettingsMine, TextView tvContentFocusMine,
      TextView tvContentLikeMine, TextView tvContentRedPackMine,
      CommonBoldTextView tvNameFocusMine, CommonBoldTextView tvNameLikeMine,
      CommonBoldTextView tvNameRedPackMine, TextView tvPhoneMine,
      CommonBoldTextView tvTitleOrderMine, CommonBoldTextView tvUsernameMine,
      ConstraintLayout vUserInfo) {
    // _localFieldCount goes to the base class as the number of observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFocusMine = clFocusMine;
    this.clGoodsLikeMine = clGoodsLikeMine;
    this.clRedPackMine = clRedPackMine;
    this.clUserInfo = clUserInfo;
    this.ivAvatarMine = ivAvatarMine;
    this.ivIconFocusMine = ivIconFocusMine;
    this.ivIconLikeMine = ivIconLikeMine;
    this.ivIconRedPackMine = ivIconRedPackMine;
    this.llCommentsMine = llCommentsMine;
    this.llDeliveryMine = llDeliveryMine;
    this.llPayMine = llPayMine;
    this.llPrepareMine = llPrepareMine;
    this.llRefundMine = llRefundMine;
    this.rlApplyQuestionMine = rlApplyQuestionMine;
    this.rlCoWorkMine = rlCoWorkMine;
    this.rlCommentsMine = rlCommentsMine;
    this.rlHistoryMine = rlHistoryMine;
    this.rlLoginOutMine = rlLoginOutMine;
    this.rlSettingsMine = rlSettingsMine;
    this.tvContentFocusMine = tvContentFocusMine;
    this.tvContentLikeMine = tvContentLikeMine;
    this.tvContentRedPackMine = tvContentRedPackMine;
    this.tvNameFocusMine = tvNameFocusMine;
    this.tvNameLikeMine = tvNameLikeMine;
    this.tvNameRedPackMine = tvNameRedPackMine;
    this.tvPhoneMine = tvPhoneMine;
    this.tvTitleOrderMine = tvTitleOrderMine;
    this.tvUsernameMine = tvUsernameMine;
    this.vUserInfo = vUserInfo;
  }

  /**
   * Abstract; mStatusBarHeight is only changed by the subclass that implements this.
   */
  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setUserInfo(UserInfoBean userInfo);

  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static LayoutMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_mine_fragment; when attachToRoot is false the view is not added to root,
    // though root may still supply layout parameters.
    return ViewDataBinding.<LayoutMineFragmentBinding>inflateInternal(inflater, R.layout.layout_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<LayoutMineFragmentBinding>inflateInternal(inflater, R.layout.layout_mine_fragment, null, false, component);
  }

  public static LayoutMineFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, so no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_mine_fragment for the cast to hold; the layout id is passed
    // so the base class can build the matching binding.
    return (LayoutMineFragmentBinding)bind(component, view, R.layout.layout_mine_fragment);
  }
}
