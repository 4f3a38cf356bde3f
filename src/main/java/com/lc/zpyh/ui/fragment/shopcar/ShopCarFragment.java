/*
 * Shows the shopping cart as a list of shops, each with a nested list of its goods, and keeps
 * per-shop and per-item selection flags on the CarBean from the last reply. getOrderList fetches
 * the cart for the current id and rebuilds both adapter levels; the quantity buttons call
 * addShopCart or deleteByIds, and a successful delete reloads the cart. Every selection or count
 * change reports the whole CarBean to the host activity through CallBackCommitValue.SendMoney, and
 * SelectAll reports whether every shop is selected. The host switches target and mode with
 * showMessageFromActivity, setCheckTv, checkAll and notAll; checkTv equal to 删除 marks delete mode.
 */
package com.lc.zpyh.ui.fragment.shopcar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppFragment;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.AddCartApi;
import com.lc.zpyh.http.request.CarApi;
import com.lc.zpyh.http.request.DeleteByIdsApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.response.CarBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCarFragment extends AppFragment {

    @BindView(R.id.rv_shop_order)
    RecyclerView recyclerView;
    @BindView(R.id.layout_refresh)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Shop-level adapter, replaced on every successful getOrderList; getSelectAll reads its data.
     */
    private BaseQuickAdapter adapter;
    /**
     * Holds the goods adapter of whichever shop row was bound most recently, since each row bind
     * replaces it; checkAll and notAll notify it.
     */
    private BaseQuickAdapter goodsAdp;
    /**
     * Collects the shops of each reply; it is cleared on pull-to-refresh and in
     * showMessageFromActivity before reloading.
     */
    List<CarBean.ListDTO> lds = new ArrayList<>();
    private int page = 1;
    private String id;
    private String checkTv; //是否编辑
    public CallBackCommitValue callBackValue;
    /**
     * The last reply. Its ListDTO and CartsDTO objects are the adapters' data, so setting flags on
     * them changes what the rows draw. checkAll and notAll dereference it, so they need a reply to
     * have arrived first.
     */
    private CarBean carBean;
    /**
     * Scratch counter for the item checkbox handler: how many goods of the clicked shop are
     * selected.
     */
    private int num = 0;

    public static ShopCarFragment newInstance(String id, String checkTv) {
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("checkTv", checkTv);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
            checkTv = getArguments().getString("checkTv");
            // The request starts as soon as arguments exist. callBackValue is already set because
            // onAttach runs before onCreate, and the reply later writes to recyclerView.
            getOrderList();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pull-to-refresh resets to page 1 and clears lds before reloading; the spinner is closed
        // at once instead of waiting for the reply.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                lds.clear();
                getOrderList();
                refreshLayout.finishRefreshing();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The cart loads in one page of up to 1000 entries, so load-more just closes the
                // gesture and turns itself off.
                refreshLayout.finishRefreshing();
                refreshLayout.setEnableLoadmore(false);

            }

        });
    }

    private void getOrderList() {
        // Returns without a request when the fragment is not attached, since the stored ids are
        // read through the context.
        if (getContext() == null)
            return;
        // The user id and the stored "addressid" (sent as schoolid) come from saved values, stid
        // comes from id, and merchantid is sent empty.
        EasyHttp.post(this).api(new CarApi()
                .setUserid(SPUtil.get(getContext(), "userid", ""))
                .setSchoolid(SPUtil.get(getContext(), "addressid", ""))
                .setStid(id)
                .setPageNum("" + page)

                .setPageSize("1000")
                .setMerchantid("")
        ).request(new HttpCallback<CarBean>(this) {
            @Override
            public void onSucceed(CarBean data) {
                carBean = data;
                // A null list is replaced by an empty one so the loops and the adapter below can
                // run; the adapter then shows its empty view.
                if (data.getList()==null){
                    data.setList(new ArrayList<>());
                }
                lds.addAll(data.getList());
                // Each reply starts with nothing selected: every shop and item flag is cleared and
                // the host is told SelectAll(false). A reload after a delete or a mode change
                // therefore drops earlier selections.
                for (int a = 0; a < data.getList().size(); a++) {
                    data.getList().get(a).setAll(false);
                    for (int b = 0; b < data.getList().get(a).getCarts().size(); b++) {
                        data.getList().get(a).getCarts().get(b).setAll(false);
                    }
                }
                callBackValue.SelectAll(false);


                // Built anew for every reply, directly over data.getList(). The flags changed in
                // the click handlers live on the same objects later sent through SendMoney.
                adapter = new BaseQuickAdapter<CarBean.ListDTO, BaseViewHolder>(R.layout.item_shop_car, data.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, CarBean.ListDTO dataBean) {

                        helper.setText(R.id.shop_name, dataBean.getMerchantName());
                        RelativeLayout dyLayout = helper.getView(R.id.dy_layout);
                        // A statusa other than 0 marks a shop as unavailable. dy_layout is shown
                        // for it, and its quantity buttons and goods clicks do nothing.
                        if (dataBean.getStatusa() != 0) {
                            helper.setVisible(R.id.dy_layout, true);
                        } else {
                            helper.setVisible(R.id.dy_layout, false);

                        }

                        CheckBox all = helper.getView(R.id.all_check);
                        all.setChecked(dataBean.isAll());
                        all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // in delete mode unavailable shops can be selected too
                                if (dataBean.getStatusa() != 0 && !checkTv.equals("删除")) {
                                } else {
                                    // Toggles the shop and copies the new value to every one of
                                    // its goods. It then resends totals, redraws this row and its
                                    // goods list, and rechecks whether all shops are selected.
                                    if (dataBean.isAll()) {
                                        dataBean.setAll(false);
                                        for (int i = 0; i < dataBean.getCarts().size(); i++) {
                                            dataBean.getCarts().get(i).setAll(false);
                                        }
                                    } else {
                                        dataBean.setAll(true);
                                        for (int i = 0; i < dataBean.getCarts().size(); i++) {

                                            dataBean.getCarts().get(i).setAll(true);
                                        }
                                    }
                                    callBackValue.SendMoney(data);
                                    adapter.notifyItemChanged(helper.getLayoutPosition());
                                    // This row's own goods adapter, not the last one created.
                                    ((RecyclerView) helper.getView(R.id.food_recy)).getAdapter().notifyDataSetChanged();
                                    callBackValue.SelectAll(getSelectAll());

                                }
                            }
                        });

                        RecyclerView goods = helper.getView(R.id.food_recy);
                        // A new goods adapter per shop bind, over that shop's carts list; its
                        // handlers close over dataBean, so they act on this shop.
                        goodsAdp = new BaseQuickAdapter<CarBean.CartsDTO, BaseViewHolder>(R.layout.item_car_shoppingcart, dataBean.getCarts()) {
                            @Override
                            protected void convert(BaseViewHolder helper, CarBean.CartsDTO item) {
                                CheckBox box = helper.getView(R.id.item_check);
                                helper.setText(R.id.goods, item.getCommodityName());
                                if (item.getSpecificationId() == null) {
                                    helper.setVisible(R.id.tv_yueshou, false);

                                } else {
                                    helper.setVisible(R.id.tv_yueshou, true);

                                    if (item.getNameOne() != null) {
                                        helper.setText(R.id.tv_yueshou, item.getNameOne());
                                    }
                                    // When nameTwo is set, both names are shown joined by 、,
                                    // replacing the nameOne-only text written just above.
                                    if (item.getNameTwo() != null) {

                                        helper.setText(R.id.tv_yueshou, item.getNameOne() + "、" + item.getNameTwo());
                                    }
                                }
                                if (item.getSpecificationId() == null) {
                                    helper.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div("" + item.getPrice(), "100", 2));

                                } else {
                                    helper.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div("" + item.getPrice(), "100", 2));

                                }
                                helper.setText(R.id.tv_number, item.getCount() + "");

                                ImageView dianpu = helper.getView(R.id.img_dianpu);
                                // The tag holds the image URL last loaded into this view, so a
                                // rebind with the same URL skips another Glide load; a new URL is
                                // stored before loading.
                                String img_url = (String) dianpu.getTag();
                                if (!item.getSpimg().equals(img_url)) {
                                    dianpu.setTag(item.getSpimg());

                                    GlideApp.with(getActivity())
                                            .load(item.getSpimg() + "")
                                            .skipMemoryCache(false)
                                            .transform(new MultiTransformation<>(new CenterCrop(),
                                                    new CircleCrop()))
                                            .into(dianpu);
                                }

                                helper.getView(R.id.fl_add).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dataBean.getStatusa() != 0) {

                                        } else {
                                            // Example: count 3 gives size 4, and "1" is sent as
                                            // the change; the count and label become 4 only after
                                            // the server answers with code 0.
                                            int size = item.getCount() + 1;
                                            addShopCart(item.getCommodityId() + "", "1", item.getSpecificationId() + "",
                                                    item.getPrice() + "", item.getCondimentsId() + "", dataBean.getMerchantid()+"", item, helper, size);
                                        }

                                    }
                                });
                                helper.getView(R.id.fl_reduce).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dataBean.getStatusa() != 0) {
                                        } else {
                                            int size = item.getCount();
                                            // Above 1 the count is lowered once the server
                                            // accepts the -1 (see addShopCart). At 1 the cart
                                            // entry is deleted instead, which reloads the whole
                                            // list.
                                            if (size > 1) {
                                                size = size - 1;

                                                addShopCart(item.getCommodityId() + "", "-1", item.getSpecificationId() + "",
                                                        item.getPrice() + "", item.getCondimentsId() + "", dataBean.getMerchantid()+"", item, helper, size);
                                            } else {
                                                deleteByIds(item.getCartId() + "");
                                            }
                                            // Totals are reported right away with the old count.
                                            // addShopCart reports again once the new count is
                                            // stored, and a delete reloads the cart.
                                            callBackValue.SendMoney(data);
                                        }
                                    }
                                });


                                box.setChecked(item.isAll());
                                box.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (dataBean.getStatusa() != 0 && !checkTv.equals("删除")) {
                                        } else {
                                            // Outside delete mode, a click on an unavailable
                                            // shop's item changes no flag. Otherwise the click
                                            // flips this item and counts the shop's selected goods
                                            // into num to keep the shop flag in step. Example: a
                                            // shop with 3 goods and 2 already selected reaches num
                                            // 3 when the third is ticked, so the shop becomes
                                            // selected. Unticking one from a fully selected shop
                                            // gives num 2, so the shop flag is cleared.
                                            item.setAll(!item.isAll());

                                            num = 0;
                                            for (int i = 0; i < dataBean.getCarts().size(); i++) {
                                                if (dataBean.getCarts().get(i).isAll()) {
                                                    num++;
                                                }
                                            }
                                            if (num == dataBean.getCarts().size()) {
                                                dataBean.setAll(true);
                                                adapter.notifyDataSetChanged();
                                            }
                                            if (dataBean.isAll() && (num == 0 || num < dataBean.getCarts().size())) {
                                                dataBean.setAll(false);
                                                adapter.notifyDataSetChanged();
                                            }
                                            callBackValue.SendMoney(data);
                                            // Redraws only this goods row through its own adapter
                                            // with a payload, then tells the host whether every
                                            // shop is selected.
                                            helper.getBindingAdapter().notifyItemChanged(helper.getPosition(), "ASDASD");
                                            callBackValue.SelectAll(getSelectAll());
                                        }

                                    }
                                });
                            }
                        };

                        goods.setAdapter(goodsAdp);
                        ((BaseQuickAdapter) goods.getAdapter()).setOnItemClickListener((adapter1, view, position) -> {
                            if (dataBean.getStatusa() != 0) {
                            } else {
                                ARouter.getInstance().build("/store/detail")
                                        .withInt("id", dataBean.getMerchantid())
                                        .navigation();
                            }
                        });
                    }
                };

                View emptyView = View.inflate(getContext(), R.layout.empty_emptylayout, null);
                adapter.setEmptyView(emptyView);

                // Installing the new adapter replaces the previous rows; SendMoney then reports
                // totals for the fresh, unselected cart.
                recyclerView.setAdapter(adapter);

                callBackValue.SendMoney(data);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * count_1 is the change sent to the server ("1" or "-1"), while size is the count to show on
     * success; item and helper are the row to update. On code 0 the item's count and tv_number are
     * set and totals are resent from carBean. Any other code shows the response's list field as a
     * toast.
     */
    private void addShopCart(String commodityId, String count_1, String specificationId, String price, String condimentsId, String merchantid, CarBean.CartsDTO item, BaseViewHolder helper, int size) {
        EasyHttp.post(ShopCarFragment.this)
                .api(new AddCartApi()
                        .setUserId(SPUtil.get(getContext(), "userid", ""))
                        .setCount(count_1)
                        .setCommodityId(commodityId)
                        .setMerchantId(merchantid)
                        .setSpecificationId(specificationId)
                        .setPrice(price + "")
                        .setCondimentsId(condimentsId)
                )
                .request(new HttpCallback<PublicMsgBean>(ShopCarFragment.this) {
                    @Override
                    public void onSucceed(PublicMsgBean response) {
                        if (response.getCode() == 0) {
                            item.setCount(size);
                            helper.setText(R.id.tv_number, size + "");
                            callBackValue.SendMoney(carBean);

                        } else {
                            toast(response.getList());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void deleteByIds(String cartId) {

        // Removes cart entries by id; on code 0 the whole cart is fetched again, which rebuilds
        // the adapters and clears every selection.
        EasyHttp.post(this).api(new DeleteByIdsApi()
                .setIds(cartId)
        ).request(new HttpCallback<PublicMsgBean>(this) {
            @Override
            public void onSucceed(PublicMsgBean data) {
                if (data.getCode() == 0) {
                    getOrderList();
                } else {
                    toast(data.getList());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }

    /**
     * Called by the host to load another cart target or mode; page and lds are reset before
     * fetching.
     */
    public void showMessageFromActivity(String id, String checkTv) {
        this.id = id;
        this.page = 1;
        lds.clear();
        this.checkTv = checkTv;
        getOrderList();
    }

    /**
     * Changing mode clears all selections through notAll, which needs a reply to have arrived.
     */
    public void setCheckTv(String checkTv) {
        this.checkTv = checkTv;
        notAll();
    }

    /**
     * In delete mode every shop and item is selected. Otherwise only shops with statusa 0 and
     * their goods are selected, and unavailable shops stay as they were. With an empty list the
     * user gets a toast instead. The notify and SendMoney calls run inside the shop loop, once per
     * shop.
     */
    public void checkAll(String checkTv) {
        if (carBean.getList().size() > 0) {
            if (checkTv.equals("删除")) {
                for (int a = 0; a < carBean.getList().size(); a++) {
                    carBean.getList().get(a).setAll(true);

                    for (int b = 0; b < carBean.getList().get(a).getCarts().size(); b++) {
                        carBean.getList().get(a).getCarts().get(b).setAll(true);
                    }
                    adapter.notifyDataSetChanged();
                    goodsAdp.notifyDataSetChanged();
                    callBackValue.SendMoney(carBean);
                }

            } else {
                for (int a = 0; a < carBean.getList().size(); a++) {
                    if (carBean.getList().get(a).getStatusa() == 0) {
                        carBean.getList().get(a).setAll(true);
                        for (int b = 0; b < carBean.getList().get(a).getCarts().size(); b++) {
                            carBean.getList().get(a).getCarts().get(b).setAll(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    goodsAdp.notifyDataSetChanged();
                    callBackValue.SendMoney(carBean);
                }
            }
        } else {
            toast("没有商品选择");
        }
    }

    /**
     * True when every shop in the adapter has its flag set. Example: 3 shops with 2 selected gives
     * 2 ≠ 3, so false; an empty list gives 0 == 0, so true.
     */
    private boolean getSelectAll() {
        List<CarBean.ListDTO> baseList = adapter.getData();
        int count = 0;
        for (CarBean.ListDTO bean : baseList)
            if (bean.isAll())
                count++;
        return count == baseList.size();
    }

    /**
     * Clears every shop and item flag, redraws the lists and resends totals; with an empty list it
     * does nothing.
     */
    public void notAll() {
        if (carBean.getList().size() > 0) {
            for (int a = 0; a < carBean.getList().size(); a++) {
                carBean.getList().get(a).setAll(false);
                for (int b = 0; b < carBean.getList().get(a).getCarts().size(); b++) {
                    carBean.getList().get(a).getCarts().get(b).setAll(false);
                }
            }
            adapter.notifyDataSetChanged();
            goodsAdp.notifyDataSetChanged();
            callBackValue.SendMoney(carBean);
        }
    }

    /**
     * Implemented by the host activity. SendMoney receives the whole CarBean after each selection
     * or count change, and SelectAll receives whether every shop is selected.
     */
    public interface CallBackCommitValue {
        void SendMoney(CarBean carBean);

        void SelectAll(boolean b);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast requires the host activity to implement CallBackCommitValue; any other host
        // throws ClassCastException on attach.
        callBackValue = (CallBackCommitValue) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
