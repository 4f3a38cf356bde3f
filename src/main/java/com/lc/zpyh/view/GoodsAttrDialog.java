/*
 * Shows a centred option picker for one commodity, with up to two single-choice specification
 * groups, a multi-choice condiment row and a running total, then hands the choice to a listener
 * for adding to the cart. The caller supplies the option lists and a starting price. initView
 * pre-selects the first option in each group and asks the server for the price and variant id of
 * that pair. Each specification tap repeats that lookup, while condiment taps only update three
 * position-keyed maps on the device. Prices stay in hundredths and are divided by 100 only for
 * display; the add button sends the lookup's variant id with the base and condiment totals.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.http.request.SetByCommodityIdAndNameApi;
import com.lc.zpyh.http.response.CondimentsQueryBean;
import com.lc.zpyh.http.response.SetByCommodityIdAndNameBean;
import com.lc.zpyh.http.response.SetByCommodityIdBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lc.zpyh.util.BigDecimalUtils.add;
import static com.lc.zpyh.util.BigDecimalUtils.div;

public class GoodsAttrDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ImageView close;

    private LinearLayout ll_xiaoliao, ll_guige01, ll_guige02;
    private OnGoodsAttrListener onGoodsAttrListener;

    List<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean> dataAttrOneList = new ArrayList<>();
    List<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean> dataAttrTwoList = new ArrayList<>();
    List<CondimentsQueryBean.ListBean> dataxiaoliaoList = new ArrayList<>();
    private BaseQuickAdapter<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean, BaseViewHolder> oneadapter;
    private BaseQuickAdapter<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean, BaseViewHolder> twoadapter;
    private BaseQuickAdapter<CondimentsQueryBean.ListBean, BaseViewHolder> xiaoliaoadapter;
    private BaseQuickAdapter<String, BaseViewHolder> arrtAdapter;

    /**
     * totalguige is the variant id from the last successful price lookup and stays null until one
     * arrives; totalguigeprice is the base price in hundredths, first the caller's value and then
     * the lookup's.
     */
    private String totalguige, totalguigeprice = "0";
    private RecyclerView rv_xiaoliao;
    private RecyclerView rv_attr_one;
    private RecyclerView rv_attr_two;
    /**
     * Scratch values for the condiment tapped most recently; they become the values stored in the
     * selection maps.
     */
    private String xiaoliao;
    private double xiaoliaoprice;
    private String count;
    private TextView tv_title02;
    private TextView tv_title01;
    private String name1, name2;
    private String commdityId;
    private String commodityName;
    private String guige1Id;
    private String guige2Id;
    private TextView tv_shop_name;
    private String condimentsId;
    private TextView tv_add_gouwuche;
    private TextView tv_total_money;
    private String cartId;
    private String countcart;
    private TextView tv_attr1;
    private TextView tv_attr2;
    /**
     * Name and id of the selected option in each group; besides click handling, the adapters'
     * convert rewrites them whenever a selected item is bound.
     */
    private String guige1, guige2;
    private TextView tv_xiaoliao;
    private TextView tv_xiaoliao1;

    public void setOnGoodsAttrListener(OnGoodsAttrListener onGoodsAttr) {
        this.onGoodsAttrListener = onGoodsAttr;
    }

    /**
     * The given lists are kept by reference, so the selection flags set in this dialog are written
     * into the caller's beans; context must be an Activity because onCreate casts it to one.
     */
    public GoodsAttrDialog(Context context, String name1, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean> dataAttrOneList, String name2, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean> dataAttrTwoList, List<CondimentsQueryBean.ListBean> dataxiaoliaoList
            , String commdityId, String commodityName, String count, String totalguigeprice, String cartId, String countcart) {
        super(context, R.style.dialog);
        this.context = context;
        this.dataAttrOneList = dataAttrOneList;
        this.dataAttrTwoList = dataAttrTwoList;
        this.dataxiaoliaoList = dataxiaoliaoList;
        this.commdityId = commdityId;
        this.commodityName = commodityName;
        this.name1 = name1;
        this.name2 = name2;
        this.totalguigeprice = totalguigeprice;
        this.count = count;
        this.cartId = cartId;
        this.countcart = countcart;
    }

    public interface OnGoodsAttrListener {
        /**
         * specification is the variant id, pricestr the total in hundredths with no decimals, and
         * condimentsIds the selected condiment ids joined by commas; cartId and countcart are
         * passed through from the constructor.
         */
        void onAddShoppingCart(String goodId, String number, String specification, String pricestr, String condimentsIds, String cartId, String countcart);

        void dissmiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_goodsattr);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        params.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(params);
        // A touch outside does not close the dialog, so the close icon is the path that also
        // notifies the listener through dissmiss.
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        tv_total_money = findViewById(R.id.tv_total_money);
        tv_attr1 = findViewById(R.id.tv_attr1);
        tv_attr2 = findViewById(R.id.tv_attr2);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        tv_title02 = findViewById(R.id.tv_title02);
        tv_title01 = findViewById(R.id.tv_title01);
        rv_attr_one = findViewById(R.id.rv_attr_one);
        rv_attr_two = findViewById(R.id.rv_attr_two);
        rv_xiaoliao = findViewById(R.id.rv_xiaoliao);
        tv_xiaoliao = findViewById(R.id.tv_xiaoliao);
        tv_xiaoliao1 = findViewById(R.id.tv_xiaoliao1);
        ll_xiaoliao = findViewById(R.id.ll_xiaoliao);//小料布局
        ll_guige02 = findViewById(R.id.ll_guige02);//规格2
        ll_guige01 = findViewById(R.id.ll_guige01);//规格1
        close = findViewById(R.id.img_close);//关闭
        tv_add_gouwuche = findViewById(R.id.tv_add_gouwuche);//确定加入购物车
        tv_add_gouwuche.setOnClickListener(this);
        close.setOnClickListener(this);
        tv_shop_name.setText(commodityName);//商品名称
        tv_title01.setText(name1);
        // The price arrives in hundredths, so a value of "1500" is shown as ￥15.00.
        tv_total_money.setText("￥" + div(totalguigeprice, "100", 2));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_xiaoliao.setLayoutManager(linearLayoutManager);//小料列表
        // The condiment section is made visible only when there is at least one condiment;
        // otherwise it keeps its layout visibility.
        if (dataxiaoliaoList.size() > 0) {
            ll_xiaoliao.setVisibility(View.VISIBLE);
            tv_xiaoliao.setVisibility(View.VISIBLE);
        }
        // Selected condiments (isGrop) are drawn in the highlight colour and others in grey; the
        // flag lives in the shared list, so notifyDataSetChanged after a toggle repaints the row.
        xiaoliaoadapter = new BaseQuickAdapter<CondimentsQueryBean.ListBean, BaseViewHolder>(R.layout.item_xiaoliao, dataxiaoliaoList) {
            @Override
            protected void convert(BaseViewHolder helper, CondimentsQueryBean.ListBean item) {
                helper.setText(R.id.tv_xiaoliao, item.getTitle());
                if (item.isGrop()) {
                    helper.setTextColorRes(R.id.tv_xiaoliao, R.color.colorE46006);
                } else {
                    helper.setTextColorRes(R.id.tv_xiaoliao, R.color.color666666);
                }
            }
        };
        xiaoliaoadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CondimentsQueryBean.ListBean condiment = dataxiaoliaoList.get(position);
                if (dataxiaoliaoList != null && dataxiaoliaoList.size() > 0) {
                    // Only the tapped item is flipped, so each condiment is an independent on/off
                    // choice rather than one choice among many.
                    for (int index = 0; index < dataxiaoliaoList.size(); index++) {
                        if (index == position) {
                            boolean istue = dataxiaoliaoList.get(index).isGrop();
                            dataxiaoliaoList.get(index).setGrop(!istue);
                        }

                    }
                }
                // Title, price and id are read from the tapped item after the toggle, whether the
                // tap selected or deselected it.
                xiaoliao = dataxiaoliaoList.get(position).getTitle();
                xiaoliaoprice = dataxiaoliaoList.get(position).getPrice();
                condimentsId = dataxiaoliaoList.get(position).getCondimentsId() + "";
                // The three maps share the condiment's position as key, which keeps each selected
                // condiment's title, price and id together; the two-argument remove drops an entry
                // only when its value matches, which holds because the same values were stored on
                // selection.
                if (condiment.isGrop()) {
                    specificationMap.put(position, xiaoliao);//已选小料
                    goodsAttrMap.put(position, xiaoliaoprice + "");//已选小料
                    condimentsIdMap.put(position, condimentsId + "");//已选小料
                } else {
                    specificationMap.remove(position, xiaoliao);//已选小料
                    goodsAttrMap.remove(position, xiaoliaoprice + "");//已选小料
                    condimentsIdMap.remove(position, condimentsId + "");//已选小料
                }

                // Titles are joined with a trailing separator in the HashMap's iteration order,
                // not in tap order.
                String xuanzequeren = "";
                for (Integer key : specificationMap.keySet()) {//循环取出已选小料；
                    xuanzequeren += (specificationMap.get(key) + "、");
                }
                xiaoliaoID();
                xiaoliaoprice();
                Log.e("TAG", "onItemClick: " + xuanzequeren);
                tv_xiaoliao1.setText(xuanzequeren);
                // Example: base "1500" with selected condiment prices 200 and 100 gives 15.00 +
                // 3.00, shown as ￥18.00.
                tv_total_money.setText("￥" + add(div(totalguigeprice, "100", 2), div(xiaoliaoprice() + "", "100", 2), 2));
                xiaoliaoadapter.notifyDataSetChanged();
            }
        });
        rv_xiaoliao.setAdapter(xiaoliaoadapter);

        // When group one has options, the first is pre-selected and its name and id become the
        // defaults sent by the first price lookup.
        if (dataAttrOneList != null && dataAttrOneList.size() > 0) {
            ll_guige01.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(context);
            flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);//主轴方向，水平(默认)
            flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);//主轴对齐方式，起点对齐(默认)
            rv_attr_one.setLayoutManager(flexboxLayoutManager1);
            dataAttrOneList.get(0).setIstrue(true);
            tv_attr1.setText(dataAttrOneList.get(0).getSpecificationName() + "、");
            guige1 = dataAttrOneList.get(0).getSpecificationName();
            guige1Id = dataAttrOneList.get(0).getSpecificationId() + "";
            oneadapter = new BaseQuickAdapter<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean, BaseViewHolder>(R.layout.item_shop_attr_rv, dataAttrOneList) {
                @Override
                protected void convert(BaseViewHolder helper, SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean item) {
                    helper.setText(R.id.tv_attr, item.getSpecificationName());
                    // Binding a selected item also rewrites guige1 and guige1Id, so they follow
                    // whichever option carries the flag.
                    if (item.isIstrue()) {//规格1
                        helper.setBackgroundResource(R.id.tv_attr, R.drawable.bg_attr_juhuang);
                        helper.setTextColorRes(R.id.tv_attr, R.color.white);
                        guige1 = item.getSpecificationName();
                        guige1Id = item.getSpecificationId() + "";

                    } else {
                        helper.setTextColorRes(R.id.tv_attr, R.color.color333333);
                        helper.setBackgroundResource(R.id.tv_attr, R.drawable.bg_attr_hui);
                    }
                }
            };
            oneadapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clearing every flag first means the toggle below always lands on true, so
                    // exactly one option stays selected, and tapping the selected one keeps it.
                    for (SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean key : dataAttrOneList) {
                        key.setIstrue(false);
                    }

                    SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean data = dataAttrOneList.get(position);
                    data.setIstrue(!data.isIstrue());
                    if (data.isIstrue()) {
                        guige1 = dataAttrOneList.get(position).getSpecificationName();
                        guige1Id = dataAttrOneList.get(position).getSpecificationId() + "";
                        tv_attr1.setText(guige1);
                        // A different option means a different variant, so its price and variant
                        // id are fetched again.
                        setByCommodityIdAndName();
                    }
                    oneadapter.notifyDataSetChanged();
                }
            });

            rv_attr_one.setAdapter(oneadapter);
        }

        // Group two mirrors group one, including the pre-selection of its first option and a new
        // lookup on each tap; its title is set only when the group has options.
        if (dataAttrTwoList != null && dataAttrTwoList.size() > 0) {
            ll_guige02.setVisibility(View.VISIBLE);
            tv_title02.setText(name2);
            dataAttrTwoList.get(0).setIstrue(true);
            tv_attr2.setText(dataAttrTwoList.get(0).getSpecificationName());
            guige2 = dataAttrTwoList.get(0).getSpecificationName();
            guige2Id = dataAttrTwoList.get(0).getSpecificationId() + "";
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴方向，水平(默认)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴对齐方式，起点对齐(默认)
            rv_attr_two.setLayoutManager(flexboxLayoutManager);
            twoadapter = new BaseQuickAdapter<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean, BaseViewHolder>(R.layout.item_shop_attr_rv, dataAttrTwoList) {
                @Override
                protected void convert(BaseViewHolder helper, SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean item) {
                    helper.setText(R.id.tv_attr, item.getSpecificationName());
                    if (item.isIstrue()) {
                        helper.setBackgroundResource(R.id.tv_attr, R.drawable.bg_attr_juhuang);
                        helper.setTextColorRes(R.id.tv_attr, R.color.white);
                        guige2 = item.getSpecificationName();
                        guige2Id = item.getSpecificationId() + "";
                    } else {
                        helper.setBackgroundResource(R.id.tv_attr, R.drawable.bg_attr_hui);
                        helper.setTextColorRes(R.id.tv_attr, R.color.color333333);
                    }
                }
            };
            rv_attr_two.setAdapter(twoadapter);

            twoadapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    for (SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean key : dataAttrTwoList) {
                        key.setIstrue(false);
                    }
                    SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean data = dataAttrTwoList.get(position);
                    data.setIstrue(!data.isIstrue());
                    if (data.isIstrue()) {
                        guige2 = dataAttrTwoList.get(position).getSpecificationName();
                        guige2Id = dataAttrTwoList.get(position).getSpecificationId() + "";
                        tv_attr2.setText(guige2 + "、");
                        setByCommodityIdAndName();
                    }
                    twoadapter.notifyDataSetChanged();
                }
            });
        }
        // Runs once after setup with the pre-selected ids; an id is null when its group has no
        // options.
        setByCommodityIdAndName();
    }

    /**
     * Selected condiments keyed by their list position: titles, prices as text and ids as text.
     */
    private Map<Integer, String> specificationMap = new HashMap<>();
    private Map<Integer, String> goodsAttrMap = new HashMap<>();
    private Map<Integer, String> condimentsIdMap = new HashMap<>();


    /**
     * Joins the selected condiment ids in iteration order, each followed by a comma, so ids 7 and
     * 9 give "7,9,"; with nothing selected no id is added.
     */
    private String xiaoliaoID() {
        String str = "";
        if (condimentsIdMap.size() > 0) {
            for (Integer key : condimentsIdMap.keySet()) {//循环取出已选小料id；
                str += (condimentsIdMap.get(key) + ",");
            }
        }
        return str;
    }


    /**
     * Sums the selected condiment prices from "0" using two-decimal adds, so no selection yields
     * "0"; the sum stays in hundredths.
     */
    private String xiaoliaoprice() {
        String price = "0";
        if (goodsAttrMap.size() > 0) {
            for (Integer key : goodsAttrMap.keySet()) {//累加已选小料价格；
                price = add(price, goodsAttrMap.get(key), 2);
            }
        }

        return price;
    }


    /**
     * Asks the server for the price and variant id of the current option pair, using the commodity
     * id and both option ids.
     */
    private void setByCommodityIdAndName() {
        // Bound to the application lifecycle, so a reply after dismiss still writes to the
        // dialog's views. A reply for options no longer selected is dropped.
        final String idOne = guige1Id, idTwo = guige2Id;
        EasyHttp.post(new ApplicationLifecycle()).api(new SetByCommodityIdAndNameApi().setCommdityId(commdityId)
                .setIdOne(guige1Id).setIdTwo(guige2Id)).request(new OnHttpListener<SetByCommodityIdAndNameBean>() {
            @Override
            public void onSucceed(SetByCommodityIdAndNameBean result) {
                if (!TextUtils.equals(idOne, guige1Id) || !TextUtils.equals(idTwo, guige2Id)) {
                    return;
                }
                // Only code 0 with a non-null list updates the price; another code for chosen
                // options is shown, and the choice cannot go to the cart until a lookup succeeds.
                if (result.getCode() == 0) {
                    if (result.getList() != null) {
                        // The variant id replaces totalguige and the server price replaces the
                        // base, and the add button later sends both.
                        totalguigeprice = result.getList().getPrice() + "";
                        totalguige = result.getList().getId() + "";
                        tv_total_money.setText("￥" + add(div(totalguigeprice, "100", 2), div(xiaoliaoprice() + "", "100", 2), 2));
                        // Re-enables the add button after a failure on an earlier pair.
                        tv_add_gouwuche.setEnabled(true);
                    }
                } else if (idOne != null || idTwo != null) {
                    ToastUtils.show(result.getMsg());
                    tv_add_gouwuche.setEnabled(false);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (TextUtils.equals(idOne, guige1Id) && TextUtils.equals(idTwo, guige2Id)) {
                    ToastUtils.show(e.getMessage());
                    tv_add_gouwuche.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                if (onGoodsAttrListener != null) {
                    onGoodsAttrListener.dissmiss();

                }
                // The listener is told before the dialog closes.
                dismiss();
                break;
            case R.id.tv_add_gouwuche:
                if (onGoodsAttrListener != null) {
                    // Quantity is always "1"; the price is base plus condiments added with zero
                    // decimals and still in hundredths, so 1500 plus 300 gives 1800; without a
                    // listener nothing is sent and the dialog stays open.
                    onGoodsAttrListener.onAddShoppingCart(commdityId, "1", totalguige, add(totalguigeprice, xiaoliaoprice(), 0), xiaoliaoID(), cartId, countcart);
                    dismiss();
                }
                break;

        }
    }
}
