package com.lc.zpyh.ui.activity.supermarket;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

/**
 * Binds BusinessSearchActivity's views and routes every click to target.onClick. ButterKnife.bind(this)
 * in onCreate instantiates it.
 */
public class BusinessSearchActivity_ViewBinding implements Unbinder {
  private BusinessSearchActivity target;

  private View tvXiadanView;
  private View rlBottomView;
  private View imageBackView;
  private View titleBarTxtRightView;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs.
   */
  public BusinessSearchActivity_ViewBinding(BusinessSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws during binding. The description strings are used in
   * that error message.
   */
  public BusinessSearchActivity_ViewBinding(final BusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvGoodsSearches = Utils.findRequiredViewAsType(source, R.id.rv_goods_searches, "field 'rvGoodsSearches'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tvXiadan' and method 'onClick'");
    target.tvXiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    tvXiadanView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which guards against placing the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onClick'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDiancanbottom = Utils.findRequiredViewAsType(source, R.id.rl_diancanbottom, "field 'rlDiancanbottom'", RelativeLayout.class);
    // image_back and title_bar_txt_right have no matching field. Only their click listeners are
    // kept, so unbind() can detach them.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_txt_right, "method 'onClick'");
    titleBarTxtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSearchActivity target = this.target;
    // unbind() may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvGoodsSearches = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvXiadan = null;
    target.rlBottom = null;
    target.rlDiancanbottom = null;

    // Detaching the listeners stops a late click from calling into the activity after its fields
    // have been nulled.
    tvXiadanView.setOnClickListener(null);
    tvXiadanView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    titleBarTxtRightView.setOnClickListener(null);
    titleBarTxtRightView = null;
  }
}
