package com.lc.zpyh.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.widget.view.CountdownView;
import com.lc.widget.view.RegexEditText;
import com.lc.widget.view.ScaleImageView;
import com.lc.zpyh.R;

/**
 * Binds LoginCodeActivity's views and routes every click to target.onClick. ButterKnife.bind(this)
 * in onCreate instantiates it.
 */
public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View mCommitViewView;
  private View ivLoginWechatView;
  private View ivLoginQqView;
  private View tvXieyiView;
  private View yinsiView;
  private View cvPhoneResetCountdownView;
  private View tvForgetView;
  private View ivLoginMiaoyanView;
  private View imageBackView;
  private View rlPasswordView;
  private View rlCodeView;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs.
   */
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws during binding. The description strings are used in
   * that error message.
   */
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_login_commit, "field 'mCommitView'", Button.class);
    mCommitViewView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which guards against sending a login or an SMS request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", RegexEditText.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onClick'");
    target.ivLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'", ScaleImageView.class);
    ivLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ScaleImageView.class);
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onClick'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoginBody = Utils.findRequiredViewAsType(source, R.id.ll_login_body, "field 'llLoginBody'", LinearLayout.class);
    target.llLoginOther = Utils.findRequiredViewAsType(source, R.id.ll_login_other, "field 'llLoginOther'", LinearLayout.class);
    target.checkTongyi = Utils.findRequiredViewAsType(source, R.id.check_tongyi, "field 'checkTongyi'", CheckBox.class);
    target.viewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'viewPassword'");
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.viewCode = Utils.findRequiredView(source, R.id.view_code, "field 'viewCode'");
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'cvPhoneResetCountdown' and method 'onClick'");
    target.cvPhoneResetCountdown = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'cvPhoneResetCountdown'", CountdownView.class);
    cvPhoneResetCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", RegexEditText.class);
    // tv_forget, iv_login_miaoyan, image_back, rl_password and rl_code have no matching field.
    // Only their click listeners are kept, so unbind() can detach them.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_miaoyan, "method 'onClick'");
    ivLoginMiaoyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_code, "method 'onClick'");
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // unbind() may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitView = null;
    target.etLoginCode = null;
    target.etLoginPhone = null;
    target.ivLoginWechat = null;
    target.ivLoginQq = null;
    target.tvXieyi = null;
    target.yinsi = null;
    target.llLoginBody = null;
    target.llLoginOther = null;
    target.checkTongyi = null;
    target.viewPassword = null;
    target.llPassword = null;
    target.viewCode = null;
    target.llCode = null;
    target.cvPhoneResetCountdown = null;
    target.etLoginPassword = null;

    // Detaching the listeners stops a late click from calling into the activity after its fields
    // have been nulled.
    mCommitViewView.setOnClickListener(null);
    mCommitViewView = null;
    ivLoginWechatView.setOnClickListener(null);
    ivLoginWechatView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    cvPhoneResetCountdownView.setOnClickListener(null);
    cvPhoneResetCountdownView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    ivLoginMiaoyanView.setOnClickListener(null);
    ivLoginMiaoyanView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
  }
}
