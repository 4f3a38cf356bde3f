package com.lc.zpyh.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.SelectMyMessageOneApi;
import com.lc.zpyh.http.response.SelectMessageBean;

/**
 * One notice of the message centre, by the message id in the "id" extra: its title, send time and
 * text. A failed or empty reply shows the empty text instead.
 */
public class NoticeDeatailActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_deatail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new SelectMyMessageOneApi().setId(getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpData<SelectMessageBean.MessagesBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<SelectMessageBean.MessagesBean> data) {
                        SelectMessageBean.MessagesBean message = data.getData();
                        if (data.getCode() == 0 && message != null) {
                            ((TextView) findViewById(R.id.tv_notice_title)).setText(message.getMessageTheme());
                            ((TextView) findViewById(R.id.tv_notice_time)).setText(message.getSendTime());
                            ((TextView) findViewById(R.id.tv_notice_content)).setText(message.getNoticeContent());
                            findViewById(R.id.tv_notice_empty).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.tv_notice_empty).setVisibility(View.VISIBLE);
                            if (data.getMessage() != null) {
                                toast(data.getMessage());
                            }
                        }
                    }
                });
    }
}
