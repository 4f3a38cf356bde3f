/*
 * Declares the views of the store comment item layout as public final fields, together with two
 * bindable variables, the comment entry and a commodity unit string, and provides factory methods
 * that inflate or bind that layout. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the item_comments_store_detail id, using the
 * default DataBindingComponent when none is given. Each variable is set through an abstract
 * setter, and the subclass writes the values into these views.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerChantEvaluationBean;
import com.lc.zpyh.view.CommonBoldTextView;

public abstract class ItemCommentsStoreDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivAvatarCommentsStore;

  @NonNull
  public final LinearLayout llHealthComments;

  @NonNull
  public final LinearLayout llHeatComments;

  @NonNull
  public final LinearLayout llSpeedComments;

  @NonNull
  public final CommonBoldTextView tvCommentsTitleStore;

  @NonNull
  public final TextView tvDateCommentsStore;

  @NonNull
  public final TextView tvDescHealthComments;

  @NonNull
  public final TextView tvDescHeatComments;

  @NonNull
  public final TextView tvDescSpeedComments;

  @NonNull
  public final CommonBoldTextView tvNameCommentsStore;

  @NonNull
  public final TextView tvNameCommodityComments;

  @NonNull
  public final TextView tvNameHealthComments;

  @NonNull
  public final TextView tvNameHeatComments;

  @NonNull
  public final TextView tvNameSpeedComments;

  @NonNull
  public final CommonBoldTextView tvOrderTitleStore;

  @NonNull
  public final TextView tvUnitCommodityComments;

  /**
   * Set independently of mItemBean through its own setter; it is null until a value is stored.
   */
  @Bindable
  protected String mCommodityUnit;

  /**
   * Holds the comment entry last stored through setItemBean, or null before that.
   */
  @Bindable
  protected SelectMerChantEvaluationBean.ListBean mItemBean;

  protected ItemCommentsStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarCommentsStore, LinearLayout llHealthComments,
      LinearLayout llHeatComments, LinearLayout llSpeedComments,
      CommonBoldTextView tvCommentsTitleStore, TextView tvDateCommentsStore,
      TextView tvDescHealthComments, TextView tvDescHeatComments, TextView tvDescSpeedComments,
      CommonBoldTextView tvNameCommentsStore, TextView tvNameCommodityComments,
      TextView tvNameHealthComments, TextView tvNameHeatComments, TextView tvNameSpeedComments,
      CommonBoldTextView tvOrderTitleStore, TextView tvUnitCommodityComments) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarCommentsStore = ivAvatarCommentsStore;
    this.llHealthComments = llHealthComments;
    this.llHeatComments = llHeatComments;
    this.llSpeedComments = llSpeedComments;
    this.tvCommentsTitleStore = tvCommentsTitleStore;
    this.tvDateCommentsStore = tvDateCommentsStore;
    this.tvDescHealthComments = tvDescHealthComments;
    this.tvDescHeatComments = tvDescHeatComments;
    this.tvDescSpeedComments = tvDescSpeedComments;
    this.tvNameCommentsStore = tvNameCommentsStore;
    this.tvNameCommodityComments = tvNameCommodityComments;
    this.tvNameHealthComments = tvNameHealthComments;
    this.tvNameHeatComments = tvNameHeatComments;
    this.tvNameSpeedComments = tvNameSpeedComments;
    this.tvOrderTitleStore = tvOrderTitleStore;
    this.tvUnitCommodityComments = tvUnitCommodityComments;
  }

  /**
   * getCommodityUnit reads mCommodityUnit, so an implementation must store the value there for the
   * getter to return it.
   */
  public abstract void setCommodityUnit(@Nullable String commodityUnit);

  @Nullable
  public String getCommodityUnit() {
    return mCommodityUnit;
  }

  /**
   * getItemBean reads mItemBean, so an implementation must store the entry there for the getter to
   * return it.
   */
  public abstract void setItemBean(@Nullable SelectMerChantEvaluationBean.ListBean itemBean);

  @Nullable
  public SelectMerChantEvaluationBean.ListBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemCommentsStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the inflated view's layout parameters; attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCommentsStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsStoreDetailBinding>inflateInternal(inflater, R.layout.item_comments_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCommentsStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout on its own, with no layout parameters taken from
    // a parent.
    return ViewDataBinding.<ItemCommentsStoreDetailBinding>inflateInternal(inflater, R.layout.item_comments_store_detail, null, false, component);
  }

  @NonNull
  public static ItemCommentsStoreDetailBinding bind(@NonNull View view) {
    // Passes the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCommentsStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_comments_store_detail inflation.
    return (ItemCommentsStoreDetailBinding)bind(component, view, R.layout.item_comments_store_detail);
  }
}
