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
import androidx.viewpager2.widget.ViewPager2;

import com.lc.zpyh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 订单首页: the order tabs over the pager of order lists.
 */
public abstract class LayoutOrderIndexBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miOrderIndex;

  @NonNull
  public final TextView tvTitleOrderIndex;

  @NonNull
  public final ViewPager2 vpOrderIndex;

  /**
   * Top padding of the title and tab container.
   */
  @Bindable
  protected int mStatusBarHeight;

  protected LayoutOrderIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miOrderIndex, TextView tvTitleOrderIndex, ViewPager2 vpOrderIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miOrderIndex = miOrderIndex;
    this.tvTitleOrderIndex = tvTitleOrderIndex;
    this.vpOrderIndex = vpOrderIndex;
  }

  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  @NonNull
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderIndexBinding>inflateInternal(inflater, R.layout.layout_order_index, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderIndexBinding>inflateInternal(inflater, R.layout.layout_order_index, null, false, component);
  }

  public static LayoutOrderIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LayoutOrderIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderIndexBinding)bind(component, view, R.layout.layout_order_index);
  }
}
