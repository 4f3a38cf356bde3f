/*
 * Runs the agreement consent screen and acts on its four tappable views. Declining only closes the
 * screen. Accepting opens MainActivity, stores "hello" = "1" through SPUtil and closes this
 * screen. The two text links open XieYiActivity with a different title extra each.
 */
package com.lc.zpyh.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.ui.activity.mine.XieYiActivity;
import com.lc.zpyh.util.SPUtil;

public class AgreementActivity extends AppActivity {
    @BindView(R.id.app_name_tv)
    TextView appNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_layout;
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
    }

    @Override
    @OnClick({R.id.agreement_cancel, R.id.agreement_agreement, R.id.agreement_tv1, R.id.agreement_tv2})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.agreement_cancel:
                finish();
                break;
            case R.id.agreement_agreement:
                intent = new Intent(getContext(), MainActivity.class);
                getContext().startActivity(intent);
                // The flag is written after the start request, and finish() then removes this
                // screen so Back does not return to it.
                SPUtil.put(this,"hello","1");
                finish();
                break;
            case R.id.agreement_tv1:
                // Neither link finishes this screen, so coming back from XieYiActivity lands here
                // again.
                startActivity(new Intent(this, XieYiActivity.class).putExtra("title", "用户协议"));
                break;
            case R.id.agreement_tv2:
                startActivity(new Intent(this, XieYiActivity.class).putExtra("title", "隐私条款"));
                break;
        }
    }
}
