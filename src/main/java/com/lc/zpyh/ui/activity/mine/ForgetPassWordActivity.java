package com.lc.zpyh.ui.activity.mine;

import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.widget.view.CountdownView;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.ResetPasswordApi;
import com.lc.zpyh.http.request.SendSmsApi;

import okhttp3.Call;

/**
 * Resets the password of a phone number: an SMS code (SendSmsApi app/user/putSendSms) and the new
 * password typed twice go to ResetPasswordApi (user/login/resetPassword); success closes the screen.
 */
public class ForgetPassWordActivity extends AppActivity {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private CountdownView cvCountdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_forget_phone);
        etCode = findViewById(R.id.et_forget_code);
        etPassword = findViewById(R.id.et_forget_password);
        etPasswordAgain = findViewById(R.id.et_forget_password_again);
        cvCountdown = findViewById(R.id.cv_forget_countdown);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        cvCountdown.setOnClickListener(v -> sendSms());
        findViewById(R.id.btn_forget_commit).setOnClickListener(v -> resetPassword());
    }

    @Override
    protected void initData() {
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private void sendSms() {
        if (getPhone().length() != 11) {
            etPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast("请输入正确的手机号");
            return;
        }
        EasyHttp.post(this)
                .api(new SendSmsApi().setPhone(getPhone()))
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onStart(Call call) {
                        // The countdown starts with the request, as on the login screen.
                        cvCountdown.start();
                    }

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        toast(data.getList());
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    private void resetPassword() {
        String password = etPassword.getText().toString().trim();
        if (getPhone().length() != 11) {
            etPhone.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
            toast("请输入正确的手机号");
            return;
        }
        if (etCode.getText().toString().trim().isEmpty()) {
            toast("请输入验证码");
            return;
        }
        if (password.isEmpty()) {
            toast("请输入新密码");
            return;
        }
        if (!password.equals(etPasswordAgain.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        hideKeyboard(getCurrentFocus());
        EasyHttp.post(this)
                .api(new ResetPasswordApi()
                        .setUserPhone(getPhone())
                        .setCode(etCode.getText().toString().trim())
                        .setNewPassWord(password))
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() == 0) {
                            toast("密码修改成功");
                            finish();
                        } else {
                            toast(!TextUtils.isEmpty(data.getMsg()) ? data.getMsg()
                                    : !TextUtils.isEmpty(data.getList()) ? data.getList() : "密码修改失败");
                        }
                    }
                });
    }
}
