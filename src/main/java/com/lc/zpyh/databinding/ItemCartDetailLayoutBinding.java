/*
 * Declares the views of the cart detail item layout as public final fields, together with the
 * bindable cart entry, and offers factory methods that inflate or bind that layout. Each inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_cart_detail_layout id, passing the default DataBindingComponent when none is given. The
 * concrete subclass supplies setItem and the work of writing the entry into the views.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMyCartBean;
import com.lc.zpyh.view.CommonBoldTextView;

public abstract class ItemCartDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddDetailItem;

  @NonNull
  public final ImageView ivGoodsDetailItem;

  @NonNull
  public final ImageView ivReduceDetailItem;

  @NonNull
  public final TextView tvCountDetailItem;

  @NonNull
  public final CommonBoldTextView tvNameDetailItem;

  @NonNull
  public final TextView tvPrePriceDetailItem;

  @NonNull
  public final TextView tvPriceDetailItem;

  @NonNull
  public final TextView tvPriceUnitDetailItem;

  @NonNull
  public final TextView tvSaleDetailItem;

  /**
   * Holds the entry last stored by the subclass; it stays null until one is set, and getItem
   * returns it as is.
   */
  @Bindable
  protected SelectMyCartBean.ListBean.CartsBean mItem;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemCartDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDetailItem, ImageView ivGoodsDetailItem, ImageView ivReduceDetailItem,
      TextView tvCountDetailItem, CommonBoldTextView tvNameDetailItem,
      TextView tvPrePriceDetailItem, TextView tvPriceDetailItem, TextView tvPriceUnitDetailItem,
      TextView tvSaleDetailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDetailItem = ivAddDetailItem;
    this.ivGoodsDetailItem = ivGoodsDetailItem;
    this.ivReduceDetailItem = ivReduceDetailItem;
    this.tvCountDetailItem = tvCountDetailItem;
    this.tvNameDetailItem = tvNameDetailItem;
    this.tvPrePriceDetailItem = tvPrePriceDetailItem;
    this.tvPriceDetailItem = tvPriceDetailItem;
    this.tvPriceUnitDetailItem = tvPriceUnitDetailItem;
    this.tvSaleDetailItem = tvSaleDetailItem;
  }

  /**
   * getItem reads mItem, so an implementation must store the entry there for the getter to see it;
   * the shown subclass also raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable SelectMyCartBean.ListBean.CartsBean item);

  @Nullable
  public SelectMyCartBean.ListBean.CartsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemCartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartDetailLayoutBinding>inflateInternal(inflater, R.layout.item_cart_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ItemCartDetailLayoutBinding>inflateInternal(inflater, R.layout.item_cart_detail_layout, null, false, component);
  }

  @NonNull
  public static ItemCartDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemCartDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_cart_detail_layout inflation.
    return (ItemCartDetailLayoutBinding)bind(component, view, R.layout.item_cart_detail_layout);
  }
}
