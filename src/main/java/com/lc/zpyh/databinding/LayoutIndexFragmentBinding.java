/*
 * Declares the abstract data binding for the index fragment layout. Its public final fields hold
 * the views and the three nested include bindings found in that layout. Four @Bindable fields hold
 * the variables that the layout's expressions read. The static inflate and bind factories create
 * an instance through ViewDataBinding for R.layout.layout_index_fragment. Each setter is abstract,
 * so a subclass stores the value and schedules the rebind. Each getter returns the stored field as
 * is.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.IndexMainBean;
import com.lc.zpyh.index.IndexViewModel;
import com.lc.zpyh.location.LocationViewModel;
import com.lc.zpyh.view.IndexNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutIndexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEntryIndex;

  @NonNull
  public final ImageView ivCartIndex;

  @NonNull
  public final View ivCartUnread;

  @NonNull
  public final ImageView ivIndexDownArrow;

  @NonNull
  public final ImageView ivIndexLocation;

  @NonNull
  public final ImageView ivIndexNotification;

  @NonNull
  public final View ivIndexNotificationUnread;

  @NonNull
  public final LinearLayout llIndexSearch;

  @NonNull
  public final RelativeLayout rlIndexSearch;

  @NonNull
  public final RelativeLayout rlIndexTitle;

  @NonNull
  public final SmartRefreshLayout srlIndexFragment;

  @NonNull
  public final IndexNestedScrollView svIndexContent;

  @NonNull
  public final TextView tvIndexSchool;

  @NonNull
  public final View vIndexBottomContent;

  /**
   * The included layouts are typed as their own binding classes rather than View. That lets the
   * constructor register them as contained bindings, and lets callers reach their views and
   * variables.
   */
  @NonNull
  public final LayoutIndexEntriesNBinding vIndexEntryNRoot;

  @NonNull
  public final LayoutIndexEntriesOneBinding vIndexEntryOneRoot;

  @NonNull
  public final View vIndexNewsRoot;

  @NonNull
  public final View vIndexTopBannerRoot;

  @NonNull
  public final LayoutWaistAdvertiseIndexBinding vIndexWaistAdvertiseRoot;

  /**
   * The status bar height is 0 until setStatusBarHeight is called. The layout's expressions read
   * this field and the three fields below.
   */
  @Bindable
  protected int mStatusBarHeight;

  @Bindable
  protected IndexMainBean mDataBean;

  @Bindable
  protected LocationViewModel mLocationViewModel;

  @Bindable
  protected IndexViewModel mIndexViewModel;

  protected LayoutIndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEntryIndex, ImageView ivCartIndex, View ivCartUnread, ImageView ivIndexDownArrow,
      ImageView ivIndexLocation, ImageView ivIndexNotification, View ivIndexNotificationUnread,
      LinearLayout llIndexSearch, RelativeLayout rlIndexSearch, RelativeLayout rlIndexTitle,
      SmartRefreshLayout srlIndexFragment, IndexNestedScrollView svIndexContent,
      TextView tvIndexSchool, View vIndexBottomContent, LayoutIndexEntriesNBinding vIndexEntryNRoot,
      LayoutIndexEntriesOneBinding vIndexEntryOneRoot, View vIndexNewsRoot,
      View vIndexTopBannerRoot, LayoutWaistAdvertiseIndexBinding vIndexWaistAdvertiseRoot) {
    // _localFieldCount tells the base class how many observable slots to reserve for LiveData and
    // nested bindings that this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEntryIndex = flEntryIndex;
    this.ivCartIndex = ivCartIndex;
    this.ivCartUnread = ivCartUnread;
    this.ivIndexDownArrow = ivIndexDownArrow;
    this.ivIndexLocation = ivIndexLocation;
    this.ivIndexNotification = ivIndexNotification;
    this.ivIndexNotificationUnread = ivIndexNotificationUnread;
    this.llIndexSearch = llIndexSearch;
    this.rlIndexSearch = rlIndexSearch;
    this.rlIndexTitle = rlIndexTitle;
    this.srlIndexFragment = srlIndexFragment;
    this.svIndexContent = svIndexContent;
    this.tvIndexSchool = tvIndexSchool;
    this.vIndexBottomContent = vIndexBottomContent;
    this.vIndexEntryNRoot = vIndexEntryNRoot;
    // This is done only for the three include fields and not for the plain View fields, because
    // only these carry bindings of their own that belong to this parent.
    setContainedBinding(this.vIndexEntryNRoot);
    this.vIndexEntryOneRoot = vIndexEntryOneRoot;
    setContainedBinding(this.vIndexEntryOneRoot);
    this.vIndexNewsRoot = vIndexNewsRoot;
    this.vIndexTopBannerRoot = vIndexTopBannerRoot;
    this.vIndexWaistAdvertiseRoot = vIndexWaistAdvertiseRoot;
    setContainedBinding(this.vIndexWaistAdvertiseRoot);
  }

  /**
   * The getter below returns whatever the subclass setter last stored, with no other path that
   * changes the field.
   */
  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setDataBean(IndexMainBean dataBean);

  public IndexMainBean getDataBean() {
    return mDataBean;
  }

  public abstract void setLocationViewModel(LocationViewModel locationViewModel);

  public LocationViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  public abstract void setIndexViewModel(IndexViewModel indexViewModel);

  public IndexViewModel getIndexViewModel() {
    return mIndexViewModel;
  }

  /**
   * This form uses the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that data binding built
    // for its root view.
    return ViewDataBinding.<LayoutIndexFragmentBinding>inflateInternal(inflater, R.layout.layout_index_fragment, root, attachToRoot, component);
  }

  /**
   * This form inflates with no parent, so the returned root is detached and the caller must add it
   * to a container.
   */
  @NonNull
  public static LayoutIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent and no layout
    // parameters from one.
    return ViewDataBinding.<LayoutIndexFragmentBinding>inflateInternal(inflater, R.layout.layout_index_fragment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static LayoutIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being layout_index_fragment, since that id is passed to
    // the base bind.
    return (LayoutIndexFragmentBinding)bind(component, view, R.layout.layout_index_fragment);
  }
}
