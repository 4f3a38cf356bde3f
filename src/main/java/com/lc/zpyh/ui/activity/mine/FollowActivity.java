package com.lc.zpyh.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.constant.ARouteConst;
import com.lc.zpyh.http.response.UserWatchListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores the user follows, as MineFragment loaded them and handed them in the "userWatchList"
 * extra: logo and name of each. A row opens the store page by its merchant id.
 */
public class FollowActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        List<UserWatchListBean.ListBean> stores = (List<UserWatchListBean.ListBean>) getIntent().getSerializableExtra("userWatchList");
        if (stores == null) {
            stores = new ArrayList<>();
        }
        BaseQuickAdapter<UserWatchListBean.ListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<UserWatchListBean.ListBean, BaseViewHolder>(R.layout.item_follow, stores) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, UserWatchListBean.ListBean item) {
                        helper.setText(R.id.tv_follow_name, item.getMerchantName());
                        Glide.with(FollowActivity.this)
                                .load(item.getMerchantImg())
                                .placeholder(R.mipmap.image11)
                                .error(R.mipmap.image11)
                                .into((ImageView) helper.getView(R.id.iv_follow_img));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance()
                .build(ARouteConst.STORE_DETAIL)
                .withInt("id", adapter.getItem(position).getMerchantId())
                .navigation());
        RecyclerView recyclerView = findViewById(R.id.rv_follow);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_follow_empty).setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
