package com.lc.zpyh.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.AddPostACommentApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SelectCommentContentApi;
import com.lc.zpyh.util.SPUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 评价订单: three 1–5 star ratings (sent as 2–10), a text with tappable common phrases, then
 * AddPostACommentApi for the "order_id" extra and CommentSuccessfActivity.
 */
public class ShopCommentActivity extends AppActivity {

    private static final String[] LEVELS = {"很差", "较差", "一般", "满意", "非常满意"};
    private static final int[] STAR_ROWS = {R.id.ll_comment_speed_stars, R.id.ll_comment_hygiene_stars, R.id.ll_comment_heat_stars};
    private static final int[] LEVEL_VIEWS = {R.id.tv_comment_speed_level, R.id.tv_comment_hygiene_level, R.id.tv_comment_heat_level};

    /** Stars of delivery speed, hygiene and heat preservation. */
    private final int[] mStars = {5, 5, 5};
    private String mOrderId;
    private EditText mContentView;
    private FlexboxLayout mPhraseLayout;
    private TextView mSubmitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_comment;
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra("order_id");
        mContentView = findViewById(R.id.et_comment_content);
        mPhraseLayout = findViewById(R.id.fl_comment_phrases);
        mSubmitView = findViewById(R.id.tv_comment_submit);
        findViewById(R.id.iv_shop_comment_back).setOnClickListener(v -> finish());
        for (int row = 0; row < STAR_ROWS.length; row++) {
            LinearLayout stars = findViewById(STAR_ROWS[row]);
            for (int i = 0; i < 5; i++) {
                ImageView star = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_comment_star, stars, false);
                int r = row, count = i + 1;
                star.setOnClickListener(v -> setStars(r, count));
                stars.addView(star);
            }
            showStars(row);
        }
        mSubmitView.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new SelectCommentContentApi().setOrderid(mOrderId))
                .request(new HttpCallback<HttpData<List<String>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        if (data.getCode() == 0) {
                            showPhrases(data.getData());
                        }
                    }
                });
    }

    /** Stars given for a row (0 speed, 1 hygiene, 2 heat preservation). */
    public int getStars(int row) {
        return mStars[row];
    }

    private void setStars(int row, int count) {
        mStars[row] = count;
        showStars(row);
    }

    private void showStars(int row) {
        LinearLayout stars = findViewById(STAR_ROWS[row]);
        for (int i = 0; i < stars.getChildCount(); i++) {
            ((ImageView) stars.getChildAt(i)).setImageResource(i < mStars[row] ? R.mipmap.ic_comment_full : R.mipmap.ic_comment_empty);
        }
        ((TextView) findViewById(LEVEL_VIEWS[row])).setText(LEVELS[mStars[row] - 1]);
    }

    private void showPhrases(List<String> phrases) {
        mPhraseLayout.removeAllViews();
        if (phrases != null) {
            for (String phrase : phrases) {
                if (TextUtils.isEmpty(phrase)) {
                    continue;
                }
                TextView chip = (TextView) LayoutInflater.from(this).inflate(R.layout.item_comment_phrase, mPhraseLayout, false);
                chip.setText(phrase);
                chip.setOnClickListener(v -> addPhrase(phrase));
                mPhraseLayout.addView(chip);
            }
        }
        findViewById(R.id.tv_comment_phrases_title).setVisibility(mPhraseLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Appends a phrase to the text unless it is already there. */
    private void addPhrase(String phrase) {
        String text = mContentView.getText().toString().trim();
        if (text.contains(phrase)) {
            return;
        }
        text = text.isEmpty() ? phrase : text + "，" + phrase;
        mContentView.setText(text);
        mContentView.setSelection(mContentView.getText().length());
    }

    private void submit() {
        if (TextUtils.isEmpty(mOrderId)) {
            toast("订单信息有误");
            return;
        }
        mSubmitView.setEnabled(false);
        String userId = SPUtil.get(this, "userid", "");
        EasyHttp.post(this)
                .api(new AddPostACommentApi()
                        .setOrderid(mOrderId)
                        .setUserid(TextUtils.isEmpty(userId) ? null : userId)
                        .setDeliverySpeed(String.valueOf(mStars[0] * 2))
                        .setHealthSituation(String.valueOf(mStars[1] * 2))
                        .setHeatPreservation(String.valueOf(mStars[2] * 2))
                        .setContent(mContentView.getText().toString().trim()))
                .request(new HttpCallback<PublicMsgBean>(this) {
                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() == 0) {
                            startActivity(new Intent(ShopCommentActivity.this, CommentSuccessfActivity.class));
                            finish();
                        } else {
                            toast(TextUtils.isEmpty(data.getMsg()) ? "评价失败" : data.getMsg());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mSubmitView.setEnabled(true);
                    }
                });
    }
}
