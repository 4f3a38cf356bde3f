/*
 * Shows a bottom-anchored grid of delivery time slots, four per row, built from a caller-supplied
 * TimeBean list whose first entry stands for immediate delivery. When the dialog is created, the
 * first entry is pre-selected and both result strings are seeded from it. Tapping a slot clears
 * every entry's isgrop flag, marks the tapped one, updates the two strings and redraws the grid.
 * The confirm button hands both strings to the registered OnGoodsOrderListener and closes the
 * dialog. The list must be non-empty, and a listener must be set for confirm to do anything.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.TimeBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ServiceTimeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView rv_time;
    private TextView tv_sure;
    private BaseQuickAdapter<TimeBean, BaseViewHolder> shopAdapter;
    /**
     * Shared with the adapter: the isgrop flags set in the click handler are what convert() reads
     * to choose each slot's background.
     */
    List<TimeBean> dataarrtBeanList;
    /**
     * H:mm text of the selected slot; slot 0 also gets its real clock time here, not a label.
     */
    private String time;
    /**
     * Same as time, except that slot 0 yields the fixed immediate-delivery label instead of a
     * clock time.
     */
    private String lijitime;
    /**
     * The raw List is stored as given; its elements must be TimeBean, or binding and clicks throw
     * ClassCastException.
     */
    public ServiceTimeDialog(Context context, List dataarrtBeanList) {
        super(context, R.style.dialog);
        this.context = context;
        this.dataarrtBeanList = dataarrtBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 设置dialog的显示位置
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_servicetime);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        initView();
    }

    private void initView() {
        rv_time =  findViewById(R.id.rv_time);
        tv_sure =  findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rv_time.setLayoutManager(gridLayoutManager);
        // Pre-selects slot 0 so that confirming without any tap returns immediate delivery; an
        // empty list throws IndexOutOfBoundsException here.
        dataarrtBeanList.get(0).setIsgrop(true);
        time = getDate(dataarrtBeanList.get(0).getTime());
        lijitime = "立即送达";
        shopAdapter = new BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_dialog_time, dataarrtBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, TimeBean item) {
                if (item.isIsgrop()) {
                    helper.setBackgroundResource(R.id.ll_bg, R.mipmap.bg_true_s);
                } else {
                    helper.setBackgroundResource(R.id.ll_bg, R.drawable.bg_verification_code);
                }
                // Position 0 is labelled by its position rather than by its time, so it always
                // reads as immediate delivery.
                if (helper.getPosition()==0){
                    helper.setText(R.id.tv_time, "立即送达");
                }else {
                    helper.setText(R.id.tv_time, "" + getDate(item.getTime()));
                }
            }
        };
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag first keeps a single selection, and the toggle below
                // therefore always ends true.
                for (TimeBean bean : dataarrtBeanList) {
                    bean.setIsgrop(false);
                }
                TimeBean timeBean = dataarrtBeanList.get(position);
                timeBean.setIsgrop(!timeBean.isIsgrop());
                time = getDate(dataarrtBeanList.get(position).getTime());

                if(position==0){
                    lijitime = "立即送达";
                }else {
                    lijitime = getDate(dataarrtBeanList.get(position).getTime());
                }

                shopAdapter.notifyDataSetChanged();
            }
        });
        rv_time.setAdapter(shopAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_sure:
                // Without a listener, the tap does nothing and the dialog stays open.
                if (onGoodsOrderListener != null) {
                    onGoodsOrderListener.onBuyNow(time,lijitime);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Times are epoch seconds scaled to milliseconds and formatted in the device's default time
     * zone with an unpadded hour, so a moment at 09:05 local time prints as 9:05.
     */
    private String getDate(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:mm");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(times * 1000L);
        return simpleDateFormat.format(cal.getTime());
    }


    /**
     * onBuyNow receives time first and lijitime second; onDismiss is never called by this dialog.
     */
    public interface OnGoodsOrderListener {
        /**
         * 立即下单
         */
        void onBuyNow(String ybtime,String lijitime);

        void onDismiss(String s);

    }

    public void setOnGoodsOrderListener(OnGoodsOrderListener onGoodsOrderListener) {
        this.onGoodsOrderListener = onGoodsOrderListener;
    }



    private OnGoodsOrderListener onGoodsOrderListener;


}
