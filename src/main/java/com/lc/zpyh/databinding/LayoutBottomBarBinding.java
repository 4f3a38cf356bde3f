/*
 * Declares the typed binding for the bottom bar: a background view, five included tab bindings and
 * a bindable MainTabViewModel. Four tabs use ItemHomeTabBinding and the third uses
 * ItemHomeScanTabBinding. The constructor links each tab binding to this parent through
 * setContainedBinding. The static inflate and bind overloads create or wrap
 * R.layout.layout_bottom_bar, using the default component when none is given.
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
import com.lc.zpyh.main.MainTabViewModel;

public abstract class LayoutBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final View bgIndexBottomBar;

  /**
   * The fields are declared alphabetically, not in tab order; the order is vTabFirst, vTabSec,
   * vTabThird (the scan tab), vTabForth, vTabFifth.
   */
  @NonNull
  public final ItemHomeTabBinding vTabFifth;

  @NonNull
  public final ItemHomeTabBinding vTabFirst;

  @NonNull
  public final ItemHomeTabBinding vTabForth;

  @NonNull
  public final ItemHomeTabBinding vTabSec;

  @NonNull
  public final ItemHomeScanTabBinding vTabThird;

  @Bindable
  protected MainTabViewModel mTabViewModel;

  protected LayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgIndexBottomBar, ItemHomeTabBinding vTabFifth, ItemHomeTabBinding vTabFirst,
      ItemHomeTabBinding vTabForth, ItemHomeTabBinding vTabSec,
      ItemHomeScanTabBinding vTabThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIndexBottomBar = bgIndexBottomBar;
    this.vTabFifth = vTabFifth;
    // setContainedBinding makes this binding the container of the tab binding, so the tab's rebind
    // requests go through this parent. Each tab is linked right after its field is assigned.
    setContainedBinding(this.vTabFifth);
    this.vTabFirst = vTabFirst;
    setContainedBinding(this.vTabFirst);
    this.vTabForth = vTabForth;
    setContainedBinding(this.vTabForth);
    this.vTabSec = vTabSec;
    setContainedBinding(this.vTabSec);
    this.vTabThird = vTabThird;
    setContainedBinding(this.vTabThird);
  }

  /**
   * getTabViewModel returns the stored model, which is null until this setter runs.
   */
  public abstract void setTabViewModel(MainTabViewModel tabViewModel);

  public MainTabViewModel getTabViewModel() {
    return mTabViewModel;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies the layout parameters,
   * following LayoutInflater rules.
   */
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomBarBinding>inflateInternal(inflater, R.layout.layout_bottom_bar, null, false, component);
  }

  /**
   * The view must come from layout_bottom_bar, because the result is cast to this binding type.
   */
  public static LayoutBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomBarBinding)bind(component, view, R.layout.layout_bottom_bar);
  }
}
