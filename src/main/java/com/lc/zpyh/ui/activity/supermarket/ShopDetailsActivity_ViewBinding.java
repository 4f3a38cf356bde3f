package com.lc.zpyh.ui.activity.supermarket;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zpyh.R;
import com.youth.banner.Banner;

/**
 * Binds ShopDetailsActivity's views and routes every click to target.onClick. ButterKnife.bind(this)
 * in onCreate instantiates it.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  private View tvShipinView;
  private View tvTupianView;
  private View iconShoucangView;
  private View tvXiadanView;
  private View tvGouwucheView;
  private View imageBackView;
  private View rlShoppingCartView;
  private View rlFenxiangView;
  private View rlBottomView;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws during binding. The description strings are used in
   * that error message.
   */
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rgPage = Utils.findRequiredViewAsType(source, R.id.rg_page, "field 'rgPage'", RadioGroup.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvYueshou = Utils.findRequiredViewAsType(source, R.id.tv_yueshou, "field 'tvYueshou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipin, "field 'tvShipin' and method 'onClick'");
    target.tvShipin = Utils.castView(view, R.id.tv_shipin, "field 'tvShipin'", TextView.class);
    tvShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tupian, "field 'tvTupian' and method 'onClick'");
    target.tvTupian = Utils.castView(view, R.id.tv_tupian, "field 'tvTupian'", TextView.class);
    tvTupianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_shoucang, "field 'icon_shoucang' and method 'onClick'");
    target.icon_shoucang = Utils.castView(view, R.id.icon_shoucang, "field 'icon_shoucang'", ImageView.class);
    iconShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPingjia = Utils.findRequiredViewAsType(source, R.id.rl_pingjia, "field 'rlPingjia'", RelativeLayout.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tvXiadan' and method 'onClick'");
    target.tvXiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tvXiadan'", TextView.class);
    tvXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gouwuche, "field 'tvGouwuche' and method 'onClick'");
    target.tvGouwuche = Utils.castView(view, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
    tvGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "method 'onClick'");
    rlShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fenxiang, "method 'onClick'");
    rlFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // unbind() may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rgPage = null;
    target.rvDetails = null;
    target.recyclerView = null;
    target.rlTop = null;
    target.llBanner = null;
    target.nestedscrollview = null;
    target.tvGoodsName = null;
    target.tvYueshou = null;
    target.tvShipin = null;
    target.tvTupian = null;
    target.tvMoney = null;
    target.icon_shoucang = null;
    target.rlPingjia = null;
    target.rlWeb = null;
    target.tvXiadan = null;
    target.tvTotalMoney = null;
    target.tvNum = null;
    target.tvCarNum = null;
    target.tvGouwuche = null;
    target.webView = null;

    tvShipinView.setOnClickListener(null);
    tvShipinView = null;
    tvTupianView.setOnClickListener(null);
    tvTupianView = null;
    iconShoucangView.setOnClickListener(null);
    iconShoucangView = null;
    tvXiadanView.setOnClickListener(null);
    tvXiadanView = null;
    tvGouwucheView.setOnClickListener(null);
    tvGouwucheView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    rlShoppingCartView.setOnClickListener(null);
    rlShoppingCartView = null;
    rlFenxiangView.setOnClickListener(null);
    rlFenxiangView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
