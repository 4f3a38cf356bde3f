package com.lc.zpyh.ui.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.SelectMyRefereesApi;
import com.lc.zpyh.http.response.SelectMyRefereesBean;
import com.lc.zpyh.util.SPUtil;

import java.util.List;

/**
 * Invite friends: the user's own invitation code (stored under "invitecode" at login) with a
 * button that copies it to the clipboard, and the users who signed up with it
 * (SelectMyRefereesApi, app/user/selectMyReferees, first 100): name, phone and time.
 */
public class InviteFriendActivity extends AppActivity {

    private BaseQuickAdapter<SelectMyRefereesBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        String code = SPUtil.get(this, "invitecode", "");
        ((TextView) findViewById(R.id.tv_invite_code)).setText(TextUtils.isEmpty(code) ? "暂无邀请码" : code);
        findViewById(R.id.tv_invite_copy).setOnClickListener(v -> {
            if (TextUtils.isEmpty(code)) {
                toast("暂无邀请码");
                return;
            }
            ClipboardManager clipboard = getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText("invitecode", code));
            toast("邀请码已复制");
        });
        adapter = new BaseQuickAdapter<SelectMyRefereesBean.ListBean, BaseViewHolder>(R.layout.item_invite_referee) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SelectMyRefereesBean.ListBean item) {
                helper.setText(R.id.tv_referee_name, item.getUserName());
                helper.setText(R.id.tv_referee_phone, item.getUserPhone());
                helper.setText(R.id.tv_referee_time, item.getTime());
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv_invite);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new SelectMyRefereesApi()
                        .setUserid(SPUtil.get(this, "userid", ""))
                        .setPageNum("1")
                        .setPageSize("100"))
                .request(new HttpCallback<SelectMyRefereesBean>(this) {

                    @Override
                    public void onSucceed(SelectMyRefereesBean data) {
                        if (data.getCode() == 0) {
                            List<SelectMyRefereesBean.ListBean> referees = data.getList();
                            adapter.setList(referees);
                            findViewById(R.id.tv_invite_empty).setVisibility(
                                    referees == null || referees.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            findViewById(R.id.tv_invite_empty).setVisibility(View.VISIBLE);
                            toast(data.getMsg());
                        }
                    }
                });
    }
}
