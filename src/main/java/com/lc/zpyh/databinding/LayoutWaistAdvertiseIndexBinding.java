package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.youth.banner.Banner;

/**
 * Binding for layout_waist_advertise_index, the second and third advertise banners of the home
 * page. The layout declares no variables; it is included by layout_index_fragment as
 * vIndexWaistAdvertiseRoot, and IndexFragment fills both banners itself.
 */
public abstract class LayoutWaistAdvertiseIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnIndexSecAdvertise;

  @NonNull
  public final Banner bnIndexThirdAdvertise;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; with no
   * expressions in the layout the subclass passes 0.
   */
  protected LayoutWaistAdvertiseIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bnIndexSecAdvertise, Banner bnIndexThirdAdvertise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnIndexSecAdvertise = bnIndexSecAdvertise;
    this.bnIndexThirdAdvertise = bnIndexThirdAdvertise;
  }

  /**
   * Uses the default DataBindingComponent; the overloads that take a component are deprecated.
   */
  @NonNull
  public static LayoutWaistAdvertiseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaistAdvertiseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWaistAdvertiseIndexBinding>inflateInternal(inflater, R.layout.layout_waist_advertise_index, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaistAdvertiseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaistAdvertiseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<LayoutWaistAdvertiseIndexBinding>inflateInternal(inflater, R.layout.layout_waist_advertise_index, null, false, component);
  }

  public static LayoutWaistAdvertiseIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaistAdvertiseIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from layout_waist_advertise_index's
    // binding.
    return (LayoutWaistAdvertiseIndexBinding)bind(component, view, R.layout.layout_waist_advertise_index);
  }
}
