/*
 * Declares the binding for the order goods image layout, which holds a single bindable String
 * imageUrl and has no view fields, since the root view is the only view. A subclass implements
 * setImageUrl. The static inflate and bind overloads all resolve to
 * R.layout.item_goods_image_order, using DataBindingUtil's default component when none is passed.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;

public abstract class ItemGoodsImageOrderBinding extends ViewDataBinding {
  /**
   * The last URL given to setImageUrl; getImageUrl returns null until one is set.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemGoodsImageOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to the base, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemGoodsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsImageOrderBinding>inflateInternal(inflater, R.layout.item_goods_image_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsImageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ItemGoodsImageOrderBinding>inflateInternal(inflater, R.layout.item_goods_image_order, null, false, component);
  }

  @NonNull
  public static ItemGoodsImageOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsImageOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_goods_image_order.
    return (ItemGoodsImageOrderBinding)bind(component, view, R.layout.item_goods_image_order);
  }
}
