package com.lc.zpyh.ui.activity.mine;

import android.text.TextUtils;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.CooperationApi;
import com.lc.zpyh.http.request.PublicMsgBean;

/**
 * Shows the cooperation text loaded by CooperationApi (uesr/my/cooperation); the reply carries
 * the text in list.
 */
public class CooperateActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperate;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new CooperationApi())
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() == 0) {
                            ((TextView) findViewById(R.id.tv_cooperate_content)).setText(data.getList());
                        } else if (!TextUtils.isEmpty(data.getMsg())) {
                            toast(data.getMsg());
                        }
                    }
                });
    }
}
