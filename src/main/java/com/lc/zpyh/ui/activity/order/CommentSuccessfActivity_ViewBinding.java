/*
 * Finds the activity's title bar and confirm button in a root view, stores them in the activity's
 * fields, and routes confirm taps to the activity's onClick through a debouncing listener. unbind
 * reverses this.
 */
package com.lc.zpyh.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.lc.zpyh.R;

public class CommentSuccessfActivity_ViewBinding implements Unbinder {
  private CommentSuccessfActivity target;

  private View tvSureView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CommentSuccessfActivity_ViewBinding(CommentSuccessfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentSuccessfActivity_ViewBinding(final CommentSuccessfActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTop = Utils.findRequiredViewAsType(source, R.id.title_bar_top, "field 'titleBarTop'", TitleBar.class);
    // A required lookup fails with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The view is kept so that unbind can detach its click listener.
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentSuccessfActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTop = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
