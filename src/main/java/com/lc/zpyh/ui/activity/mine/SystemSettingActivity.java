package com.lc.zpyh.ui.activity.mine;

import android.view.View;

import com.lc.base.BaseDialog;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.ui.activity.AboutActivity;
import com.lc.zpyh.ui.dialog.MessageDialog;
import com.lc.zpyh.util.GlobalConfig;

/**
 * System settings: "关于我们" opens AboutActivity; "退出登录", shown only while signed in, asks
 * for confirmation, then clears the stored user id and logs out through GlobalConfig and closes.
 */
public class SystemSettingActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_setting_about).setOnClickListener(v -> startActivity(AboutActivity.class));
        View logout = findViewById(R.id.tv_setting_logout);
        logout.setVisibility(GlobalConfig.Companion.getInstance().getUserInfo() != null ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(v -> new MessageDialog.Builder(this)
                .setTitle("退出登录")
                .setMessage("您是否要退出登录？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        GlobalConfig.Companion.getInstance().logout();
                        finish();
                    }
                })
                .show());
    }

    @Override
    protected void initData() {
    }
}
