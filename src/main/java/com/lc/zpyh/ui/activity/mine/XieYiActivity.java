package com.lc.zpyh.ui.activity.mine;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.AgreementApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.XieYiApi;

/**
 * Shows the agreement named by the "title" extra: "用户协议" loads the user agreement
 * (XieYiApi, /user/login/userAgreementQuery), "隐私条款" the privacy terms (AgreementApi,
 * app/user/getUserAgreementAndPrivacyPolicy). Both replies carry the HTML in list.
 */
public class XieYiActivity extends AppActivity {

    public static final String TITLE_AGREEMENT = "用户协议";
    public static final String TITLE_PRIVACY = "隐私条款";

    private TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_xieyi_title)).setText(getPageTitle());
        tvContent = findViewById(R.id.tv_xieyi_content);
    }

    @Override
    protected void initData() {
        // Anything but the privacy title shows the user agreement.
        IRequestApi api = TITLE_PRIVACY.equals(getPageTitle()) ? new AgreementApi() : new XieYiApi();
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() == 0) {
                            if (data.getList() != null) {
                                tvContent.setText(Html.fromHtml(data.getList()));
                            }
                        } else if (!TextUtils.isEmpty(data.getMsg())) {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    private String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        return TextUtils.isEmpty(title) ? TITLE_AGREEMENT : title;
    }
}
