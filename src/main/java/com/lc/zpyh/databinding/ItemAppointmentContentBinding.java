/*
 * Declares the binding for the item_appointment_content layout. It exposes the container
 * clAppointment, the check mark ivAppointmentCheck and the time label tvAppointmentTime, and
 * carries one bindable ChoicesDTO item. The inflate and bind overloads fix the layout to
 * R.layout.item_appointment_content. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.bean.AppointmentListBean.DeliveryTimeDTO.ChoicesDTO;

public abstract class ItemAppointmentContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppointment;

  @NonNull
  public final ImageView ivAppointmentCheck;

  @NonNull
  public final TextView tvAppointmentTime;

  @Bindable
  protected ChoicesDTO mItem;

  protected ItemAppointmentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAppointment, ImageView ivAppointmentCheck,
      TextView tvAppointmentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppointment = clAppointment;
    this.ivAppointmentCheck = ivAppointmentCheck;
    this.tvAppointmentTime = tvAppointmentTime;
  }

  /**
   * Left abstract. The concrete subclass registers the item for change notifications and schedules
   * a rebind.
   */
  public abstract void setItem(@Nullable ChoicesDTO item);

  @Nullable
  public ChoicesDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppointmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. Whether the view is actually attached to it depends on
    // attachToRoot.
    return ViewDataBinding.<ItemAppointmentContentBinding>inflateInternal(inflater, R.layout.item_appointment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<ItemAppointmentContentBinding>inflateInternal(inflater, R.layout.item_appointment_content, null, false, component);
  }

  public static ItemAppointmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for the item_appointment_content layout to this
    // binding type.
    return (ItemAppointmentContentBinding)bind(component, view, R.layout.item_appointment_content);
  }
}
