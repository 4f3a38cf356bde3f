/*
 * Runs the full-screen splash and then routes the user either to AgreementActivity or to
 * MainActivity, depending on the stored "hello" preference. A callback on the SVGA view starts the
 * skip button's own animation at step 20. The skip button and the end of playback both call
 * jumpToNextPage. initActivity closes a duplicate launcher-started instance that is not the task
 * root, and back presses are ignored. A debug banner shows the build type only in debug builds.
 */
package com.lc.zpyh.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lc.widget.view.SlantedTextView;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.other.AppConfig;
import com.lc.zpyh.util.SPUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * desc   : 闪屏页
 */
public final class SplashActivity extends AppActivity {

    private static final String TAG = "SplashActivity";

    private SlantedTextView mDebugView;
    private SVGAImageView mBtnIv;
    private SVGAImageView mContentSvga;

    private boolean isPreVerifyDone = true;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        mDebugView = findViewById(R.id.iv_splash_debug);
        mBtnIv = findViewById(R.id.iv_jump_splash);
        mContentSvga = findViewById(R.id.iv_splash_svga);
        // Only onFinished and onStep do any work. Pause and repeat events are ignored.
        mContentSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                jumpToNextPage();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {
                // The skip button starts animating only once playback reaches step 20, not when
                // the screen opens.
                if (i == 20) {
                    mBtnIv.startAnimation();
                }
            }

        });


        // The skip button and the end of the animation both lead to jumpToNextPage. Each path
        // finishes this activity, so whichever comes second does nothing.
        mBtnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToNextPage();
            }
        });
    }

    private void jumpToNextPage() {
        if (isFinishing()) {
            return;
        }
        // An empty "hello" value sends the user to AgreementActivity and any other value to
        // MainActivity. Both branches finish the splash, so back cannot return to it.
        if ("".equals(SPUtil.get(this, "hello", "")) || SPUtil.get(this, "hello", "").isEmpty() || SPUtil.get(this, "hello", "") == null) {
            Intent intent = new Intent(getContext(), AgreementActivity.class);
            getContext().startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(getContext(), MainActivity.class);
            getContext().startActivity(intent);
            finish();
        }
    }

    @Override
    protected void initData() {
        // The build type is always written to the banner, but the banner is visible only in debug
        // builds and INVISIBLE otherwise, so it still takes up its layout space.
        mDebugView.setText(AppConfig.getBuildType().toUpperCase());
        if (AppConfig.isDebug()) {
            mDebugView.setVisibility(View.VISIBLE);
        } else {
            mDebugView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Hides both the status bar and the navigation bar for the whole splash.
        return super.createStatusBarConfig()
                // 隐藏状态栏和导航栏
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    protected void initActivity() {
        // 如果当前 Activity 不是任务的根 Activity，且由 Launcher 启动，则销毁
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                // Returning before super.initActivity() skips the base setup for an instance that
                // is about to be finished.
                return;
            }
        }
        super.initActivity();
    }

    /**
     * Does not call super, so the back key does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    @Deprecated
    protected void onDestroy() {
        super.onDestroy();
    }
}
