/*
 * A confirmation screen whose confirm button stays disabled during a five-second countdown and
 * then closes the screen when tapped. onCreate binds the views before it starts the timer, because
 * the timer's callbacks write to the button. onDestroy cancels the timer.
 */
package com.lc.zpyh.ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;

/**
 * 评论成功
 */
public class CommentSuccessfActivity extends AppActivity {

    @BindView(R.id.title_bar_top)
    TitleBar titleBarTop;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Created once in onCreate. The null check there keeps a second timer from being made while
     * one exists.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentsuccessf;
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
        if (timer == null) {
            // The timer runs for 5000 ms and ticks every 1000 ms. Integer division truncates the
            // label, so 3999 ms left shows "3S".
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                    // The button is disabled again on every tick, so a tap cannot finish the
                    // screen until onFinish enables it.
                    tvSure.setClickable(false);
                    tvSure.setText("确认(" + l / 1000 + "S)");
                    tvSure.setTextColor(Color.WHITE);
                }

                @Override
                public void onFinish() {
                    tvSure.setText("确认");
                    tvSure.setClickable(true);
                    timer.cancel();
                }
            };
            timer.start();
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from writing to the button after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
