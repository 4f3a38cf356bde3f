package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.umeng.Platform;
import com.lc.umeng.UmengClient;
import com.lc.umeng.UmengLogin;
import com.lc.widget.view.CountdownView;
import com.lc.widget.view.RegexEditText;
import com.lc.widget.view.ScaleImageView;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.CodeBean;
import com.lc.zpyh.bean.PasswordBean;
import com.lc.zpyh.http.request.AndroidQQUserLoginApi;
import com.lc.zpyh.http.request.AndroidWeChatLoginApi;
import com.lc.zpyh.http.request.BindPushRidApi;
import com.lc.zpyh.http.request.IsqqOpenIdApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SaveQQUserApi;
import com.lc.zpyh.http.request.SecondTestApi;
import com.lc.zpyh.http.request.SendSmsApi;
import com.lc.zpyh.http.request.VerificationCodeApi;
import com.lc.zpyh.http.request.VerificationPassWordApi;
import com.lc.zpyh.http.request.WXLoginBean;
import com.lc.zpyh.http.response.IsqqOpenIdBean;
import com.lc.zpyh.http.response.QQLoginBean;
import com.lc.zpyh.http.response.SaveQQUserBean;
import com.lc.zpyh.http.response.VerificationCodeBean;
import com.lc.zpyh.ui.activity.BindMobilePhoneNumberActivity;
import com.lc.zpyh.util.CustomizeUtils;
import com.lc.zpyh.util.GlobalConfig;
import com.lc.zpyh.util.SPUtil;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.UiLocationHelper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

public class LoginCodeActivity extends AppActivity implements UmengLogin.OnLoginListener {
    private static final String TAG = "LoginCodeActivity";

    @BindView(R.id.btn_login_commit)
    Button mCommitView;
    @BindView(R.id.et_login_code)
    RegexEditText etLoginCode;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.iv_login_wechat)
    ScaleImageView ivLoginWechat;
    @BindView(R.id.iv_login_qq)
    ScaleImageView ivLoginQq;
    Platform platform;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.ll_login_body)
    LinearLayout llLoginBody;
    @BindView(R.id.ll_login_other)
    LinearLayout llLoginOther;
    @BindView(R.id.check_tongyi)
    CheckBox checkTongyi;
    private boolean isVerifySupport = false;
    private long starttime;
    private String login = "1";
    @BindView(R.id.view_password)
    View viewPassword;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.view_code)
    View viewCode;
    @BindView(R.id.ll_code)
    RelativeLayout llCode;
    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView cvPhoneResetCountdown;
    @BindView(R.id.et_login_password)
    RegexEditText etLoginPassword;

    private boolean isPreVerifyDone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logincode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        isPreVerifyDone = SPUtil.get(this, "isPreVerifyDone", false);
        Log.e(TAG, "isPreVerifyDone: " + isPreVerifyDone);

        if (!UmengClient.isAppInstalled(this, Platform.QQ)) {
            ivLoginQq.setVisibility(View.GONE);
        }
        if (!UmengClient.isAppInstalled(this, Platform.WECHAT)) {
            ivLoginWechat.setVisibility(View.GONE);
        }
        if (ivLoginQq.getVisibility() == View.GONE && ivLoginWechat.getVisibility() == View.GONE) {
            llLoginOther.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!(isVerifySupport = SecVerify.isVerifySupport())) {
            isPreVerifyDone = true;
        } else {
            if (!isPreVerifyDone) {
                Log.e(TAG, "preVerify: ");
                preVerify();
            }
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_login_commit, R.id.tv_forget, R.id.iv_login_miaoyan, R.id.iv_login_qq, R.id.iv_login_wechat, R.id.tv_xieyi, R.id.yinsi, R.id.image_back, R.id.rl_password, R.id.rl_code, R.id.cv_phone_reset_countdown})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_wechat:
                if (!checkTongyi.isChecked()) {
                    toast("请同意《用户协议》及《隐私条款》");
                    return;
                }
                UmengClient.login(this, platform = Platform.WECHAT, this);
                break;
            case R.id.rl_password:
                viewCode.setVisibility(View.INVISIBLE);
                viewPassword.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                llPassword.setVisibility(View.VISIBLE);
                login = "2";
                break;
            case R.id.rl_code:
                viewCode.setVisibility(View.VISIBLE);
                viewPassword.setVisibility(View.INVISIBLE);
                llCode.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.GONE);
                login = "1";
                break;
            case R.id.iv_login_qq:
                if (!checkTongyi.isChecked()) {
                    toast("请同意《用户协议》及《隐私条款》");
                    return;
                }
                UmengClient.login(this, platform = Platform.QQ, this);
                break;
            case R.id.btn_login_commit:
                if (login.equals("1")) {
                    codeLogin();
                } else {
                    passwordLogin();
                }
                break;
            case R.id.cv_phone_reset_countdown:
                if (etLoginPhone.getText().toString().length() != 11) {
                    etLoginPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }
                EasyHttp.post(this)
                        .api(new SendSmsApi().setPhone(etLoginPhone.getText().toString()))
                        .request(new HttpCallback<PublicMsgBean>(this) {

                            @Override
                            public void onStart(Call call) {
                                cvPhoneResetCountdown.start();
                            }

                            @Override
                            public void onSucceed(PublicMsgBean data) {
                                toast(data.getList());
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);

                            }

                            @Override
                            public void onEnd(Call call) {
                            }
                        });

                break;
            case R.id.iv_login_miaoyan:
                if (!checkTongyi.isChecked()) {
                    toast("请同意《用户协议》及《隐私条款》");
                    return;
                }
                Log.e(TAG, "onClick: " + isPreVerifyDone);
                if (!isPreVerifyDone) {
                    Toast.makeText(this, "请等待预登录完成", Toast.LENGTH_SHORT).show();
                    return;
                }
                addCustomView();
                customizeUi();
                SecVerify.autoFinishOAuthPage(false);
                if (isVerifySupport = SecVerify.isVerifySupport()) {
                    verify();
                } else {
                    Toast.makeText(this, "当前环境不支持", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_forget:
                startActivity(ForgetPassWordActivity.class);

                break;
            case R.id.tv_xieyi:

                startActivity(new Intent(this, XieYiActivity.class).putExtra("title", "用户协议"));
                break;
            case R.id.yinsi:
                startActivity(new Intent(this, XieYiActivity.class).putExtra("title", "隐私条款"));
                break;
            case R.id.image_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void passwordLogin() {
        if (etLoginPhone.getText().toString().length() != 11) {
            toast(R.string.common_phone_input_error);
            return;
        }
        if (etLoginPassword.getText().toString().isEmpty()) {
            toast(R.string.common_password_input_error);
            return;
        }

        if (!checkTongyi.isChecked()) {
            toast("请同意《用户协议》及《隐私条款》");
            return;
        }
        // 隐藏软键盘
        hideKeyboard(getCurrentFocus());

        EasyHttp.post(this)
                .api(new VerificationPassWordApi().setUserPhone(etLoginPhone.getText().toString()).setPassWord(etLoginPassword.getText().toString()))
                .request(new HttpCallback<PasswordBean>(this) {

                    @Override
                    public void onSucceed(PasswordBean data) {
                        if (data.getCode() == 0) {
                            toast("登录成功");
                            SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserInfo().getUserPhone());
                            SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUserInfo().getUserAccount());
                            SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUserInfo().getInviteCode());

                            SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUserInfo().getUserId() + "");
                            SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList().getUserInfo()));
                            GlobalConfig.Companion.getInstance().setUserInfo(data.getList().getUserInfo());
                            SPUtil.put(LoginCodeActivity.this, "userid", String.valueOf(data.getList().getUserInfo().getUserId()));
                            //推送别名
                            bindPushRid(data.getList().getUserInfo().getUserId() + "", "");
                            if (data.getList().isFirst()) {
                                startActivity(new Intent(LoginCodeActivity.this, InvitationCodeActivity.class).putExtra("userid", data.getList().getUserInfo().getUserId() + ""));
                            }
                        } else {
                            toast("验证失败");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    private void codeLogin() {
        if (etLoginPhone.getText().toString().length() != 11) {
            toast(R.string.common_phone_input_error);
            return;
        }
        if (etLoginCode.getText().toString().isEmpty()) {
            toast(R.string.common_code_input_hint);
            return;
        }

        if (!checkTongyi.isChecked()) {
            toast("请同意《用户协议》及《隐私条款》");
            return;
        }
        // 隐藏软键盘
        hideKeyboard(getCurrentFocus());

        EasyHttp.post(this)
                .api(new VerificationCodeApi().setPhone(etLoginPhone.getText().toString()).setCode(etLoginCode.getText().toString()))
                .request(new HttpCallback<VerificationCodeBean>(this) {

                    @Override
                    public void onSucceed(VerificationCodeBean data) {
                        if (data.getCode() == 0) {
                            toast("登录成功");
                            EasyConfig.getInstance().addParam("token", data.getList().getToken());
                            SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUseInfo().getUserPhone());
                            SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUseInfo().getUserAccount());
                            SPUtil.put(LoginCodeActivity.this, "token", data.getList().getToken());
                            SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUseInfo().getInviteCode());
                            SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUseInfo().getUserId() + "");
                            SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList().getUseInfo()));
                            GlobalConfig.Companion.getInstance().setUserInfo(data.getList().getUseInfo());
                            SPUtil.put(LoginCodeActivity.this, "userid", String.valueOf(data.getList().getUseInfo().getUserId()));
                            //推送别名
                            bindPushRid(data.getList().getUseInfo().getUserId() + "", "");
                            if (data.getList().isFirst()) {
                                startActivity(new Intent(LoginCodeActivity.this, InvitationCodeActivity.class).putExtra("userid", data.getList().getUseInfo().getUserId() + ""));
                            }
                        } else {
                            toast("验证失败");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });

    }

    /**
     * 绑定设备
     * @param userId
     * @param miaoyan
     */
    private void bindPushRid(String userId, String miaoyan) {
        //创建uuid
        MobPush.deleteAlias();
        String uuid = UUID.randomUUID().toString();
        MobPush.setAlias(uuid);

        EasyHttp.post(this)
                .api(new BindPushRidApi().setUserId(userId).setRid(uuid))
                .request(new HttpCallback<VerificationCodeBean>(this) {

                    @Override
                    public void onSucceed(VerificationCodeBean data) {
                        if(miaoyan.equals("miaoyan")) {
                            SecVerify.finishOAuthPage();
                            CommonProgressDialog.dismissProgressDialog();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UmengClient.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onSucceed(Platform platform, UmengLogin.LoginData data) {
        if (isFinishing() || isDestroyed()) {
            // 如果 Activity 已经销毁，就不要再处理回调
            return;
        }
        Log.e(TAG, "onSucceed: " + data.getId());
        switch (platform) {
            case QQ:
                IsqqOpenId(data.getName(), data.getSex(), data.getId());

                break;
            case WECHAT:
                AndroidWeChatLogin(data.getToken(), data.getId());
                break;

        }
    }

    private void IsqqOpenId(String name, String sex, String id) {
        EasyHttp.post(this)
                .api(new IsqqOpenIdApi().setQQOpenId(id))
                .request(new HttpCallback<IsqqOpenIdBean>(this) {

                    @Override
                    public void onSucceed(IsqqOpenIdBean data) {
                        if (data.getCode() == 0) {
                            //true 存在 false 不存在
                            if (data.isList()) {
                                qqUserLogin(name, sex, id);
                            } else {
                                saveQQUser(name, sex, id);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void qqUserLogin(String name, String sex, String id) {
        EasyHttp.post(this)

                .api(new AndroidQQUserLoginApi().setQQOpenId(id))
                .request(new HttpCallback<QQLoginBean>(this) {

                    @Override
                    public void onSucceed(QQLoginBean data) {
                        if (data.getCode() == 101) {
                            saveQQUser(name, sex, id);
                            Log.e("@@@", "onSucceed: " + data.getList());
                        } else if (data.getCode() == 0) {
                            SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserPhone());
                            SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUserAccount());
                            SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getInviteCode());
                            SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUserId() + "");
                            SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserPhone());

                            SPUtil.put(LoginCodeActivity.this, "USERQQPHONE", data.getList().getUserPhone());
                            SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList()));
                            GlobalConfig.Companion.getInstance().setUserInfo(data.getList());
                            if (data.getList().getUserPhone() == null || data.getList().getUserPhone().equals("") || data.getList().getUserPhone().isEmpty()) {
                                startActivity(new Intent(LoginCodeActivity.this, BindMobilePhoneNumberActivity.class).putExtra("type", "qq"));
                            }
                            bindPushRid(data.getList().getUserId() + "", "");

                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    private void saveQQUser(String name, String sex, String id) {
        String se = "";
        if (sex.equals("男")) {
            se = "1";
        } else {
            se = "2";
        }
        //保存QQ用户
        EasyHttp.post(this)
                .api(new SaveQQUserApi().setQqOpenId(id).setSchoolId("").setUserAccount("").setUserGender(se).setUserName(name).setUserPhone(""))
                .request(new HttpCallback<SaveQQUserBean>(this) {

                    @Override
                    public void onSucceed(SaveQQUserBean data) {
                        SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserPhone());
                        SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUserAccount());
                        SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getInviteCode());
                        SPUtil.put(LoginCodeActivity.this, "sex", data.getList().getUserGender() + "");
                        SPUtil.put(LoginCodeActivity.this, "nickname", data.getList().getUserName());
                        SPUtil.put(LoginCodeActivity.this, "headimgurl", data.getList().getUserImg());
                        SPUtil.put(LoginCodeActivity.this, "vxopenid", data.getList().getVxOpenId());
                        SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserPhone());
                        SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUserId() + "");

                        SPUtil.put(LoginCodeActivity.this, "USERQQPHONE", data.getList().getUserPhone());
                        SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList()));
                        GlobalConfig.Companion.getInstance().setUserInfo(data.getList());
                        if (data.getList().getUserPhone() == null || data.getList().getUserPhone().isEmpty()) {
                            startActivity(new Intent(LoginCodeActivity.this, BindMobilePhoneNumberActivity.class).putExtra("type", "qq"));
                        }
                        bindPushRid(data.getList().getUserId() + "", "");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    /**
     * 微信登陆
     */
    private void AndroidWeChatLogin(String accesstoken, String appopenid) {
        EasyHttp.post(this)
                .api(new AndroidWeChatLoginApi().setAccess_token(accesstoken).setOpenid(appopenid).setUserId(""))
                .request(new HttpCallback<WXLoginBean>(this) {

                    @Override
                    public void onSucceed(WXLoginBean data) {
                        if (data.getCode() == 1000) {
                            toast("授权失败");
                            return;
                        }
                        if (data.getCode() == 0) {
                            if (data.getList().getUserInfo() != null) {
                                SPUtil.put(LoginCodeActivity.this, "openid", appopenid);
                                SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUserInfo().getUserPhone());
                                SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUserInfo().getUserAccount());
                                SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUserInfo().getInviteCode());
                                SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUserInfo().getUserId() + "");
                                GlobalConfig.Companion.getInstance().setUserInfo(data.getList().getUserInfo());
                                SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList().getUserInfo()));
                                GlobalConfig.Companion.getInstance().setUserInfo(data.getList().getUserInfo());
                                SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUserInfo().getInviteCode());
                                SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUserInfo().getInviteCode());
                                bindPushRid(data.getList().getUserInfo().getUserId() + "", "");
                            }
                            if (data.getList().getWxInfo() != null) {

                                SPUtil.put(LoginCodeActivity.this, "nickname", data.getList().getWxInfo().getNickname());
                                SPUtil.put(LoginCodeActivity.this, "vxopenid", data.getList().getWxInfo().getOpenid());
                                SPUtil.put(LoginCodeActivity.this, "sex", data.getList().getWxInfo().getSex() + "");
                                SPUtil.put(LoginCodeActivity.this, "headimgurl", data.getList().getWxInfo().getHeadimgurl());
                                finish();
                            }
                            if (data.getList().isNeedToBindMobilePhoneNumber()) {
                                SPUtil.put(LoginCodeActivity.this, "needtobindmobilephonenumber", "0");
                                //跳转绑定手机界面
                                startActivity(new Intent(LoginCodeActivity.this, BindMobilePhoneNumberActivity.class).putExtra("type", "wx"));
                                finish();
                            } else {
                                SPUtil.put(LoginCodeActivity.this, "needtobindmobilephonenumber", "1");
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    @Override
    public void onError(Platform platform, Throwable t) {
        toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        toast("取消第三方登录");
    }

    /**
     * 开启一键登录获取token
     */
    private void verify() {
        CommonProgressDialog.showProgressDialog(LoginCodeActivity.this);

        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback() {

            @Override
            public void initCallback(OAuthPageEventCallback.OAuthPageEventResultCallback oAuthPageEventResultCallback) {
                oAuthPageEventResultCallback.pageOpenCallback(new OAuthPageEventCallback.PageOpenedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " pageOpened");
                        long end = System.currentTimeMillis();
                        Log.e(TAG, end - starttime + "ms is the time pageOpen take ");
                    }
                });

                oAuthPageEventResultCallback.loginBtnClickedCallback(new OAuthPageEventCallback.LoginBtnClickedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " loginBtnClicked");
                    }
                });

                oAuthPageEventResultCallback.agreementPageClosedCallback(new OAuthPageEventCallback.AgreementPageClosedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " agreementPageClosed");
                    }
                });

                oAuthPageEventResultCallback.agreementPageOpenedCallback(new OAuthPageEventCallback.AgreementClickedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " agreementPageOpened");
                    }
                });

                oAuthPageEventResultCallback.cusAgreement1ClickedCallback(new OAuthPageEventCallback.CusAgreement1ClickedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " cusAgreement1ClickedCallback");
                    }
                });

                oAuthPageEventResultCallback.cusAgreement2ClickedCallback(new OAuthPageEventCallback.CusAgreement2ClickedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " cusAgreement2ClickedCallback");
                    }
                });


                oAuthPageEventResultCallback.checkboxStatusChangedCallback(new OAuthPageEventCallback.CheckboxStatusChangedCallback() {
                    @Override
                    public void handle(boolean b) {
                        Log.i(TAG, System.currentTimeMillis() + " current status is " + b);
                    }
                });


                oAuthPageEventResultCallback.pageCloseCallback(new OAuthPageEventCallback.PageClosedCallback() {
                    @Override
                    public void handle() {
                        Log.i(TAG, System.currentTimeMillis() + " pageClosed");
                        HashMap<String, List<Integer>> viewLocations = UiLocationHelper.getInstance().getViewLocations();
                        if (viewLocations == null) {
                            return;
                        }
                        Iterator<String> iterator = viewLocations.keySet().iterator();
                        while (iterator.hasNext()) {
                            List<Integer> list = viewLocations.get(iterator.next());
                            if (list != null && list.size() > 0) {
                                Iterator<Integer> iterator1 = list.iterator();
                                while (iterator1.hasNext()) {
                                    Log.i(TAG, iterator1.next() + " xywh");
                                }
                            }
                        }
                    }
                });


            }
        });
        starttime = System.currentTimeMillis();

        //获取token结果的回调
        final GetTokenCallback getTokenCallback = new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                Log.d(TAG, "Login success.");

                CodeBean parcleCode = new Gson().fromJson(data.toJSONString(), CodeBean.class);
                Log.d(TAG, "Login success. operator: " + parcleCode.getOperator());

                logincode(parcleCode.getOpToken(), parcleCode.getOperator(), parcleCode.getToken());
            }

            @Override
            public void onFailure(VerifyException e) {

                //获取token失败的回调
                Toast.makeText(LoginCodeActivity.this, "秒验失败", Toast.LENGTH_SHORT).show();

            }
        };

        //开始免密登录的请求
        SecVerify.verify((code, message) -> {
            Log.e(TAG, code + " " + message);
            //6119140是其它登录
            if (code != 6119140) {
                if (isVerifySupport = SecVerify.isVerifySupport()) {
                    Log.e(TAG, "preVerify: ");
                    preVerify();
                } else {
                    Toast.makeText(LoginCodeActivity.this, "当前环境不支持", Toast.LENGTH_SHORT).show();
                }
                CommonProgressDialog.dismissProgressDialog();
            }
        }, getTokenCallback);


    }

    /**
     * 校验token
     */
    private void logincode(String opToken, String operator, String token) {
        EasyHttp.post(this)
                .api(new SecondTestApi().setOperator(operator).setToken(token).setOpToken(opToken))
                .request(new HttpCallback<VerificationCodeBean>(this) {

                    @Override
                    public void onSucceed(VerificationCodeBean data) {
                        if (data.getCode() == 0) {
                            toast("登录成功");
                            EasyConfig.getInstance().addParam("token", data.getList().getToken());
                            SPUtil.put(LoginCodeActivity.this, "phone", data.getList().getUseInfo().getUserPhone());
                            SPUtil.put(LoginCodeActivity.this, "account", data.getList().getUseInfo().getUserAccount());
                            SPUtil.put(LoginCodeActivity.this, "token", data.getList().getToken());
                            SPUtil.put(LoginCodeActivity.this, "invitecode", data.getList().getUseInfo().getInviteCode());
                            SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUseInfo().getUserId() + "");
                            GlobalConfig.Companion.getInstance().setUserInfo(data.getList().getUseInfo());
                            SPUtil.put(LoginCodeActivity.this, "userInfo", JSON.toJSONString(data.getList().getUseInfo()));
                            SPUtil.put(LoginCodeActivity.this, "userid", data.getList().getUseInfo().getUserId() + "");
                            //推送别名
                            bindPushRid(data.getList().getUseInfo().getUserId() + "", "miaoyan");
                            if (data.getList().isFirst()) {
                                startActivity(new Intent(LoginCodeActivity.this, InvitationCodeActivity.class).putExtra("userid", data.getList().getUseInfo().getUserId() + ""));
                            }
                        } else {
                            SecVerify.finishOAuthPage();
                            toast("验证失败");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    private void preVerify() {
        isPreVerifyDone = false;
        //设置超时和debug模式
        SecVerify.setTimeOut(3000);
        SecVerify.setDebugMode(true);
        final PreVerifyCallback preVerifyCallback = new PreVerifyCallback() {
            /**
             * 预取号成功
             */
            @Override
            public void onComplete(Void data) {
                isPreVerifyDone = true;

            }

            /**
             * 预取号失败
             */
            @Override
            public void onFailure(VerifyException e) {
                isPreVerifyDone = true;
                Throwable cause = e.getCause();
                String errDetail = null;
                if (cause != null) {
                    errDetail = cause.getMessage();
                }
                Log.e(TAG, "preVerify failed", e);
                String logInfo = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(errDetail)) {
                    logInfo += "\n详细信息: " + errDetail;
                }
                Log.e(TAG, logInfo);
                Toast.makeText(LoginCodeActivity.this, "预登陆失败", Toast.LENGTH_SHORT).show();
            }
        };
        SecVerify.preVerify(preVerifyCallback);


    }

    /**
     * 其他登录方式：添加自定义view
     */
    private void addCustomView() {
        View customView = CustomizeUtils.buildCustomView(MobSDK.getContext());
        CustomUIRegister.addCustomizedUi(customView, new CustomViewClickCallback(0));
        List<View> customViews = new ArrayList<View>();
        final TextView textView = new TextView(MobSDK.getContext());
        textView.setText("返回");
        textView.setId(R.id.customized_view_id_div);
        textView.setTextColor(0xff000000);
        textView.setTextSize(16);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.leftMargin = ResHelper.dipToPx(LoginCodeActivity.this, 35);
        textView.setLayoutParams(layoutParams);
        customViews.add(textView);
        CustomUIRegister.addTitleBarCustomizedUi(customViews, new CustomViewClickCallback(1));
    }

    /**
     * 自定义授权页面样式
     */
    private void customizeUi() {
        SecVerify.setUiSettings(CustomizeUtils.customizeUi());
        SecVerify.setLandUiSettings(CustomizeUtils.customizeLandUi());
    }

    private static class CustomViewClickCallback implements CustomViewClickListener {

        private int customUI;

        public CustomViewClickCallback(int customUI) {
            super();
            this.customUI = customUI;
        }

        @Override
        public void onClick(View v) {
            if (this.customUI == 1) {
                SecVerify.finishOAuthPage();
            } else if (this.customUI == 0) {
                int id = v.getId();
                if (id == R.id.customized_btn_id_1) {
                    SecVerify.finishOAuthPage();
                    Toast.makeText(MobSDK.getContext(), "微信 clicked", Toast.LENGTH_SHORT).show();
                } else if (id == R.id.customized_btn_id_3) {
                    Intent intent = new Intent(MobSDK.getContext(), LoginCodeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MobSDK.getContext().startActivity(intent);
                }
            } else if (this.customUI == 4) {
                int id = v.getId();
                if (id == R.id.customized_btn_id_1) {

                } else if (id == R.id.customized_view_id) {
                    return;
                }
            }
            CommonProgressDialog.dismissProgressDialog();
        }
    }
}
