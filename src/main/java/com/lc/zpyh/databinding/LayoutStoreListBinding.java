package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;
import com.lc.zpyh.store.list.CanteenViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商家列表页面
 */
public abstract class LayoutStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackStoreDetail;

  @NonNull
  public final LinearLayout llEmptyStoreList;

  @NonNull
  public final RelativeLayout rlTitleBarStoreDetail;

  @NonNull
  public final RecyclerView rvShopListCanteen;

  @NonNull
  public final SmartRefreshLayout smlShopListCanteen;

  @Bindable
  protected Integer mStatusHeight;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CanteenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected LayoutStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackStoreDetail, LinearLayout llEmptyStoreList,
      RelativeLayout rlTitleBarStoreDetail, RecyclerView rvShopListCanteen,
      SmartRefreshLayout smlShopListCanteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackStoreDetail = ivBackStoreDetail;
    this.llEmptyStoreList = llEmptyStoreList;
    this.rlTitleBarStoreDetail = rlTitleBarStoreDetail;
    this.rvShopListCanteen = rvShopListCanteen;
    this.smlShopListCanteen = smlShopListCanteen;
  }

  public abstract void setStatusHeight(@Nullable Integer statusHeight);

  @Nullable
  public Integer getStatusHeight() {
    return mStatusHeight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable CanteenViewModel viewModel);

  @Nullable
  public CanteenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, so any custom binding adapters set there apply.
   */
  @NonNull
  public static LayoutStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static LayoutStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreListBinding>inflateInternal(inflater, R.layout.layout_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static LayoutStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout params are not resolved and the view is not attached.
    return ViewDataBinding.<LayoutStoreListBinding>inflateInternal(inflater, R.layout.layout_store_list, null, false, component);
  }

  @NonNull
  public static LayoutStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static LayoutStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from layout_store_list.
    return (LayoutStoreListBinding)bind(component, view, R.layout.layout_store_list);
  }
}
