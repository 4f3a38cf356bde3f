/*
 * Fills FeedbackActivity's five view fields with views found by id under a root view. It also
 * sends clicks on the school row and the submit button to target.onClick through
 * DebouncingOnClickListener, which ignores taps that come too soon after an earlier one. It keeps
 * both clickable views so that unbind can remove their listeners after clearing the fields.
 */
package com.lc.zpyh.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View rlCommectView;

  private View btnKeepView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvChooseSchool = Utils.findRequiredViewAsType(source, R.id.tv_choose_school, "field 'tvChooseSchool'", TextView.class);
    target.tvChooseFood = Utils.findRequiredViewAsType(source, R.id.tv_choose_food, "field 'tvChooseFood'", TextView.class);
    // rl_commect is both a field and a click source, so it is looked up once as a View and then
    // cast to RelativeLayout. The description string names both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_commect, "field 'rlCommect' and method 'onClick'");
    target.rlCommect = Utils.castView(view, R.id.rl_commect, "field 'rlCommect'", RelativeLayout.class);
    // The view is kept so that unbind can detach its listener after the field is cleared.
    rlCommectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btn_keep has no field in the activity, so only its listener is bound, and this saved
    // reference is the only way to detach it.
    view = Utils.findRequiredView(source, R.id.btn_keep, "method 'onClick'");
    btnKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws rather than detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseSchool = null;
    target.tvChooseFood = null;
    target.rlCommect = null;
    target.etContent = null;
    target.recyclerView = null;

    rlCommectView.setOnClickListener(null);
    rlCommectView = null;
    btnKeepView.setOnClickListener(null);
    btnKeepView = null;
  }
}
