/*
 * Declares the binding for the home scan tab item: an icon ImageView, the RelativeLayout around
 * it, a name TextView and one bindable MainTabBean. The constructor only stores the three view
 * references, and a subclass implements setItemBean. All static inflate and bind factories target
 * R.layout.item_home_scan_tab, using DataBindingUtil's default component when none is given.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.main.MainTabBean;

public abstract class ItemHomeScanTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  /**
   * Written through setItemBean; getItemBean returns null until then.
   */
  @Bindable
  protected MainTabBean mItemBean;

  @NonNull
  public final RelativeLayout rlTabIcon;

  @NonNull
  public final TextView tvTabName;

  /**
   * _localFieldCount tells the base how many observed fields the subclass will register.
   */
  protected ItemHomeScanTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, RelativeLayout rlTabIcon, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.rlTabIcon = rlTabIcon;
    this.tvTabName = tvTabName;
  }

  public abstract void setItemBean(@Nullable MainTabBean itemBean);

  @Nullable
  public MainTabBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeScanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeScanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeScanTabBinding>inflateInternal(inflater, R.layout.item_home_scan_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeScanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeScanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is not attached.
    return ViewDataBinding.<ItemHomeScanTabBinding>inflateInternal(inflater, R.layout.item_home_scan_tab, null, false, component);
  }

  @NonNull
  public static ItemHomeScanTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeScanTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_scan_tab.
    return (ItemHomeScanTabBinding)bind(component, view, R.layout.item_home_scan_tab);
  }
}
