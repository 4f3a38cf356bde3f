/*
 * Bottom sheet listing one merchant's cart lines with an item count and total, plus clear-cart and
 * checkout buttons. Lines come from the constructor and can be replaced later through
 * setDataList(); that call rebinds the rows and has jisuanqian() recompute the totals from the
 * same list. The plus and minus buttons on a row never change the list themselves. They report the
 * requested new quantity to the OnGoodsOrderListener, so the shown quantities change only when a
 * new list arrives through setDataList(). Clear posts a delete request for the merchant. On result
 * code 0 it empties the local list and notifies the listener.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.BusinessEntity;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.DeleteOrderByMerchantIdApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.response.SelectMyCartBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.BtnUtils;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_num;
    private TextView tv_money;
    private RecyclerView rv_shop;
    private TextView tv_order;
    private TextView tv_clear;

    private String merchantId;
    private BaseQuickAdapter<SelectMyCartBean.ListBean.CartsBean, BaseViewHolder> shopAdapter;
    /**
     * Read by jisuanqian() and the adapter; the delete callback clears this list in place.
     */
    List<SelectMyCartBean.ListBean.CartsBean> dataarrtBeanList;
    /**
     * Call only after show(), because shopAdapter and the text views are created in onCreate. The
     * adapter is handed the list too, so the lines shown and the totals come from the same list.
     */
    public void setDataList(List<SelectMyCartBean.ListBean.CartsBean> dataarrtBeanList){
        this.dataarrtBeanList = dataarrtBeanList;
        Log.e("@@", "setDataList: "+dataarrtBeanList.size() );
        shopAdapter.setNewInstance(dataarrtBeanList);
        shopAdapter.notifyDataSetChanged();
        jisuanqian();
    }
    /**
     * Sums only lines whose getSpzt() and getGgzzt() are both 0, as the caller's bottom bar does.
     * Prices are in cents, converted to yuan before multiplying, e.g. 1250 × 3 → 12.50 × 3 = 37.50.
     */
    private void jisuanqian(){
        // Both totals start at "0", so an empty list, or one whose lines are all excluded, shows
        // 已选0件 and 0.
        String zongshu = "0";
        String oldzongjia = "0";
        for (int i = 0; i < dataarrtBeanList.size(); i++) {
            if (dataarrtBeanList.get(i).getSpzt()== 0 && dataarrtBeanList.get(i).getGgzzt() == 0){
                // Each line's cents are divided by 100 before being multiplied by the count, and
                // the count is summed separately at scale 0.
                String zongjia = BigDecimalUtils.mul(BigDecimalUtils.div(dataarrtBeanList.get(i).getPrice()+"","100",2),dataarrtBeanList.get(i).getCount()+"",2);

                zongshu = BigDecimalUtils.add(zongshu,dataarrtBeanList.get(i).getCount()+"",0);


                oldzongjia = BigDecimalUtils.add(oldzongjia,zongjia,2);
            }
        }
        tv_num.setText("已选"+zongshu+"件");
        tv_money.setText(oldzongjia);

    }

    public ShoppingCartDialog(Context context, String merchantId, List<SelectMyCartBean.ListBean.CartsBean> dataarrtBeanList) {
        super(context, R.style.dialog);
        this.context = context;
        this.merchantId = merchantId;
        this.dataarrtBeanList = dataarrtBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 设置dialog的显示位置
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_shoppingcart);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        initView();
    }

    private void initView() {
        tv_num = findViewById(R.id.tv_num);
        tv_money = findViewById(R.id.tv_money);
        rv_shop = findViewById(R.id.rv_shop);
        tv_clear = findViewById(R.id.tv_clear);
        tv_order = findViewById(R.id.tv_order);
        tv_order.setOnClickListener(this);
        tv_clear.setOnClickListener(this);

        // Totals are computed here from the constructor list, before the adapter exists, so that
        // list must be non-null.
        jisuanqian();


        shopAdapter = new BaseQuickAdapter<SelectMyCartBean.ListBean.CartsBean, BaseViewHolder>(R.layout.item_dialog_shoppingcart, dataarrtBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, SelectMyCartBean.ListBean.CartsBean item) {
                // When getSpzt() is not 0, the top row is hidden; otherwise it is shown again, since
                // a recycled holder may have been hidden for an earlier line.
                helper.setGone(R.id.rl_top, item.getSpzt() != 0);
                helper.setText(R.id.goods, item.getCommodityName());
                // With no first name, no second name and no add-on list, the row reads 暂无规格;
                // otherwise the names are joined by commas ahead of the add-on titles.
                if (item.getNameOne()==null&&item.getNameTwo()==null&&item.getFjpl()==null){
                    helper.setText(R.id.tv_yueshou,"暂无规格");
                }else {
                    // Each add-on title gets a trailing 、 and null titles are skipped; for
                    // example, nameOne L with titles A and B gives "L,A、B、".
                    if (item.getFjpl()!=null&&item.getFjpl().size()>0){
                        String name = "";
                        for (int i = 0; i < item.getFjpl().size(); i++) {
                            if (item.getFjpl().get(i).getTitle()!=null){
                                name += item.getFjpl().get(i).getTitle() +"、";
                            }
                        }
                        // nameTwo is printed only alongside nameOne in this branch; when nameOne
                        // is null, the add-on titles stand alone.
                        if (item.getNameOne()!=null){
                            if (item.getNameTwo()==null){
                                helper.setText(R.id.tv_yueshou,item.getNameOne()+","+name);
                            }else {
                                helper.setText(R.id.tv_yueshou,item.getNameOne()+","+item.getNameTwo()+","+name);
                            }
                        }else {
                            helper.setText(R.id.tv_yueshou,name);
                        }
                    }else {
                        // Without add-ons, both names give "one,two", and a lone nameTwo or a lone
                        // nameOne is shown by itself.
                        if (item.getNameTwo()!=null){
                            helper.setText(R.id.tv_yueshou,item.getNameOne()==null?item.getNameTwo():item.getNameOne()+","+item.getNameTwo());
                        }else {
                            helper.setText(R.id.tv_yueshou,item.getNameOne());
                        }
                    }
                }

                // Concatenating with "" turns a null image into the string "null" instead of
                // passing null to Glide.
                GlideApp.with(context).load(""+item.getSpimg()).into((ImageView) helper.getView(R.id.img_dianpu));

                helper.setText(R.id.tv_xianjia, "￥"+ BigDecimalUtils.div(item.getPrice()+"","100",2));
                helper.setText(R.id.tv_number, "" + item.getCount());
                // A zero quantity hides the minus button and the number but keeps their space,
                // leaving only plus usable.
                if (item.getCount() == 0) {
                    helper.setVisible(R.id.fl_reduce, false);
                    helper.setVisible(R.id.tv_number, false);
                } else {
                    helper.setVisible(R.id.fl_reduce, true);
                    helper.setVisible(R.id.tv_number, true);
                }

                // This is written on every bind, so it holds the quantity of whichever row was
                // bound last.
                count = item.getCount();

                helper.getView(R.id.fl_reduce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is ignored whenever BtnUtils.isFastClick() returns false.
                        if (!BtnUtils.isFastClick()) {
                            return;
                        }
                        if (onGoodsOrderListener != null) {
                            // Sends type "-1" with num one below the current count (count 3 sends
                            // "2", count 1 sends "0"); ids and price go as strings, and the list
                            // is left untouched.
                            onGoodsOrderListener.onAddShoppingCart(item.getCommodityId() + "", "-1",item.getSpecificationId()+"", item.getPrice()+"", item.getCondimentsId() + ""
                            ,item.getCartId()+"",(item.getCount()-1)+"");
                        }
                    }
                });

                helper.getView(R.id.fl_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BtnUtils.isFastClick()) {
                            return;
                        }
                        // Mirror of the minus button: type "1" and num equal to count plus one, so
                        // 3 becomes "4".
                        if (onGoodsOrderListener != null) {
                            onGoodsOrderListener.onAddShoppingCart(item.getCommodityId() + "", "1",item.getSpecificationId()+"", item.getPrice()+"", item.getCondimentsId() + ""
                            ,item.getCartId()+"",(item.getCount()+1)+"");
                        }
                    }
                });

            }
        };


        rv_shop.setAdapter(shopAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_clear:
                // dismiss() runs at once, before the request returns, so the result arrives after
                // the dialog is closed and a failure only shows a toast.
                deleteOrderByMerchantId();
                dismiss();

                break;
            case R.id.tv_order:
                // Checkout closes the dialog only when a listener is set; otherwise the tap is
                // ignored.
                if (onGoodsOrderListener!=null){
                    onGoodsOrderListener.OrderCom(orderList);
                    dismiss();
                }

                break;

        }
    }

    private void deleteOrderByMerchantId() {
        // The request is tied to ApplicationLifecycle rather than to this dialog, so its callbacks
        // can still run after the dismiss() above.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new DeleteOrderByMerchantIdApi()
                        .setUserId(SPUtil.get(context,"userid",""))
                        .setMerchantId(merchantId))
                .request(new OnHttpListener<PublicMsgBean>() {
                    @Override
                    public void onSucceed(PublicMsgBean result) {
                        // Only code 0 is treated as success; any other code leaves the list and
                        // the listener untouched and shows no message.
                        if (result.getCode()==0){
                            // Emptied in place, so the list object read by the adapter and
                            // jisuanqian() becomes empty too.
                            dataarrtBeanList.clear();
                            if (onGoodsOrderListener!=null){
                                onGoodsOrderListener.onSubShoppingCart();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    List<String> orderList = new ArrayList<>();
    private List<BusinessEntity> listbrow = new ArrayList<>();


    private int count;
    private int price;

    /**
     * onAddShoppingCart carries every value as a string; onDismiss is never invoked by this
     * dialog.
     */
    public interface OnGoodsOrderListener {
        /**
         * 去添加/减少购物车
         */
        void onAddShoppingCart(String id, String type,String specificationId, String price, String condimentsId,String cartId,String num);


        /**
         * 去清空购物车
         */
        void onSubShoppingCart();

        /**
         * 结算
         */
        void OrderCom(List<String> orderList);

        void onDismiss(String[] s, String shopnames, String account, String price, String condimentsId,String shopid, String num);


    }

    public void setOnGoodsOrderListener(OnGoodsOrderListener onGoodsOrderListener) {
        this.onGoodsOrderListener = onGoodsOrderListener;
    }

    private OnGoodsOrderListener onGoodsOrderListener;
}
