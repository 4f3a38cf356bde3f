/*
 * Pop-up list of canteen or supermarket entries, one name per row, built from a caller-supplied
 * list. The constructor inflates the layout and binds the adapter first, then configures the
 * window, so the content view exists before setPopupWindow() attaches it. Tapping a row passes its
 * name and id as strings to the registered listener, then dismisses the window. Dismissing resets
 * the hosting Activity's window alpha to fully opaque.
 */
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
import com.lc.zpyh.http.response.SelectCanteenAndSupermarketBySchoolIdBean;

import java.util.ArrayList;
import java.util.List;

public class ShiTangPopupWindow extends PopupWindow {
    private Context context;

    private View mPopView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<SelectCanteenAndSupermarketBySchoolIdBean.ListBean, BaseViewHolder> adapter;
    /**
     * This empty list is replaced by the constructor argument before the adapter is built; its
     * elements must be ListBean.
     */
    private List<SelectCanteenAndSupermarketBySchoolIdBean.ListBean> dataList = new ArrayList<>();

    public ShiTangPopupWindow(Context context,  List dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_jigui, null);
        recyclerView = mPopView.findViewById(R.id.recyclerView);
        adapter = new BaseQuickAdapter<SelectCanteenAndSupermarketBySchoolIdBean.ListBean, BaseViewHolder>(R.layout.item_popwindow_jigui,dataList) {
            @Override
            protected void convert(BaseViewHolder helper, SelectCanteenAndSupermarketBySchoolIdBean.ListBean item) {
                helper.setText(R.id.tv_name,item.getName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // dismiss() runs whether or not a listener is registered.
                if (null != onItemLickenter) {
                    // The id becomes a string by concatenation, so a numeric id 12 arrives as
                    // "12".
                    onItemLickenter.onTypeClick(dataList.get(position).getName(),dataList.get(position).getId()+"");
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
        // A transparent background drawable is set together with setOutsideTouchable so that
        // touches outside the window can dismiss it.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets alpha back to 1, undoing any dimming applied when the window was shown;
                // context must be an Activity.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    public interface OnItemLickenter {
        void onTypeClick(String name,String id);
    }

    /**
     * Typed as JiGuiPopupWindow.OnItemLickenter rather than the interface declared above, so
     * callers must register that type.
     */
    private JiGuiPopupWindow.OnItemLickenter onItemLickenter;

    public void setOnItemLickenter(JiGuiPopupWindow.OnItemLickenter onItemLickenter) {
        this.onItemLickenter = onItemLickenter;
    }
}
