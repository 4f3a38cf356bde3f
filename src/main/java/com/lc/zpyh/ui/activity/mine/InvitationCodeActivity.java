package com.lc.zpyh.ui.activity.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.TheInvitationCodeApi;
import com.lc.zpyh.http.response.TheInvitationCodeBean;
import com.lc.zpyh.util.SPUtil;

/**
 * Opened after a first login with the "userid" extra: the user enters an inviter's code and may set
 * a login password (TheInvitationCodeApi app/user/fillInTheInvitationCode). Back and "跳过" leave
 * without sending; success closes the screen.
 */
public class InvitationCodeActivity extends AppActivity {

    private EditText etCode;
    private EditText etPassword;
    private EditText etPasswordAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initView() {
        etCode = findViewById(R.id.et_invitation_code);
        etPassword = findViewById(R.id.et_invitation_password);
        etPasswordAgain = findViewById(R.id.et_invitation_password_again);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_invitation_skip).setOnClickListener(v -> finish());
        findViewById(R.id.btn_invitation_commit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    /**
     * The user id passed in by the login screen, else the one it stored under "userid".
     */
    private String getInvitedUserId() {
        String userId = getIntent().getStringExtra("userid");
        return TextUtils.isEmpty(userId) ? SPUtil.get(this, "userid", "") : userId;
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (code.isEmpty()) {
            toast("请输入邀请码");
            return;
        }
        if (!password.equals(etPasswordAgain.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        hideKeyboard(getCurrentFocus());
        EasyHttp.post(this)
                .api(new TheInvitationCodeApi()
                        .setUserId(getInvitedUserId())
                        .setInvitationCode(code)
                        // Left out of the request when no password was typed.
                        .setPassWord(password.isEmpty() ? null : password))
                .request(new HttpCallback<TheInvitationCodeBean>(this) {

                    @Override
                    public void onSucceed(TheInvitationCodeBean data) {
                        if (data.getCode() == 0) {
                            toast("邀请码填写成功");
                            finish();
                        } else {
                            // A rejected code comes with its message in list.
                            toast(TextUtils.isEmpty(data.getList()) ? "邀请码填写失败" : data.getList());
                        }
                    }
                });
    }
}
