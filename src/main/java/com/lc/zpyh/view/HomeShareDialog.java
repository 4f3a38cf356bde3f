/*
 * Shows a centred share card for one shop item, taken from the bean given to the constructor: the
 * shop logo cropped to a circle, the item image with rounded corners, and the shop and item names.
 * Confirming opens the store detail route for the bean's merchant id and closes the card, and a
 * touch outside also closes it.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.response.SelectByShareBean;

public class HomeShareDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView img;
    private ImageView logo;
    private TextView tv_shop;//店铺名称
    private TextView tv_commodity;//商品名称
    private TextView tv_sure;//确定
    private String time;
    private RecyclerView rv_time;
    private BaseQuickAdapter<Long, BaseViewHolder> shopAdapter;
    SelectByShareBean.ListBean shareBean;
    private String logos;
    private String imgs;

    /**
     * context must be an Activity, because onCreate casts it to one.
     */
    public HomeShareDialog(Context context, SelectByShareBean.ListBean data) {
        super(context, R.style.dialog);
        this.context = context;
        this.shareBean = data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_homeshare);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        // Width is 80% of the screen width in pixels, so a 1080-pixel screen gives 864.
        params.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        img = findViewById(R.id.img);
        logo = findViewById(R.id.logo);
        tv_shop = findViewById(R.id.tv_shop);
        tv_commodity = findViewById(R.id.tv_commodity);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        // A null logo or image leaves its URL field null; a value containing "http" is used as
        // given.
        if (shareBean.getLogo() != null) {
            if (shareBean.getLogo().contains("http")) {
                logos = shareBean.getLogo();
            } else {
                logos = "" + shareBean.getLogo();
            }
        }

        if (shareBean.getImg() != null) {
            if (shareBean.getImg().contains("http")) {
                imgs = shareBean.getImg();
            } else {
                imgs = "" + shareBean.getImg();
            }
        }

        // Both loads show the same icon while loading and on error; the image's corner radius is
        // 20dp converted to pixels for this screen.
        GlideApp.with(context).load(logos).apply(new RequestOptions().placeholder(R.mipmap.zhanweiicon01).error(R.mipmap.zhanweiicon01)).circleCrop().into(logo);
        GlideApp.with(context).load(imgs).apply(new RequestOptions().placeholder(R.mipmap.zhanweiicon01).error(R.mipmap.zhanweiicon01)).transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()))).into(img);
        tv_shop.setText(shareBean.getMerchantName());
        tv_commodity.setText(shareBean.getCommodityName());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The route /store/detail receives the merchant id under the key "id", and dismiss
                // follows so the card does not stay above the new page.
                ARouter.getInstance().build("/store/detail").withInt("id", shareBean.getMerchantId()).navigation();
                dismiss();
                break;
        }
    }


}
