package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;
import com.lc.zpyh.order.content.OrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 订单列表: one order tab's page.
 */
public abstract class LayoutOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyOrderList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  /**
   * Its initRefresh and dataEmpty values toggle the loading overlay and the empty state.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  protected LayoutOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyOrderList, RecyclerView rvOrderList, SmartRefreshLayout srlOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyOrderList = llEmptyOrderList;
    this.rvOrderList = rvOrderList;
    this.srlOrderList = srlOrderList;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutOrderListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderListBinding>inflateInternal(inflater, R.layout.layout_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderListBinding>inflateInternal(inflater, R.layout.layout_order_list, null, false, component);
  }

  public static LayoutOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LayoutOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderListBinding)bind(component, view, R.layout.layout_order_list);
  }
}
