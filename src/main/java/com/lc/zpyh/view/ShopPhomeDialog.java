/*
 * Centered dialog showing a title and a phone number, sized to 80% of the screen width. Tapping
 * the dial button opens the system dialer with that number filled in and closes the dialog; no
 * call is placed.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.zpyh.R;

public class ShopPhomeDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private TextView tv_phone,tv_tophone,tv_title;
    private String sjdh;
    private String title;
    public ShopPhomeDialog(Context context,String title,String sjdh) {
        super(context, R.style.dialog);
        this.context = context;
        this.sjdh = sjdh;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 设置dialog的显示位置
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_shop_phone);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog; the cast truncates any
        // fraction.
        p.width = (int) (displayMetrics.widthPixels * 0.8);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);
        tv_tophone = findViewById(R.id.tv_tophone);
        tv_phone.setText(sjdh);
        tv_tophone.setOnClickListener(this);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.tv_tophone:
                // ACTION_DIAL only opens the dialer with the number prefilled, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sjdh));
                context.startActivity(intent);
                dismiss();
                break;
        }
    }
}
