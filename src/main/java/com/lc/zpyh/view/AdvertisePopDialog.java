/*
 * Shows a centred promotional popup whose image and tap target both come from an AdvertisePopBean.
 * The constructor only stores the context and the bean. onCreate sizes the window and then calls
 * initView, which loads the image and wires the two click handlers. Tapping the image routes
 * through ARouter to the bean's jump action and cancels the dialog, the close icon just cancels
 * it, and taps outside the window leave it open.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.AdvertisePopBean;
import com.lc.zpyh.http.glide.GlideApp;

public class AdvertisePopDialog extends Dialog {

    private ImageView contentIv;
    private ImageView closeIv;
    private Context context;
    AdvertisePopBean advertisePopBean;

    public AdvertisePopDialog(Context context, AdvertisePopBean advertisePopBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.advertisePopBean = advertisePopBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_advertise_pop);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width comes from the screen's pixel width and the int cast truncates it, so a 1080
        // px screen gives 864 px; the height follows the content.
        p.width = (int) (mDisplayMetrics.widthPixels * 0.8);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);

        // This must run after setContentView, because initView looks up its views in the inflated
        // layout.
        initView();

    }

    private void initView() {
        contentIv = findViewById(R.id.iv_advertise_pop);
        closeIv = findViewById(R.id.iv_close_ad_pop);
        // With an empty URL no image is loaded, and the view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(advertisePopBean.getImgUrl())) {
            GlideApp.with(context).load(advertisePopBean.getImgUrl()).placeholder(null).into(contentIv);
        }
        contentIv.setOnClickListener(view -> {
            // An empty jump action makes the tap do nothing, and the dialog stays open.
            if (!TextUtils.isEmpty(advertisePopBean.getJumpAction())) {
                ARouter.getInstance()
                .build(Uri.parse(advertisePopBean.getJumpAction()))
                .navigation();
                cancel();
            }
        });
        closeIv.setOnClickListener(view -> {
            cancel();
        });
    }
}
