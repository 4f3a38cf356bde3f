/*
 * Shows an about screen with the installed app version and a text fetched from the server as HTML.
 * onCreate binds the views, writes the version label and starts the POST request. The response
 * callback fills the second label later, so that label keeps its layout text until a reply with
 * code 0 arrives. The click handler on the version label does nothing.
 */
package com.lc.zpyh.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.UserAgreementsApi;
import com.lc.zpyh.util.SystemUtil;

public final class AboutActivity extends AppActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_v)
    TextView tvV;

    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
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
        // Binding ran on the line above, so tvVersion is set here; moving this line before
        // ButterKnife.bind would hit a null field.
        tvVersion.setText("当前版本号:" + SystemUtil.getAppVersionName(this));
        userAgreements();
    }

    private void userAgreements() {
        EasyHttp.post(this)
                .api(new UserAgreementsApi())
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean bean) {
                        // A non-zero code or a null list leaves tvV unchanged and shows no
                        // message; failures go to the base callback's handling.
                        if (bean.getCode() == 0) {
                            if (bean.getList() != null) {
                                tvV.setText(Html.fromHtml(bean.getList()));
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @OnClick({R.id.tv_version})
    public void onClick() {

    }
}
