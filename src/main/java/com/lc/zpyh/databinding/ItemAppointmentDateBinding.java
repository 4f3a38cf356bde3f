/*
 * Declares the binding for the item_appointment_date layout: a single title TextView,
 * tvAppointmentTitle, backed by one bindable DeliveryTimeDTO item. All the static inflate and bind
 * overloads use R.layout.item_appointment_date. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 */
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

import com.lc.zpyh.R;
import com.lc.zpyh.bean.AppointmentListBean;

public abstract class ItemAppointmentDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppointmentTitle;

  @Bindable
  protected AppointmentListBean.DeliveryTimeDTO mItem;

  protected ItemAppointmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppointmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppointmentTitle = tvAppointmentTitle;
  }

  /**
   * Left abstract, so setting the item and scheduling the rebind are handled by a concrete
   * subclass.
   */
  public abstract void setItem(@Nullable AppointmentListBean.DeliveryTimeDTO item);

  @Nullable
  public AppointmentListBean.DeliveryTimeDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemAppointmentDateBinding>inflateInternal(inflater, R.layout.item_appointment_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned binding's root view
    // is detached.
    return ViewDataBinding.<ItemAppointmentDateBinding>inflateInternal(inflater, R.layout.item_appointment_date, null, false, component);
  }

  public static ItemAppointmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for the item_appointment_date layout to this
    // binding type.
    return (ItemAppointmentDateBinding)bind(component, view, R.layout.item_appointment_date);
  }
}
