package com.lc.zpyh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectCabinetryBySchoolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cabinet (柜机) picker popup listing the school's cabinets; a tap reports name and id, then
 * closes. The canteen picker ShiTangPopupWindow reports through the same listener type.
 */
public class JiGuiPopupWindow extends PopupWindow {
    private Context context;

    private View mPopView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<SelectCabinetryBySchoolBean.ListBean, BaseViewHolder> adapter;
    private List<SelectCabinetryBySchoolBean.ListBean> dataList = new ArrayList<>();

    public JiGuiPopupWindow(Context context, List<SelectCabinetryBySchoolBean.ListBean> dataList) {
        super(context);
        this.context = context;
        if (dataList != null) {
            this.dataList = dataList;
        }
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_jigui, null);
        recyclerView = mPopView.findViewById(R.id.recyclerView);
        adapter = new BaseQuickAdapter<SelectCabinetryBySchoolBean.ListBean, BaseViewHolder>(R.layout.item_popwindow_jigui, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, SelectCabinetryBySchoolBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (null != onItemLickenter) {
                    onItemLickenter.onTypeClick(dataList.get(position).getName(), dataList.get(position).getId() + "");
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A non-null background lets outside touches and back dismiss the popup.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming the caller applies when showing the popup.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    public interface OnItemLickenter {
        void onTypeClick(String name, String id);
    }

    private OnItemLickenter onItemLickenter;

    public void setOnItemLickenter(OnItemLickenter onItemLickenter) {
        this.onItemLickenter = onItemLickenter;
    }
}
