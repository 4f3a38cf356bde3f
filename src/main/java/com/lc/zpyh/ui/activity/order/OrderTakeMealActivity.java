package com.lc.zpyh.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.ConfirmReceiptApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SelectReceiveOrderByCabinetryIdApi;
import com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderTakeMealActivity extends AppActivity {

    @BindView(R.id.rv_shitang)
    RecyclerView rvShitang;
    private BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean, BaseViewHolder> adapter;
    BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean, BaseViewHolder> goodsAdp;
    private List<SelectReceiveOrderByCabinetryIdBean.ListBean> listdata = new ArrayList<>();
    private String cabinetryId, qrCodeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordertakemeal;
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
        // Binding must run before rvShitang is used; otherwise the field is still null when the
        // adapter is set.
        ButterKnife.bind(this);
        cabinetryId = getIntent().getStringExtra("cabinetryId");
        qrCodeType = getIntent().getStringExtra("qrCodeType");

        // The adapter shares listdata at first, but each successful load swaps in a new list via
        // setNewData.
        adapter = new OrderTakeMealActivity$1(this, R.layout.item_ordertakemeal, listdata);
        View empty = View.inflate(this, R.layout.empty_emptylayout, null);

        adapter.setEmptyView(empty);
        rvShitang.setAdapter(adapter);
        // Initial load passes false so an empty result never finishes the activity on entry.
        selectReceiveOrderByCabinetryId(cabinetryId, false);
    }

    /**
     * Posts the confirmation for one order in this cabinet, then reloads the list on success.
     */
    final void confirmReceipt(String orderId) {
        EasyHttp.post(this)
                .api(new ConfirmReceiptApi().setOrderId(orderId).setCabinetryId(cabinetryId).setUserId(SPUtil.get(this, "userid", "")))
                .request(new HttpCallback<PublicMsgBean>(this) {
                    @Override
                    public void onSucceed(PublicMsgBean data) {

                        // Reload only on code 0 so a rejected confirmation leaves the list as it
                        // was; the server message is shown either way.
                        if (data.getCode() == 0) {
                            selectReceiveOrderByCabinetryId(cabinetryId, true);
                        }
                        toast(data.getList());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * The parameter shadows the field of the same name; callers pass the field, so both carry the
     * intent value.
     */
    private void selectReceiveOrderByCabinetryId(String cabinetryId, boolean isConfirm) {
        EasyHttp.post(this)
                .api(new SelectReceiveOrderByCabinetryIdApi().setCabinetryId(cabinetryId).setUserid(SPUtil.get(this, "userid", "")))
                .request(new HttpCallback<SelectReceiveOrderByCabinetryIdBean>(this) {
                    @Override
                    public void onSucceed(SelectReceiveOrderByCabinetryIdBean data) {
                        if (data.getCode() == 0) {
                            // listdata is replaced by the server list (possibly null) before the
                            // empty check, so an empty result after a confirmation closes the
                            // screen instead of showing the empty view.
                            listdata = data.getList();
                            // An empty list only finishes the activity when this load follows a
                            // successful confirmation; the first load from onCreate keeps the
                            // screen open with the empty view.
                            if ((data.getList() == null || data.getList().size() == 0) && isConfirm) {
                                finish();
                                return;
                            }
                            adapter.setNewData(listdata);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
