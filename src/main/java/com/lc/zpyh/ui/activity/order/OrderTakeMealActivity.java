/*
 * Shows the orders a user can pick up from one cabinet and lets each one be confirmed as received.
 * onCreate reads the cabinet id from the intent and fetches the list. OrderAdapter draws each
 * order with a nested GoodsAdapter for its items and a ConfirmClickListener on its confirm button.
 * A click passes a repeat-click guard and then calls confirmReceipt. On success, that method
 * refetches the list with isConfirm set, so the screen closes once no orders remain. Both requests
 * send the user id stored under "userid", or an empty string if none is stored.
 */
package com.lc.zpyh.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.ConfirmReceiptApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SelectReceiveOrderByCabinetryIdApi;
import com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

public class OrderTakeMealActivity extends AppActivity {

    @BindView(R.id.rv_shitang)
    RecyclerView rvShitang;
    private BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean, BaseViewHolder> adapter;
    /**
     * Holds the goods adapter of whichever order row was bound last, because each bind in
     * OrderAdapter.convert overwrites it.
     */
    BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean, BaseViewHolder> goodsAdp;
    /**
     * Starts empty so the adapter has a list before the first response arrives;
     * selectReceiveOrderByCabinetryId later replaces the reference with the server's list.
     */
    private List<SelectReceiveOrderByCabinetryIdBean.ListBean> listdata = new ArrayList<>();
    /**
     * cabinetryId comes from the intent and is sent with both the load request and the confirm
     * request.
     */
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
        ButterKnife.bind(this);
        cabinetryId = getIntent().getStringExtra("cabinetryId");
        qrCodeType = getIntent().getStringExtra("qrCodeType");

        adapter = new OrderAdapter(this, R.layout.item_ordertakemeal, listdata);
        // The adapter shows this layout whenever it has no rows, including before the first
        // response arrives.
        View empty = View.inflate(this, R.layout.empty_emptylayout, null);

        adapter.setEmptyView(empty);
        rvShitang.setAdapter(adapter);
        // isConfirm is false on the first load, so an empty result shows the empty view instead of
        // closing the screen.
        selectReceiveOrderByCabinetryId(cabinetryId, false);
    }

    final void confirmReceipt(String orderId) {
        EasyHttp.post(this)
                .api(new ConfirmReceiptApi().setOrderId(orderId).setCabinetryId(cabinetryId).setUserId(SPUtil.get(this, "userid", "")))
                .request(new HttpCallback<PublicMsgBean>(this) {
                    @Override
                    public void onSucceed(PublicMsgBean data) {

                        // Only a zero code triggers the refetch, with isConfirm set to true. The
                        // toast below runs for every successful response, whatever its code.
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


    private void selectReceiveOrderByCabinetryId(String cabinetryId, boolean isConfirm) {
        EasyHttp.post(this)
                .api(new SelectReceiveOrderByCabinetryIdApi().setCabinetryId(cabinetryId).setUserid(SPUtil.get(this, "userid", "")))
                .request(new HttpCallback<SelectReceiveOrderByCabinetryIdBean>(this) {
                    @Override
                    public void onSucceed(SelectReceiveOrderByCabinetryIdBean data) {
                        // A non-zero code leaves listdata and the rows on screen as they were.
                        if (data.getCode() == 0) {
                            listdata = data.getList();
                            // Example: after the only order is confirmed, the refetch returns an
                            // empty or null list and isConfirm is true, so the activity finishes
                            // before touching the adapter. On the first load, an empty list falls
                            // through and shows the empty view.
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

    /**
     * Binds one order row: its time, order number, merchant name, a confirm listener holding that
     * row's bean, and a goods list. It keeps the activity so that listeners and nested adapters
     * can reach confirmReceipt and the activity context.
     */
    static class OrderAdapter extends BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean, BaseViewHolder> {
        final OrderTakeMealActivity activity;

        OrderAdapter(OrderTakeMealActivity activity, int layoutResId, List data) {
            super(layoutResId, data);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectReceiveOrderByCabinetryIdBean.ListBean listBean) {
            helper.setText(R.id.tv_order_time, listBean.getPlaceOrderTime());
            helper.setText(R.id.tv_order_tag, "订单编号：" + listBean.getOrderId());
            helper.setText(R.id.tv_shangjiamingcheng, listBean.getMerchantName());
            helper.getView(R.id.tv_sure).setOnClickListener(new ConfirmClickListener(this, listBean));
            RecyclerView goodsList = helper.getView(R.id.rv_shangjia);
            // A new GoodsAdapter is built on every bind so that a recycled row view shows the
            // details of the order now bound to it.
            this.activity.goodsAdp = new GoodsAdapter(this, R.layout.item_shop_confirm_shangjia_order, listBean.getDetails());
            goodsList.setAdapter(this.activity.goodsAdp);
        }

        /**
         * Holds one row's adapter and order bean, so a click confirms exactly that order. The
         * static part describing onClick is built once, when the class loads.
         */
        static class ConfirmClickListener implements View.OnClickListener {

            private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OrderTakeMealActivity.java", ConfirmClickListener.class);
                ajc$tjp_0 = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.lc.zpyh.ui.activity.order.OrderTakeMealActivity$OrderAdapter$ConfirmClickListener", "android.view.View", "view", "", "void"), 80);
            }

            @Override
            @com.lc.zpyh.aop.SingleClick
            public void onClick(android.view.View view) {
                try {
                    org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view);
                    // The aspect instance holds the last accepted click's time and key, and every
                    // call that uses it shares them.
                    com.lc.zpyh.aop.SingleClickAspect aspect = com.lc.zpyh.aop.SingleClickAspect.aspectOf();
                    org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
                    java.lang.annotation.Annotation annotation = ajc$anno$0;
                    // The SingleClick annotation is looked up by reflection on the first click
                    // only and then cached in ajc$anno$0. Its value() is the guard window in
                    // milliseconds.
                    if (annotation == null) {
                        annotation = ConfirmClickListener.class.getDeclaredMethod("onClick", new Class[]{android.view.View.class}).getAnnotation(com.lc.zpyh.aop.SingleClick.class);
                        ajc$anno$0 = annotation;
                    }
                    onClick_aroundBody1$advice(this,  view, joinPoint, aspect, proceedingJoinPoint, (com.lc.zpyh.aop.SingleClick) annotation);
                } catch (Throwable th) {
                    // Any throwable, checked or unchecked, leaves onClick unwrapped through
                    // rethrow.
                    throw rethrow(th);
                }
            }

            private static final void onClick_aroundBody0(ConfirmClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
                // Appending "" turns the order id into a String, so a null id becomes the text
                // "null".
                listener.adapter.activity.confirmReceipt(listener.listBean.getOrderId() + "");
            }

            private static java.lang.annotation.Annotation ajc$anno$0;
            final OrderAdapter adapter;
            final SelectReceiveOrderByCabinetryIdBean.ListBean listBean;

            ConfirmClickListener(OrderAdapter adapter, SelectReceiveOrderByCabinetryIdBean.ListBean listBean) {
                this.adapter = adapter;
                this.listBean = listBean;
            }

            /**
             * Drops a click that comes within annotation.value() milliseconds of the last accepted
             * click and has the same key. Any other click has its time and key recorded on the
             * aspect before the body runs.
             */
            private static final void onClick_aroundBody1$advice(ConfirmClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint, com.lc.zpyh.aop.SingleClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, com.lc.zpyh.aop.SingleClick annotation) {
                CodeSignature signature = (CodeSignature) proceedingJoinPoint.getSignature();
                String typeName = signature.getDeclaringType().getName();
                String methodName = signature.getName();
                StringBuilder stringBuilder = new StringBuilder(typeName + "." + methodName);
                stringBuilder.append("(");
                Object[] args = proceedingJoinPoint.getArgs();
                int length = args.length;
                for (int i = 0; i < length; i++) {
                    Object arg = args[i];
                    if (i == 0) {
                        stringBuilder.append(arg);
                    } else {
                        stringBuilder.append(", ").append(arg);
                    }
                }
                stringBuilder.append(")");
                // The key is type, method name and arguments, e.g.
                // "...OrderTakeMealActivity$OrderAdapter$ConfirmClickListener.onClick(view)", so the
                // view's toString takes part in the match.
                String key = stringBuilder.toString();
                long currentTimeMillis = System.currentTimeMillis();
                // Example: if value() were 500 and a click with the same key came 300 ms after the
                // last accepted one, then 300 < 500 and the click is only logged. A click with a
                // different key passes whatever the delay.
                if (currentTimeMillis - com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(aspect) < annotation.value() && key.equals(com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldGet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(aspect))) {
                    Timber.tag("SingleClick");
                    Timber.i("%s 毫秒内发生快速点击：%s", annotation.value(), key);
                    return;
                }
                // The time and key are stored before the body runs, so the next click is measured
                // from this one.
                com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTime(aspect, currentTimeMillis);
                com.lc.zpyh.aop.SingleClickAspect.ajc$inlineAccessFieldSet$com_lc_zpyh_aop_SingleClickAspect$com_lc_zpyh_aop_SingleClickAspect$mLastTag(aspect, key);

                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            }

            // Rethrows any throwable unchecked
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is erased and never checked, so the original throwable is thrown
                // unchanged. The RuntimeException return type only lets callers write throw
                // rethrow(th).
                throw (T) thrown;
            }
        }

        /**
         * Binds one item of an order's details: its name, count, specification, price and a round
         * thumbnail.
         */
        static class GoodsAdapter extends BaseQuickAdapter<SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean, BaseViewHolder> {
            final OrderAdapter adapter;

            GoodsAdapter(OrderAdapter adapter, int layoutResId, List data) {
                super(layoutResId, data);
                this.adapter = adapter;
            }

            @Override
            protected void convert(BaseViewHolder helper, SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean item) {
                helper.setText(R.id.goods, item.getCommodityName());
                helper.setText(R.id.tv_num, "x" + item.getCount());
                helper.setText(R.id.tv_yueshou, item.getSpecificationName());
                // The price is turned into a string and passed to BigDecimalUtils.div with "100"
                // and 2, and the result is prefixed with the currency sign.
                helper.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div(item.getCommodityPrice() +"", "100", 2));
                // MultiTransformation applies CenterCrop first and then CircleCrop, so the image
                // fills the square before it is cut to a circle. The appended "" turns a null
                // image URL into the text "null".
                GlideApp.with(adapter.activity.getActivity()).load(item.getMainImg()+ "").transform(new MultiTransformation(new CenterCrop(), new CircleCrop())).into((ImageView) helper.getView(R.id.img_dianpu));
            }
        }
    }
}
