/*
 * Declares the typed binding for the entry item layout: a ConstraintLayout container, an ImageView
 * and a bold text view, plus one bindable EntryItemBean. A subclass implements setItemBean and
 * does the view updates, while this class only keeps the view references passed to its
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_entry_layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.EntryItemBean;
import com.lc.zpyh.view.CommonBoldTextView;

public abstract class ItemEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemEntry;

  @NonNull
  public final ImageView ivItemEntry;

  @Bindable
  protected EntryItemBean mItemBean;

  @NonNull
  public final CommonBoldTextView tvItemBigEntry;

  protected ItemEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemEntry, ImageView ivItemEntry, CommonBoldTextView tvItemBigEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemEntry = clItemEntry;
    this.ivItemEntry = ivItemEntry;
    this.tvItemBigEntry = tvItemBigEntry;
  }

  public abstract void setItemBean(@Nullable EntryItemBean itemBean);

  @Nullable
  public EntryItemBean getItemBean() {
    // Returns null until setItemBean has been called.
    return mItemBean;
  }

  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntryLayoutBinding>inflateInternal(inflater, R.layout.item_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemEntryLayoutBinding>inflateInternal(inflater, R.layout.item_entry_layout, null, false, component);
  }

  @NonNull
  public static ItemEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEntryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_entry_layout, whose layout id selects the
    // binding class.
    return (ItemEntryLayoutBinding)bind(component, view, R.layout.item_entry_layout);
  }
}
