/*
 * Connects SearchActivity's views to its fields and sends clicks from six views to its onClick,
 * using listeners that drop rapid repeat taps. The constructor looks up each view by id in the
 * given source, which defaults to the window's decor view. It keeps the clickable views so that
 * unbind can detach their listeners. unbind clears every field and listener and can run only once.
 */
package com.lc.zpyh.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SearchActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View rlSearchView;
  private View rlClearView;
  private View titleBarTxtRightView;
  private View tv1View;
  private View imageBackView;
  private View tvSearchRecordsView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up in the decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_txt_right, "field 'titleBarTxtRight' and method 'onClick'");
    target.titleBarTxtRight = Utils.castView(view, R.id.title_bar_txt_right, "field 'titleBarTxtRight'", TextView.class);
    titleBarTxtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLayoutFocus = Utils.findRequiredViewAsType(source, R.id.rl_layout_focus, "field 'rlLayoutFocus'", RelativeLayout.class);
    target.rvPopularSearches = Utils.findRequiredViewAsType(source, R.id.rv_popular_searches, "field 'rvPopularSearches'", RecyclerView.class);
    target.rvSearchRecords = Utils.findRequiredViewAsType(source, R.id.rv_searchRecords, "field 'rvSearchRecords'", RecyclerView.class);
    target.llSearchRecords = Utils.findRequiredViewAsType(source, R.id.ll_searchRecords, "field 'llSearchRecords'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view and the clear-history view have no field; only their click listeners are
    // bound, and the views are kept for unbinding.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchRecords, "method 'onClick'");
    tvSearchRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlSearch = null;
    target.rlClear = null;
    target.titleBarTxtRight = null;
    target.rlLayoutFocus = null;
    target.rvPopularSearches = null;
    target.rvSearchRecords = null;
    target.llSearchRecords = null;
    target.tv1 = null;

    // Each listener holds a reference to target; setting it to null on each view drops those
    // references.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    titleBarTxtRightView.setOnClickListener(null);
    titleBarTxtRightView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSearchRecordsView.setOnClickListener(null);
    tvSearchRecordsView = null;
  }
}
