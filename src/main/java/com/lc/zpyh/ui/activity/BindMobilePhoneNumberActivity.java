/*
 * Binds a mobile number and password to an account that signed in through WeChat or QQ; the "type"
 * intent extra chooses which. The countdown button checks the number and requests an SMS code, and
 * the countdown starts as soon as that request begins. The submit button checks the form, may
 * first check an invitation code, and then calls the WeChat or QQ bind request. A successful bind
 * saves the returned account fields in SPUtil and hands off to bindPushRid, which registers a new
 * push alias and closes the screen once the server accepts it.
 */
package com.lc.zpyh.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.widget.view.ClearEditText;
import com.lc.widget.view.CountdownView;
import com.lc.widget.view.RegexEditText;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.BindPushRidApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.QQverificationCodeApi;
import com.lc.zpyh.http.request.SendSmsApi;
import com.lc.zpyh.http.request.TheInvitationCodeApi;
import com.lc.zpyh.http.request.UserWXBindMobileApi;
import com.lc.zpyh.http.response.QQBindBean;
import com.lc.zpyh.http.response.TheInvitationCodeBean;
import com.lc.zpyh.http.response.UserWXBindMobile;
import com.lc.zpyh.http.response.VerificationCodeBean;
import com.lc.zpyh.util.SPUtil;
import com.mob.pushsdk.MobPush;

import java.util.UUID;

import okhttp3.Call;

public class BindMobilePhoneNumberActivity extends AppActivity {

    @BindView(R.id.et_phone_reset_phone)
    RegexEditText etPhoneResetPhone;
    @BindView(R.id.et_phone_reset_code)
    AppCompatEditText etPhoneResetCode;
    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView cvPhoneResetCountdown;
    @BindView(R.id.et_invit_code)
    RegexEditText etInvitCode;
    @BindView(R.id.btn_phone_reset_commit)
    AppCompatButton btnPhoneResetCommit;

    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_password_agine)
    ClearEditText etPasswordAgine;

    /**
     * Login source taken from the "type" extra: only "wx" selects the WeChat bind, and any other
     * value goes to the QQ bind.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindmobilephonenumber;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read once here; the submit path and invit() both call type.equals, so the extra must be
        // present before any submit.
        type = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.btn_phone_reset_commit, R.id.cv_phone_reset_countdown})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone_reset_commit:
                // The form is checked first; with an invitation code, the code is validated
                // next and the bind happens in invit's callback.
                // Because the length must be exactly 11, an empty number fails here, before
                // the empty check below.
                if (etPhoneResetPhone.getText().toString().length() != 11) {
                    toast(R.string.common_phone_input_error);
                    return;
                }
                if (etPhoneResetPhone.getText().toString().isEmpty()) {
                    toast("手机号不能为空");
                    return;
                }
                // The code and both password fields must be non-empty, and each failed check stops
                // at its own toast.
                if (etPhoneResetCode.getText().toString().isEmpty()) {
                    toast("验证码不能为空");
                    return;
                }
                if (etPassword.getText().toString().isEmpty()) {
                    toast(R.string.common_password_input_error);
                    return;
                }
                if (etPasswordAgine.getText().toString().isEmpty()) {
                    toast(R.string.common_password_input_error);
                    return;
                }
                // Passwords are compared after trimming, and the trimmed value is what gets sent,
                // so "abc " and "abc" count as equal.
                if (!etPassword.getText().toString().trim().equals(etPasswordAgine.getText().toString().trim())) {
                    toast(R.string.common_password_input_unlike);
                    return;
                }
                // A non-empty invitation code delays the bind: invit() checks it first, and only
                // on code 0 does it continue to the same WeChat/QQ choice made here.
                if (!etInvitCode.getText().toString().isEmpty()) {
                    invit();
                } else if (type.equals("wx")) {
                    userWXBindMobile();
                } else {
                    QQverificationCode();
                }
                break;
            case R.id.cv_phone_reset_countdown:
                // Only the length is checked before sending; for example, a 10-digit entry shakes
                // the field and sends no request.
                if (etPhoneResetPhone.getText().toString().length() != 11) {
                    etPhoneResetPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast(R.string.common_phone_input_error);
                    return;
                }
                if (etPhoneResetPhone.getText().toString().isEmpty()) {
                    etPhoneResetPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    toast("手机号不能为空");
                    return;
                }
                EasyHttp.post(this)
                        .api(new SendSmsApi().setPhone(etPhoneResetPhone.getText().toString()))
                        .request(new HttpCallback<PublicMsgBean>(this) {

                            @Override
                            public void onStart(Call call) {
                                // The countdown starts when the request begins, not when it
                                // succeeds, so it runs even if the send later fails.
                                cvPhoneResetCountdown.start();
                            }

                            @Override
                            public void onSucceed(PublicMsgBean bean) {
                                // The list field of the response carries the text shown to the
                                // user.
                                toast(bean.getList());
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }

                            // Overridden with an empty body, so the base callback's end handling
                            // does not run.
                            @Override
                            public void onEnd(Call call) {

                            }
                        });
                break;
        }
    }

    /**
     * QQ bind: sends the number, the SMS code, the stored userid and the trimmed password; the
     * account fields in the response replace the stored ones.
     */
    private void QQverificationCode() {
        EasyHttp.post(this)
                .api(new QQverificationCodeApi().setPhone(etPhoneResetPhone.getText().toString())
                        .setCode(etPhoneResetCode.getText().toString()).setUserId(SPUtil.get(this, "userid", ""))
                        .setPassWord(etPassword.getText().toString().trim()))
                .request(new HttpCallback<QQBindBean>(this) {

                    @Override
                    public void onSucceed(QQBindBean bean) {
                        // Codes 0 and 10 both count as success; any other code only shows the
                        // server's message and keeps the screen open.
                        if (bean.getCode() == 0 || bean.getCode() == 10) {
                            // On success, getList() has to be non-null, because every saved field
                            // is read from it.
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "phone", bean.getList().getUserPhone());
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "account", bean.getList().getUserAccount());
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "invitecode", bean.getList().getInviteCode());
                            // The numeric id is turned into a string with + "", so 123 is stored
                            // as "123".
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "userid", bean.getList().getUserId() + "");
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "USERQQPHONE", bean.getList().getUserPhone()); //标记QQ登录后绑定的手机号
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "sex", bean.getList().getUserGender() + "");

                            bindPushRid(bean.getList().getUserId() + "", "");
                            toast(bean.getMsg());
                        } else {
                            toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Checks the typed invitation code against the stored userid before binding; on a non-zero
     * code the server's list text is shown and no bind request is sent.
     */
    private void invit() {
        EasyHttp.post(this)
                .api(new TheInvitationCodeApi().setUserId(SPUtil.get(this, "userid", ""))
                        .setInvitationCode(etInvitCode.getText().toString()))
                .request(new HttpCallback<TheInvitationCodeBean>(this) {

                    @Override
                    public void onSucceed(TheInvitationCodeBean bean) {
                        if (bean.getCode() == 0) {
                            // This repeats the branch in onClick, because here the bind has to
                            // wait for the reply to the invitation check.
                            if (type.equals("wx")) {
                                userWXBindMobile();
                            } else {
                                QQverificationCode();
                            }
                        } else {
                            toast(bean.getList());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * WeChat bind: along with the form fields it sends the profile values stored in SPUtil under
     * headimgurl, nickname, vxopenid and sex.
     */
    private void userWXBindMobile() {
        EasyHttp.post(this)
                .api(new UserWXBindMobileApi().setPhone(etPhoneResetPhone.getText().toString())
                        .setCode(etPhoneResetCode.getText().toString())
                        .setHeadimgurl(SPUtil.get(this, "headimgurl", ""))
                        .setNickname(SPUtil.get(this, "nickname", ""))
                        .setOpenid(SPUtil.get(this, "vxopenid", ""))
                        .setSex(SPUtil.get(this, "sex", ""))
                        .setPassWord(etPassword.getText().toString().trim()))
                .request(new HttpCallback<UserWXBindMobile>(this) {

                    @Override
                    public void onSucceed(UserWXBindMobile bean) {
                        if (bean.getCode() == 0) {
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "phone", bean.getList().getUserInfo().getUserPhone());
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "account", bean.getList().getUserInfo().getUserAccount());
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "invitecode", bean.getList().getUserInfo().getInviteCode());
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "userid", bean.getList().getUserInfo().getUserId() + "");
                            // Sets the flag "needtobindmobilephonenumber" to "1"; unlike the QQ
                            // branch, this branch writes neither sex nor USERQQPHONE.
                            SPUtil.put(BindMobilePhoneNumberActivity.this, "needtobindmobilephonenumber", "1");

                            bindPushRid(bean.getList().getUserInfo().getUserId() + "", "");
                        } else {
                            // Any non-zero code shows a fixed error toast, not the server's
                            // message.
                            toast("验证错误");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Last step shared by both binds: a new alias is registered with MobPush and sent to the
     * server, and the activity closes only when that request succeeds.
     */
    private void bindPushRid(String userId, String rid) {
        //先删除别名
        MobPush.deleteAlias();
        //绑定一个随机生成的别名
        String alias = UUID.randomUUID().toString();
        MobPush.setAlias(alias);
        EasyHttp.post(this)
                .api(new BindPushRidApi().setUserId(userId)
                        .setRid(alias))
                .request(new HttpCallback<VerificationCodeBean>(this) {

                    @Override
                    public void onSucceed(VerificationCodeBean bean) {
                        // The response body is not checked: any successful reply closes the
                        // screen, while a failure leaves it open and uses the base error handling.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
