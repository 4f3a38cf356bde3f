/*
 * Shows one merchant's goods matching a search term and lets the user add to the cart, reduce,
 * open the cart and confirm an order without leaving the screen. onCreate reads the merchant, shop
 * name and initial term from the intent, then runs the name search and the cart query; both
 * answers fill lists that back the goods adapter and the bottom bar. An add first looks up the
 * item's specifications and condiments, then either opens a choice dialog or adds directly. Every
 * successful cart change re-runs both queries, so totals and per-row counts always come from the
 * server. datacartList is handed to ShoppingCartDialog and later used for checkout.
 */
package com.lc.zpyh.ui.activity.supermarket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.adapter.BusinessAdapter;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.AddCartApi;
import com.lc.zpyh.http.request.CondimentsQueryApi;
import com.lc.zpyh.http.request.DeleteByIdsApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SelectByNamedApi;
import com.lc.zpyh.http.request.SelectMyCartApi;
import com.lc.zpyh.http.request.SelectToBeConfirmedApi;
import com.lc.zpyh.http.request.SetByCommodityIdApi;
import com.lc.zpyh.http.response.CondimentsQueryBean;
import com.lc.zpyh.http.response.SelectByNameBean;
import com.lc.zpyh.http.response.SelectMyCartBean;
import com.lc.zpyh.http.response.SelectToBeConfirmedBean;
import com.lc.zpyh.http.response.SetByCommodityIdBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.CourseUtils;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.view.GoodsAttrDialog;
import com.lc.zpyh.view.ShoppingCartDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺搜索
 */
public class BusinessSearchActivity extends AppActivity  {
    @BindView(R.id.et_search)
    EditText etSearch;


    @BindView(R.id.rv_goods_searches)
    RecyclerView rvGoodsSearches;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_diancanbottom)
    RelativeLayout rlDiancanbottom;
    /**
     * Taken from the launching intent in onCreate: merchantid scopes every search, cart and add
     * request, shopname is passed on to the detail screen, and searchname only seeds the search
     * box.
     */
    private String searchname, merchantid,shopname;

    /**
     * Backing list for the goods adapter; selectByName replaces its contents wholesale on each
     * successful search.
     */
    private List<SelectByNameBean.ListBean> dataBeanList = new ArrayList<>();
    private BaseQuickAdapter<SelectByNameBean.ListBean, BaseViewHolder> adapter;


    /**
     * Set from outside through setOnGoodsOrderListener; when present it is told about each tap on
     * a row's add button in addition to the local add flow.
     */
    private BusinessAdapter.OnAddCartrListener onAddCartrListener;

    /**
     * Holds every cart entry of the first cart group returned by selectMyCart, including those
     * left out of the totals; it is the list shown by the cart dialog and the source of ids at
     * checkout.
     */
    List<SelectMyCartBean.ListBean.CartsBean> datacartList = new ArrayList<>();

    /**
     * Scratch list of cart id strings, rebuilt from datacartList at the start of each
     * selectToBeConfirmed call.
     */
    List<String> orderList = new ArrayList<>();

    private GoodsAttrDialog goodsAttrDialog;

    /**
     * Condiment options for the item currently being added; refilled by shangjiaxiaoliao and
     * passed to GoodsAttrDialog.
     */
    List<CondimentsQueryBean.ListBean> dataxiaoliaoList = new ArrayList<>();

    /**
     * Kept so that selectMyCart can push fresh cart data into an open dialog; stays null until the
     * cart bar is first tapped.
     */
    private ShoppingCartDialog shoppingCartDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_businesssearch;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {


    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null until this runs, so every view access below
        // must come after it.
        ButterKnife.bind(this);
        merchantid = getIntent().getStringExtra("merchantid");
        shopname = getIntent().getStringExtra("shopname");
        searchname = getIntent().getStringExtra("searchname");
        // The box text, not the extra, is what selectByName sends, so the initial search uses the
        // term passed in.
        etSearch.setText(searchname);
        // The search answer arrives in a callback that uses adapter, which is assigned on the next
        // statement.
        selectByName();
        adapter = new BaseQuickAdapter<SelectByNameBean.ListBean, BaseViewHolder>(R.layout.item_search_child, dataBeanList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, SelectByNameBean.ListBean bean) {
                // Concatenating with "" turns a missing image into the text "null", so such a row
                // ends on the error placeholder.
                Glide.with(BusinessSearchActivity.this).load(bean.getImg() + "")
                        .apply(new RequestOptions().placeholder(R.mipmap.zhanweiicon01)
                                .error(R.mipmap.zhanweiicon01)).into((ImageView) helper.getView(R.id.img_dianpu));

                helper.setText(R.id.goods, bean.getName());

                TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
                TextView tv_number = helper.getView(R.id.tv_number);

                FrameLayout fl_reduce = helper.getView(R.id.fl_reduce);
                FrameLayout fl_add = helper.getView(R.id.fl_add);
                RelativeLayout rl_top = helper.getView(R.id.rl_top);

                // Rows are recycled, so both branches must set the strike-through state: with no
                // promotional price the regular price is shown plain, otherwise the promotional
                // price is shown and the regular one is struck through.
                if (bean.getPrePrice() == null) {
                    helper.setGone(R.id.tv_xianjia, true);
                    tv_yuanjia.getPaint().setFlags(0);
                } else {
                    helper.setVisible(R.id.tv_xianjia, true);
                    // Stored prices are divided by 100 to two places, so a stored 1250 shows as
                    // ￥12.50.
                    helper.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div(bean.getPrePrice() + "", "100", 2));
                    tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }

                // Shows monthly sales and remaining stock in one line.
                helper.setText(R.id.tv_yueshou, "月售" + bean.getSales() + "仅剩" + bean.getInventory() + "份");
                helper.setText(R.id.tv_yuanjia, "￥" + BigDecimalUtils.div(bean.getPrice() + "", "100", 2));

                // A sold-out value of 0 means available; any other value shows the sold-out
                // overlay and disables add, reduce and opening the detail screen.
                if (bean.getIs_sold_out() == 0) {
                    helper.setGone(R.id.rl_status, true);
                    fl_reduce.setEnabled(true);
                    rl_top.setEnabled(true);
                    fl_add.setEnabled(true);
                } else {
                    helper.setVisible(R.id.rl_status, true);

                    fl_reduce.setEnabled(false);
                    rl_top.setEnabled(false);
                    fl_add.setEnabled(false);
                }


                // Sums the quantity over every cart entry of this item, since each specification
                // is a separate entry: entries of 2 and 3 show 5. A total of 0, or no entries,
                // hides the count and the minus button.
                int num = 0;
                int cartid = 0;

                if (bean.getCartCount() != null && bean.getCartCount().size() > 0) {
                    for (int i = 0; i < bean.getCartCount().size(); i++) {
                        num += bean.getCartCount().get(i).getCount();
                        if (bean.getCartCount().get(i).getCartId() != null) {
                            cartid = bean.getCartCount().get(i).getCartId();

                        }
                    }
                    if (num == 0) {
                        helper.setVisible(R.id.fl_reduce, false);
                        helper.setVisible(R.id.tv_number, false);
                    } else {
                        helper.setText(R.id.tv_number, "" + num);
                        helper.setVisible(R.id.fl_reduce, true);
                        helper.setVisible(R.id.tv_number, true);
                    }

                } else {
                    helper.setVisible(R.id.fl_reduce, false);
                    helper.setVisible(R.id.tv_number, false);
                }

                helper.getView(R.id.fl_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the promotional price when present, otherwise the regular one; the
                        // value is still in stored units, not divided by 100.
                        double money = 0;
                        if (bean.getPrePrice() != null) {
                            money = Double.parseDouble(bean.getPrePrice() + "");
                        }else {
                            money = bean.getPrice();
                        }
                        // Starts the add flow with quantity 1 and no specification or condiments
                        // chosen yet; the multiply by 1 at scale 0 turns a double such as 1250.0
                        // into the whole-number string the cart API receives.
                        isAttr(bean.getId() + "",
                                "1"
                                , ""
                                , BigDecimalUtils.mul(money+"","1",0) , bean.getName(), "");

                        // The external listener gets the raw double as text, for example "1250.0",
                        // not the whole-number form.
                        if (onAddCartrListener != null){
                            onAddCartrListener.onAddShoppingCart(bean.getId() + "",
                                    "1"
                                    , ""
                                    ,money + "", bean.getName(), "","","");
                        }

                    }
                });

                helper.getView(R.id.fl_reduce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = Integer.parseInt(tv_number.getText().toString());
                        double money = 0;
                        if (bean.getPrePrice() != null) {
                            money = Double.parseDouble(bean.getPrePrice() + "");
                        }else {
                            money = bean.getPrice();
                        }
                        // With more than one entry the item is in the cart under several
                        // specifications and a single minus cannot tell which to reduce, so the
                        // user is sent to the cart instead.
                        if (bean.getCartCount() != null && bean.getCartCount().size() > 1) {
                            ToastUtils.show("不同规格商品需在购物车减购");
                        } else {
                            // Reduction goes through the same add endpoint with a count of -1 and
                            // no specification; the refresh after success updates the shown count.
                            addShopCart(bean.getId() + "",
                                    "-1",
                                    "",
                                    BigDecimalUtils.mul(money + "", "1", 0) + "", "");
                        }
                    }
                });

                helper.getView(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double money = 0;
                        if (bean.getPrePrice() != null) {
                            money = Double.parseDouble(bean.getPrePrice() + "");
                        }else {
                            money = bean.getPrice();
                        }
                        Log.e("@@@", "onClick: "+money );
                        // The price passed to the detail screen is the promotional price when
                        // present, still in cents, as a whole-number string like the add above.
                        startActivity(new Intent(BusinessSearchActivity.this, ShopDetailsActivity.class).putExtra("commodityId", bean.getId() + "")
                                .putExtra("merchantid",merchantid)
                                .putExtra("img", bean.getImg())
                                .putExtra("shopname",shopname)
                                .putExtra("commodityname", bean.getName())
                                .putExtra("price", BigDecimalUtils.mul(money + "", "1", 0)));
                    }
                });

            }
        };
        // BaseQuickAdapter shows this view whenever dataBeanList is empty, for example when a
        // search finds nothing.
        @SuppressLint("ResourceType") View emptyView = View.inflate(getContext(), R.layout.empty_emptylayout, null);

        adapter.setEmptyView(emptyView);

        rvGoodsSearches.setAdapter(adapter);

        // Runs after the adapter is attached so the bottom bar totals load alongside the search
        // results.
        selectMyCart();


    }

    /**
     * Loads the user's cart for this merchant and school, up to 99 entries, and updates the order
     * button, total money, item count, datacartList and any open cart dialog. A reply with a
     * non-zero code leaves all of these unchanged.
     */
    private void selectMyCart() {
        EasyHttp.post(this)
                .api(new SelectMyCartApi()
                        .setUserid(SPUtil.get(this,"userid",""))
                        .setPageNum("1")
                        .setPageSize("99")
                        .setMerchantid(merchantid)
                        .setSchoolid(SPUtil.get(this,"addressid",""))
                        )
                .request(new HttpCallback<SelectMyCartBean>(this) {
                    @Override
                    public void onSucceed(SelectMyCartBean bean) {
                        if (bean.getCode() == 0) {
                            // Only the first cart group is read; with no groups the bar is reset
                            // to empty and the order button is hidden.
                            if (bean.getList().size() > 0) {

                                tvXiadan.setVisibility(View.VISIBLE);
                                String num = "0";
                                String money = "0";
                                for (int i = 0; i < bean.getList().get(0).getCarts().size(); i++) {
                                    // Entries whose spzt or ggzzt is non-zero are left out of the
                                    // count and money but are still copied into datacartList
                                    // below.
                                    if (bean.getList().get(0).getCarts().get(i).getSpzt() == 0) {
                                        if (bean.getList().get(0).getCarts().get(i).getGgzzt() == 0) {
                                            num = BigDecimalUtils.add(num, bean.getList().get(0).getCarts().get(i).getCount() + "", 0);
                                            // Each counted entry adds price/100 times its quantity
                                            // at two decimals: price 1250 with count 2 adds 25.00,
                                            // so money goes from 0 to 25.00.
                                            money = BigDecimalUtils.add(money, BigDecimalUtils.mul(BigDecimalUtils.div(bean.getList().get(0).getCarts().get(i).getPrice() + "", "100", 2), bean.getList().get(0).getCarts().get(i).getCount() + "", 2), 2);

                                        }
                                    }
                                }
                                tvMoney.setText(money);
                                tvNum.setText("已选" + num + "件");

                                datacartList.clear();
                                if (bean.getList().size()>0){
                                    datacartList.addAll(bean.getList().get(0).getCarts());
                                }

                                // The dialog only exists once the cart bar has been tapped; when
                                // open it is given the same list object again so it redraws.
                                if (shoppingCartDialog != null) {
                                    shoppingCartDialog.setDataList(datacartList);
                                }
                            } else {
                                tvXiadan.setVisibility(View.INVISIBLE);
                                tvMoney.setText("0.00");
                                tvNum.setText("已选" + 0 + "件");

                                datacartList.clear();

                                if (shoppingCartDialog != null) {
                                    shoppingCartDialog.setDataList(datacartList);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 商家套餐搜索
     */
    private void selectByName() {
        // Searches this merchant's goods by the trimmed box text, up to 999 results, and replaces
        // the adapter data on a zero code. Errors are routed to the activity's own onFail because
        // this listener has no built-in failure handling.
        EasyHttp.post(this)
                .api(new SelectByNamedApi()
                        .setUserId(SPUtil.get(BusinessSearchActivity.this,"userid",""))
                        .setMerchantid(merchantid)
                        .setName(etSearch.getText().toString().trim())
                        .setPageNum("1")
                        .setPageSize("999"))
                .request(new OnHttpListener<SelectByNameBean>() {
                    @Override
                    public void onSucceed(SelectByNameBean bean) {
                        if (bean.getCode() == 0) {
                            dataBeanList.clear();
                            dataBeanList.addAll(bean.getList());
                            adapter.setNewData(dataBeanList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        BusinessSearchActivity.this.onFail(e);
                    }
                });
    }

    /**
     * 删除购物车
     */
    private void deleteByIds(String ids) {
        // Removes cart entries by the ids string and, on success, refreshes both the cart and the
        // search rows so counts stay in step.
        EasyHttp.post(BusinessSearchActivity.this).api(new DeleteByIdsApi()
                .setIds(ids))
                .request(new HttpCallback<PublicMsgBean>(BusinessSearchActivity.this) {
                    @Override
                    public void onSucceed(PublicMsgBean bean) {
                        if (bean.getCode() == 0) {
                            selectMyCart();
                            selectByName();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 添加购物车
     */
    private void addShopCart(String commodityId, String count, String specificationId, String price, String condimentsId) {
        // Sends one cart change with the given count, which may be negative; on success it
        // re-reads the cart and the search so the bar and per-row counts match the server.
        EasyHttp.post(BusinessSearchActivity.this).api(new AddCartApi()
                .setUserId(SPUtil.get(BusinessSearchActivity.this, "userid", ""))
                .setCount(count)
                .setCommodityId(commodityId)
                .setMerchantId(merchantid)
                .setSpecificationId(specificationId)
                .setPrice(price)
                .setCondimentsId(condimentsId)
        )
                .request(new HttpCallback<PublicMsgBean>(BusinessSearchActivity.this) {
                    @Override
                    public void onSucceed(PublicMsgBean bean) {
                        if (bean.getCode() == 0) {
                            selectMyCart();
                            selectByName();
                        } else {
                            // On a non-zero code the reply's list payload is shown as the message.
                            toast(bean.getList());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 确认下单
     */
    private void selectToBeConfirmed() {

        // Cleared first because orderList is a field; without this, ids from an earlier tap would
        // be sent again.
        orderList.clear();
        // Every entry in datacartList is included, not just those counted in the totals; an empty
        // cart never reaches the server and only shows a toast.
        if (datacartList.size() != 0) {
            for (int i = 0; i < datacartList.size(); i++) {
                orderList.add(datacartList.get(i).getCartId() + "");
            }
            EasyHttp.post(BusinessSearchActivity.this).api(new SelectToBeConfirmedApi()
                    .setUserid(SPUtil.get(BusinessSearchActivity.this, "userid", ""))
                    .setSchoolId(SPUtil.get(BusinessSearchActivity.this, "addressid", ""))
                    .setCartIds(CourseUtils.listToString1(orderList)))
                    .request(new HttpCallback<SelectToBeConfirmedBean>(BusinessSearchActivity.this) {
                        @Override
                        public void onSucceed(SelectToBeConfirmedBean bean) {
                            if (bean.getCode() == 0) {
                                // The same joined id string sent to the server is passed on, so
                                // the confirm screen works on the cart entries just checked.
                                startActivity(new Intent(BusinessSearchActivity.this, ConfirmOrderActivity.class)
                                        .putExtra("orderList", bean.getList())
                                        .putExtra("cartIds", CourseUtils.listToString1(orderList))
                                );
                            } else {
                                toast(bean.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            toast(e.getMessage());
                        }
                    });
        } else {
            toast("购物车还空着");
        }
    }


    /**
     * Linear scan that returns true on the first cart entry whose commodity id, as text, equals
     * targetValue; an empty list returns false.
     */
    private boolean useLoop(List<SelectMyCartBean.ListBean.CartsBean> arr, String targetValue) {
        for (int i = 0; i < arr.size(); i++) {
            if (String.valueOf(arr.get(i).getCommodityId()).equals(targetValue)) {
                return true;
            }
        }
        return false;
    }


    private void isAttr(String id, String count, String specificationId, String price, String commodityname, String condimentsId) {
        // Fetches the item's specification categories; the request is tied to the application
        // lifecycle rather than this activity. A non-zero code ends the flow with nothing added.
        EasyHttp.post(new ApplicationLifecycle()).api(new SetByCommodityIdApi()
                .setId(id)).request(new OnHttpListener<SetByCommodityIdBean>() {
            @Override
            public void onSucceed(SetByCommodityIdBean bean) {
                if (bean.getCode() == 0) {
                    // The add happens once, in shangjiaxiaoliao: from the dialog, or directly when
                    // there is nothing to choose.
                    shangjiaxiaoliao(bean.getList().getSpecificationCategoryNameOne(),
                            bean.getList().getSpecificationCategoryListOne(),
                            bean.getList().getSpecificationCategoryNameTwo(),
                            bean.getList().getSpecificationCategoryListTwo(),
                            id, commodityname, count, price, condimentsId);
                }
            }

            @Override
            public void onFail(Exception e) {
                BusinessSearchActivity.this.onFail(e);
            }
        });

    }


    private void shangjiaxiaoliao(String specificationNameOne, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean> specificationCategoryListOne,
                                  String specificationNameTwo, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean> specificationCategoryListTwo,
                                  String id, String commodityname, String count, String price, String condimentsId) {
        // Fetches the item's condiment options and decides between the choice dialog and a direct
        // add; if the condiment query returns a non-zero code the item is added directly with no
        // specification.
        EasyHttp.post(BusinessSearchActivity.this).api(new CondimentsQueryApi()
                .setCommodityId(id))
                .request(new HttpCallback<CondimentsQueryBean>(BusinessSearchActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSucceed(CondimentsQueryBean bean) {
                        if (bean.getCode() == 0) {
                            dataxiaoliaoList.clear();
                            dataxiaoliaoList.addAll(bean.getList());

                            // The dialog opens if either first-specification value or the second
                            // list is present, or any condiment exists; the second specification
                            // name on its own does not open it.
                            if (specificationCategoryListOne != null || specificationNameOne != null ||
                                    specificationCategoryListTwo != null || bean.getList().size() > 0) {
                                goodsAttrDialog = new GoodsAttrDialog(BusinessSearchActivity.this, specificationNameOne,
                                        specificationCategoryListOne, specificationNameTwo,
                                        specificationCategoryListTwo, dataxiaoliaoList, id, commodityname, count, price
                                        , "", "");
                                goodsAttrDialog.show();//显示对话框

                                // The listener is set after show(), so the dialog's add button
                                // reaches addShopCart with whatever specification and condiments
                                // were picked.
                                goodsAttrDialog.setOnGoodsAttrListener(new GoodsAttrDialog.OnGoodsAttrListener() {
                                    @Override
                                    public void onAddShoppingCart(String commodityId, String count,
                                                                  String specificationId, String price,
                                                                  String condimentsId, String extend1, String img) {
                                        //添加购物车
                                        addShopCart(commodityId, count, specificationId, price, condimentsId);
                                    }

                                    // Closing the dialog without adding does nothing here.
                                    @Override
                                    public void dissmiss() {
                                    }
                                });
                            } else addShopCart(id, count, "", price, condimentsId);//无规格无小料,直接添加购物车
                        } else {//直接添加购物车
                            addShopCart(id, count, "", price, condimentsId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }


    @Override
    @OnClick({R.id.image_back, R.id.tv_xiadan, R.id.title_bar_txt_right, R.id.rl_bottom})
    public void onClick(View view) {
        // Handles the title bar, search button, order button and cart bar, all bound through
        // @OnClick.
        switch (view.getId()) {

            //返回键
            case R.id.image_back:
                finish();
                break;
            //搜索键
            case R.id.title_bar_txt_right:
                // A blank or spaces-only term is rejected before any request.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    toast("请输入搜索商品");
                    return;
                }
                selectByName();
                break;
            //立即下单
            case R.id.tv_xiadan:
                selectToBeConfirmed();
                break;
            //购物车
            case R.id.rl_bottom:
                // A new dialog is built on each tap and kept in the field so later cart reloads
                // reach it; it shares datacartList by reference.
                shoppingCartDialog = new ShoppingCartDialog(BusinessSearchActivity.this, merchantid, datacartList);
                shoppingCartDialog.show();//显示对话框

                shoppingCartDialog.setOnGoodsOrderListener(new ShoppingCartDialog.OnGoodsOrderListener() {
                    @Override
                    public void onAddShoppingCart(String commodityId, String count,
                                                  String specificationId, String price,
                                                  String condimentsId, String extend1, String img) {
                        addShopCart(commodityId, count, specificationId, price, condimentsId);
                    }

                    // Called after the dialog has changed the cart itself, so both lists are
                    // reloaded to match.
                    @Override
                    public void onSubShoppingCart() {
                        selectMyCart();
                        selectByName();

                    }

                    // The ids supplied by the dialog are not used; checkout rebuilds them from
                    // datacartList.
                    @Override
                    public void OrderCom(List<String> orderList) {
                        selectToBeConfirmed();
                    }

                    @Override
                    public void onDismiss(String[] str, String commodityId, String specificationId, String count, String price, String condimentsId, String extend1) {

                    }
                });
                break;
        }
    }


    /**
     * Stores the listener notified by each row's add button; passing null turns that notification
     * off.
     */
    public void setOnGoodsOrderListener(BusinessAdapter.OnAddCartrListener onAddCartrListener) {
        this.onAddCartrListener = onAddCartrListener;
    }

    /**
     * Callbacks for adding to and reducing the cart with price and item details; the field above
     * is typed as BusinessAdapter's listener interface, not this nested one.
     */
    public interface OnAddCartrListener {
        /*
         * 添加购物车
         */
        void onAddShoppingCart(String commodityId, String count ,String specificationId, String price, String commodityname , String img);

        /**
         * 减少购物车
         */

        void onReduceShoppingCart(String cartId, String count ,String specificationId, String price, String commodityname , String img,String condimentsId);

    }
}
