/*
 * Gives typed access to the views of the store detail screen layout and carries three data binding
 * variables: a StoreViewModel, a status bar height and a merchant info bean. Callers get an
 * instance from inflate, which builds the layout and its views, or from bind, which attaches to an
 * existing layout root. The abstract setters are implemented by a concrete subclass that stores
 * each value and pushes it into the layout's binding expressions. The getters only return the last
 * stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean;
import com.lc.zpyh.store.detail.StoreViewModel;
import com.lc.zpyh.view.CommonBoldTextView;
import com.lc.zpyh.view.StoreNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each final view field is assigned once in the constructor and stays fixed for the binding's
 * lifetime; only the three protected variables change after construction.
 */
public abstract class LayoutStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomGoodsDetail;

  @NonNull
  public final ConstraintLayout clInfoStoreDetail;

  @NonNull
  public final FragmentContainerView fcvCartContainer;

  @NonNull
  public final FragmentContainerView fcvContentStoreDetail;

  @NonNull
  public final ConstraintLayout flRootView;

  @NonNull
  public final ImageView ivBackStoreDetail;

  /**
   * Typed as a LottieAnimationView rather than an ImageView, so animation calls can be made on it
   * directly.
   */
  @NonNull
  public final LottieAnimationView ivBoxStoreDetail;

  @NonNull
  public final ImageView ivCoverStoreDetail;

  @NonNull
  public final ImageView ivMainStoreDetail;

  @NonNull
  public final ImageView ivSearchStoreDetail;

  @NonNull
  public final ImageView ivShareStoreDetail;

  @NonNull
  public final ImageView ivStarStoreDetail;

  @NonNull
  public final ConstraintLayout llPriceBottomDetail;

  @NonNull
  public final MagicIndicator miStoreDetail;

  @NonNull
  public final RelativeLayout rlTitleBarStoreDetail;

  @NonNull
  public final StoreNestedScrollView snsStoreDetail;

  @NonNull
  public final TextView tvFocusStoreDetail;

  @NonNull
  public final TextView tvFollowStoreDetail;

  @NonNull
  public final CommonBoldTextView tvNameStoreDetail;

  @NonNull
  public final TextView tvPriceBottomDetail;

  @NonNull
  public final TextView tvPriceUnitBottomDetail;

  @NonNull
  public final TextView tvSalesGoodsDetail;

  @NonNull
  public final TextView tvScoreStoreDetail;

  @NonNull
  public final TextView tvStartPriceDetail;

  @NonNull
  public final TextView tvSubmitStoreDetail;

  @NonNull
  public final LinearLayout vStoreBottomContent;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * An int, so it reads 0 until setStatusBarHeight is called; expressions that use it see 0 on the
   * first pass.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * Starts as null and stays null until setDetailBean stores a bean, so expressions reading it
   * must handle null.
   */
  @Bindable
  protected SelectMerchantInfonNewBean.MerchantInfoBean mDetailBean;

  /**
   * Receives views that have already been located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomGoodsDetail, ConstraintLayout clInfoStoreDetail,
      FragmentContainerView fcvCartContainer, FragmentContainerView fcvContentStoreDetail,
      ConstraintLayout flRootView, ImageView ivBackStoreDetail, LottieAnimationView ivBoxStoreDetail,
      ImageView ivCoverStoreDetail, ImageView ivMainStoreDetail, ImageView ivSearchStoreDetail,
      ImageView ivShareStoreDetail, ImageView ivStarStoreDetail, ConstraintLayout llPriceBottomDetail,
      MagicIndicator miStoreDetail, RelativeLayout rlTitleBarStoreDetail,
      StoreNestedScrollView snsStoreDetail, TextView tvFocusStoreDetail, TextView tvFollowStoreDetail,
      CommonBoldTextView tvNameStoreDetail, TextView tvPriceBottomDetail,
      TextView tvPriceUnitBottomDetail, TextView tvSalesGoodsDetail, TextView tvScoreStoreDetail,
      TextView tvStartPriceDetail, TextView tvSubmitStoreDetail, LinearLayout vStoreBottomContent) {
    // The base class must be set up first, so the binding is tied to its root view before any
    // field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomGoodsDetail = clBottomGoodsDetail;
    this.clInfoStoreDetail = clInfoStoreDetail;
    this.fcvCartContainer = fcvCartContainer;
    this.fcvContentStoreDetail = fcvContentStoreDetail;
    this.flRootView = flRootView;
    this.ivBackStoreDetail = ivBackStoreDetail;
    this.ivBoxStoreDetail = ivBoxStoreDetail;
    this.ivCoverStoreDetail = ivCoverStoreDetail;
    this.ivMainStoreDetail = ivMainStoreDetail;
    this.ivSearchStoreDetail = ivSearchStoreDetail;
    this.ivShareStoreDetail = ivShareStoreDetail;
    this.ivStarStoreDetail = ivStarStoreDetail;
    this.llPriceBottomDetail = llPriceBottomDetail;
    this.miStoreDetail = miStoreDetail;
    this.rlTitleBarStoreDetail = rlTitleBarStoreDetail;
    this.snsStoreDetail = snsStoreDetail;
    this.tvFocusStoreDetail = tvFocusStoreDetail;
    this.tvFollowStoreDetail = tvFollowStoreDetail;
    this.tvNameStoreDetail = tvNameStoreDetail;
    this.tvPriceBottomDetail = tvPriceBottomDetail;
    this.tvPriceUnitBottomDetail = tvPriceUnitBottomDetail;
    this.tvSalesGoodsDetail = tvSalesGoodsDetail;
    this.tvScoreStoreDetail = tvScoreStoreDetail;
    this.tvStartPriceDetail = tvStartPriceDetail;
    this.tvSubmitStoreDetail = tvSubmitStoreDetail;
    this.vStoreBottomContent = vStoreBottomContent;
  }

  /**
   * Abstract because storing the value and scheduling a layout refresh is done by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  public abstract void setStatusBarHeight(int statusBarHeight);

  public abstract void setDetailBean(@Nullable SelectMerchantInfonNewBean.MerchantInfoBean detailBean);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  @Nullable
  public SelectMerchantInfonNewBean.MerchantInfoBean getDetailBean() {
    return mDetailBean;
  }

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_store_detail; with attachToRoot false the returned root is not added to
    // root, which only supplies layout parameters.
    return ViewDataBinding.<LayoutStoreDetailBinding>inflateInternal(inflater, R.layout.layout_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are not applied, so the caller sets
    // layout parameters when adding the root to a container.
    return ViewDataBinding.<LayoutStoreDetailBinding>inflateInternal(inflater, R.layout.layout_store_detail, null, false, component);
  }

  @NonNull
  public static LayoutStoreDetailBinding bind(@NonNull View view) {
    // For a view already inflated from layout_store_detail, for example one inflated by a fragment
    // or adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_store_detail; the cast assumes the base bind call
    // returns this binding type for that layout id.
    return (LayoutStoreDetailBinding)bind(component, view, R.layout.layout_store_detail);
  }
}
