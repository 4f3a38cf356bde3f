/*
 * Declares the binding for the activity_main_refactor layout. It exposes the fragment container
 * fvMain and the nested bottom-bar binding viewBottomBar, and carries one bindable
 * MainTabViewModel. The static inflate and bind overloads all fix the layout to
 * R.layout.activity_main_refactor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then forward to the deprecated overloads.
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
import androidx.fragment.app.FragmentContainerView;

import com.lc.zpyh.R;
import com.lc.zpyh.main.MainTabViewModel;

public abstract class ActivityMainRefactorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fvMain;

  @NonNull
  public final LayoutBottomBarBinding viewBottomBar;

  @Bindable
  protected MainTabViewModel mTabViewModel;

  protected ActivityMainRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fvMain, LayoutBottomBarBinding viewBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvMain = fvMain;
    this.viewBottomBar = viewBottomBar;
    // Registers viewBottomBar as a binding contained in this one, linking the included layout's
    // binding to this parent.
    setContainedBinding(this.viewBottomBar);
  }

  /**
   * Left abstract. The concrete subclass stores the model in mTabViewModel, marks it dirty and
   * requests a rebind.
   */
  public abstract void setTabViewModel(@Nullable MainTabViewModel tabViewModel);

  @Nullable
  public MainTabViewModel getTabViewModel() {
    return mTabViewModel;
  }

  @NonNull
  public static ActivityMainRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainRefactorBinding>inflateInternal(inflater, R.layout.activity_main_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityMainRefactorBinding>inflateInternal(inflater, R.layout.activity_main_refactor, null, false, component);
  }

  public static ActivityMainRefactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for the activity_main_refactor layout to this
    // binding type.
    return (ActivityMainRefactorBinding)bind(component, view, R.layout.activity_main_refactor);
  }
}
