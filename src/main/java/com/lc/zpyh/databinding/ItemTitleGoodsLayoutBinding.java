/*
 * Declares the typed binding for a title row whose only view is one TextView. It holds one
 * bindable nested category entry of type ChildrensBean, and subclasses implement setItem. The
 * static inflate and bind overloads create or wrap R.layout.item_title_goods_layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean;

public abstract class ItemTitleGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppointmentTitle;

  /**
   * Null until setItem runs; getItem returns whatever was stored, including null.
   */
  @Bindable
  protected SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean mItem;

  /**
   * The title TextView passed here is kept as a final field for direct access.
   */
  protected ItemTitleGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAppointmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppointmentTitle = tvAppointmentTitle;
  }

  public abstract void setItem(
      SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean item);

  public SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters,
   * following LayoutInflater rules.
   */
  @NonNull
  public static ItemTitleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_title_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_title_goods_layout, null, false, component);
  }

  /**
   * The view must come from item_title_goods_layout, because the result is cast to this binding
   * type.
   */
  public static ItemTitleGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleGoodsLayoutBinding)bind(component, view, R.layout.item_title_goods_layout);
  }
}
