/*
 * Declares the typed binding for the order list row: final references to its views, and two
 * bindable values, the goods count and the order bean. Subclasses must implement the setters for
 * both values. The static inflate overloads build the row from R.layout.item_order_list. bind
 * wraps a view that has already been inflated. Overloads that take no component pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.order.OrderItemBean;
import com.lc.zpyh.view.CommonBoldTextView;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsOrderItem;

  @NonNull
  public final ImageView ivShopOrderItem;

  @NonNull
  public final LinearLayout llEndBtnOrderItem;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderGoodsOne;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvCountOrderItem;

  @NonNull
  public final TextView tvEndBtnOrderItem;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsOrderItem;

  @NonNull
  public final TextView tvLeftBtnOrderItem;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPriceOrderItem;

  @NonNull
  public final CommonBoldTextView tvShopNameShopItem;

  /**
   * Stays 0 until setGoodsCount runs; the getter returns the stored value unchanged.
   */
  @Bindable
  protected int mGoodsCount;

  /**
   * Null until setOrderItemBean runs.
   */
  @Bindable
  protected OrderItemBean mOrderItemBean;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * stored exactly as they are passed in.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsOrderItem, ImageView ivShopOrderItem, LinearLayout llEndBtnOrderItem,
      LinearLayout llOrderContent, LinearLayout llOrderGoodsOne, RecyclerView rvOrderGoods,
      TextView tvCountOrderItem, TextView tvEndBtnOrderItem, TextView tvGoodsDesc,
      TextView tvGoodsOrderItem, TextView tvLeftBtnOrderItem, TextView tvOrderStatus,
      TextView tvPriceOrderItem, CommonBoldTextView tvShopNameShopItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsOrderItem = ivGoodsOrderItem;
    this.ivShopOrderItem = ivShopOrderItem;
    this.llEndBtnOrderItem = llEndBtnOrderItem;
    this.llOrderContent = llOrderContent;
    this.llOrderGoodsOne = llOrderGoodsOne;
    this.rvOrderGoods = rvOrderGoods;
    this.tvCountOrderItem = tvCountOrderItem;
    this.tvEndBtnOrderItem = tvEndBtnOrderItem;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsOrderItem = tvGoodsOrderItem;
    this.tvLeftBtnOrderItem = tvLeftBtnOrderItem;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceOrderItem = tvPriceOrderItem;
    this.tvShopNameShopItem = tvShopNameShopItem;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setGoodsCount(int goodsCount);

  public int getGoodsCount() {
    return mGoodsCount;
  }

  public abstract void setOrderItemBean(OrderItemBean orderItemBean);

  public OrderItemBean getOrderItemBean() {
    return mOrderItemBean;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the row is added to root. With a non-null
   * root and attachToRoot false, root only supplies the layout parameters.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root parameters are not resolved against any container.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * The view must have been inflated from item_order_list, because the result is cast to this
   * binding type.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
