package com.lc.zpyh.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.UserCommentApi;
import com.lc.zpyh.http.response.UserCommentBean;
import com.lc.zpyh.util.SPUtil;

import java.util.List;

/**
 * The reviews the user wrote (UserCommentApi, uesr/my/userComment, first 100): store logo and
 * name, time, the goods, and the three scores as stars, in the store review row item_myevaluate.
 */
public class EvaluateActivity extends AppActivity {

    private static final int[] SPEED_STARS = {R.id.iv_speed_start_1, R.id.iv_speed_start_2,
            R.id.iv_speed_start_3, R.id.iv_speed_start_4, R.id.iv_speed_start_5};
    private static final int[] HYGIENE_STARS = {R.id.iv_hygiene_start_1, R.id.iv_hygiene_start_2,
            R.id.iv_hygiene_start_3, R.id.iv_hygiene_start_4, R.id.iv_hygiene_start_5};
    private static final int[] EFFECT_STARS = {R.id.iv_effect_start_1, R.id.iv_effect_start_2,
            R.id.iv_effect_start_3, R.id.iv_effect_start_4, R.id.iv_effect_start_5};

    private BaseQuickAdapter<UserCommentBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<UserCommentBean.ListBean, BaseViewHolder>(R.layout.item_myevaluate) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, UserCommentBean.ListBean item) {
                helper.setText(R.id.tv_shop_name, item.getMerchantName());
                helper.setText(R.id.tv_date, item.getCommentTime());
                helper.setText(R.id.tv_specs, "商品：" + (item.getCommodityName() == null ? "" : item.getCommodityName()));
                Glide.with(EvaluateActivity.this)
                        .load(item.getMerchantImg())
                        .placeholder(R.mipmap.zhanweiicon01)
                        .error(R.mipmap.zhanweiicon01)
                        .into((ImageView) helper.getView(R.id.img_head));
                setStars(helper, SPEED_STARS, item.getDeliverySpeed());
                setStars(helper, HYGIENE_STARS, item.getHealthSituation());
                setStars(helper, EFFECT_STARS, item.getHeatPreservation());
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv_evaluate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new UserCommentApi()
                        .setUserId(SPUtil.get(this, "userid", ""))
                        .setPageNum("1")
                        .setPageSize("100"))
                .request(new HttpCallback<UserCommentBean>(this) {

                    @Override
                    public void onSucceed(UserCommentBean data) {
                        if (data.getCode() == 0) {
                            List<UserCommentBean.ListBean> comments = data.getList();
                            adapter.setList(comments);
                            findViewById(R.id.tv_evaluate_empty).setVisibility(
                                    comments == null || comments.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            findViewById(R.id.tv_evaluate_empty).setVisibility(View.VISIBLE);
                            toast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * A score of 0 to 10 as five stars, one full star per two points, as the store reviews show it.
     */
    private static void setStars(BaseViewHolder helper, int[] stars, Integer score) {
        int value = score == null ? 0 : score;
        for (int i = 0; i < stars.length; i++) {
            helper.setImageResource(stars[i], value >= (i + 1) * 2 ? R.mipmap.ic_comment_full : R.mipmap.ic_comment_empty);
        }
    }
}
