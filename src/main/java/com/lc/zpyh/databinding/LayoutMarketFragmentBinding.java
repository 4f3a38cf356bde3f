/*
 * Exposes the market screen's views as typed final fields and holds four bindable inputs: a status
 * bar height and three view models for location, index and supermarket state. The setters are
 * abstract, so a subclass decides how each input reaches the views, while the getters only return
 * the protected fields. Every static inflate and bind factory ends in ViewDataBinding with the
 * layout_market_fragment resource, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;
import com.lc.zpyh.index.IndexViewModel;
import com.lc.zpyh.location.LocationViewModel;
import com.lc.zpyh.market.SuperMarketViewModel;

public abstract class LayoutMarketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndexDownArrow;

  @NonNull
  public final ImageView ivIndexLocation;

  @NonNull
  public final ImageView ivIndexNotification;

  /**
   * Typed as a plain View rather than an ImageView, so only View methods such as setVisibility are
   * available on it.
   */
  @NonNull
  public final View ivIndexNotificationUnread;

  @NonNull
  public final LinearLayout llEmptyMarketIndex;

  @NonNull
  public final LinearLayout llMarketSearch;

  @NonNull
  public final RelativeLayout rlIndexSearch;

  @NonNull
  public final RelativeLayout rlIndexTitle;

  @NonNull
  public final RecyclerView rvMarketContent;

  @NonNull
  public final TextView tvIndexSchool;

  /**
   * Stays 0 until setStatusBarHeight runs; getStatusBarHeight returns this field directly.
   */
  @Bindable
  protected int mStatusBarHeight;

  @Bindable
  protected LocationViewModel mLocationViewModel;

  @Bindable
  protected IndexViewModel mIndexViewModel;

  @Bindable
  protected SuperMarketViewModel mSuperMarketViewModel;

  /**
   * The views arrive already resolved and are stored unchanged; _localFieldCount tells the base
   * class how many observable slots to track, and the implementation passes 4.
   */
  protected LayoutMarketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndexDownArrow, ImageView ivIndexLocation, ImageView ivIndexNotification,
      View ivIndexNotificationUnread, LinearLayout llEmptyMarketIndex, LinearLayout llMarketSearch,
      RelativeLayout rlIndexSearch, RelativeLayout rlIndexTitle, RecyclerView rvMarketContent,
      TextView tvIndexSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndexDownArrow = ivIndexDownArrow;
    this.ivIndexLocation = ivIndexLocation;
    this.ivIndexNotification = ivIndexNotification;
    this.ivIndexNotificationUnread = ivIndexNotificationUnread;
    this.llEmptyMarketIndex = llEmptyMarketIndex;
    this.llMarketSearch = llMarketSearch;
    this.rlIndexSearch = rlIndexSearch;
    this.rlIndexTitle = rlIndexTitle;
    this.rvMarketContent = rvMarketContent;
    this.tvIndexSchool = tvIndexSchool;
  }

  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setLocationViewModel(LocationViewModel locationViewModel);

  public LocationViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  public abstract void setIndexViewModel(IndexViewModel indexViewModel);

  public IndexViewModel getIndexViewModel() {
    return mIndexViewModel;
  }

  public abstract void setSuperMarketViewModel(SuperMarketViewModel superMarketViewModel);

  public SuperMarketViewModel getSuperMarketViewModel() {
    return mSuperMarketViewModel;
  }

  @NonNull
  public static LayoutMarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, though root can still supply
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutMarketFragmentBinding>inflateInternal(inflater, R.layout.layout_market_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent layout
    // parameters applied.
    return ViewDataBinding.<LayoutMarketFragmentBinding>inflateInternal(inflater, R.layout.layout_market_fragment, null, false, component);
  }

  public static LayoutMarketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMarketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_market_fragment; the base bind call receives
    // that layout id to build the binding.
    return (LayoutMarketFragmentBinding)bind(component, view, R.layout.layout_market_fragment);
  }
}
