package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.UserInfoBean;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.UpdateUserApi;
import com.lc.zpyh.util.GlobalConfig;
import com.lc.zpyh.util.SPUtil;

/**
 * The signed-in user's profile: avatar, phone and nickname from GlobalConfig's userInfo. The
 * nickname can be changed through UpdateUserApi (app/user/updateUser); on success the new name is
 * set on userInfo, which is re-assigned so userInfoLiveData emits, and stored under "nickname" and
 * in the "userInfo" JSON. Without a signed-in user the login page opens instead.
 */
public class PersonalCenterActivity extends AppActivity {

    private EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_personal_name);
        findViewById(R.id.btn_personal_save).setOnClickListener(v -> saveName());
    }

    @Override
    protected void initData() {
        UserInfoBean info = GlobalConfig.Companion.getInstance().getUserInfo();
        if (info == null) {
            // The avatar in MineFragment opens this page even when nobody is signed in.
            startActivity(new Intent(this, LoginCodeActivity.class));
            finish();
            return;
        }
        Glide.with(this)
                .load(info.getUserImg())
                .placeholder(R.mipmap.mine_default_avatar)
                .error(R.mipmap.mine_default_avatar)
                .circleCrop()
                .into((ImageView) findViewById(R.id.iv_personal_avatar));
        ((TextView) findViewById(R.id.tv_personal_phone)).setText(
                TextUtils.isEmpty(info.getUserPhone()) ? "未绑定手机" : info.getUserPhone());
        etName.setText(info.getUserName());
    }

    private void saveName() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        hideKeyboard(etName);
        EasyHttp.post(this)
                .api(new UpdateUserApi()
                        .setUserId(GlobalConfig.Companion.getInstance().getUserId())
                        .setUserName(name))
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() != 0) {
                            if (!TextUtils.isEmpty(data.getMsg())) {
                                toast(data.getMsg());
                            }
                            return;
                        }
                        UserInfoBean info = GlobalConfig.Companion.getInstance().getUserInfo();
                        if (info != null) {
                            info.setUserName(name);
                            // Re-assigning makes userInfoLiveData emit, so MineFragment reloads.
                            GlobalConfig.Companion.getInstance().setUserInfo(info);
                            SPUtil.put(PersonalCenterActivity.this, "userInfo", JSON.toJSONString(info));
                        }
                        SPUtil.put(PersonalCenterActivity.this, "nickname", name);
                        toast("修改成功");
                    }
                });
    }
}
