/*
 * Shows the shopping cart as one tab per entry of the stored school's list, plus a leading tab
 * with an empty id, and runs selection, deletion and checkout from a bottom bar shared by all
 * tabs. getSchoolById builds the tabs and fragments once the school response arrives. Each
 * ShopCarFragment reports its cart back through SendMoney and SelectAll, and the activity keeps
 * the latest report in new_car. The title bar flips the bottom button between delete and checkout
 * modes, and onClick reads new_car to collect the selected cart ids for DelCarApi or
 * SelectToBeConfirmedApi. A separate request decides whether a checkout may span several canteens.
 */
package com.lc.zpyh.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.MultiCanteenBean;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.DelCarApi;
import com.lc.zpyh.http.request.SchoolApi;
import com.lc.zpyh.http.request.SelectToBeConfirmedApi;
import com.lc.zpyh.http.request.v2.CanteensCommitApi;
import com.lc.zpyh.http.response.CarBean;
import com.lc.zpyh.http.response.SchoolBean;
import com.lc.zpyh.http.response.SelectToBeConfirmedBean;
import com.lc.zpyh.ui.activity.supermarket.ConfirmOrderActivity;
import com.lc.zpyh.ui.dialog.MessageDialog;
import com.lc.zpyh.ui.fragment.shopcar.ShopCarFragment;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.util.eventbus.Event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ShopCarActivity extends AppActivity implements ShopCarFragment.CallBackCommitValue, View.OnClickListener {

    /**
     * Select-all box for the visible tab. The fragment pushes its state in through SelectAll, and
     * a tab change resets it to unchecked.
     */
    private CheckBox checkBox;


    private TabLayout mTabTl;
    /**
     * Stays null until the school request succeeds, so every handler that indexes it by cur_poi
     * must run after that point or check for null.
     */
    private ContentPagerAdapter contentAdapter;
    ViewPager viewPager;
    /**
     * tabFragments, tabIndicators and ids are filled together in getSchoolById, so index i in each
     * list refers to the same tab.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabIndicators = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * Scratch list that onClick fills from new_car and clears after each request or blocked
     * checkout, so selections never carry over between taps.
     */
    private List<String> cartIds = new ArrayList<>();

    //当前展示的哪个Fragment
    private int cur_poi = 0;
    TitleBar titleBar;

    //布尔值来判断是否选择了商品
    private boolean hasCheck = false;

    //合计，配送费需要的属性值
    private TextView totleTv, psTv;
    /**
     * Total of the selected items in the smallest currency unit. SendMoney rebuilds it from zero
     * on every report, and it is divided by 100 only for display.
     */
    private int totalMoney = 0;
    /**
     * Distinct canteen ids that have at least one selected item. It is rebuilt on every SendMoney
     * and drives the delivery-fee text and the button colour.
     */
    private List<String> checkedCanteenIds = new ArrayList<>();
    /**
     * Last cart the fragment reported. onClick takes the checked items from this snapshot instead
     * of asking the fragment, and does nothing while it is null.
     */
    private CarBean new_car;

    TextView checkTv;
    private View multiCanteensView;
    /**
     * Stays false until requestCanteenCommit succeeds, so before then any selection that spans
     * more than one canteen opens the tips dialog.
     */
    private boolean multiCanteen;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_car_activity;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mTabTl = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        checkTv = findViewById(R.id.check_tv);
        checkTv.setOnClickListener(this);
        checkBox = findViewById(R.id.item_check);
        titleBar = findViewById(R.id.top);
        totleTv = findViewById(R.id.sum_price);
        psTv = findViewById(R.id.ps_tv);
        multiCanteensView = findViewById(R.id.ll_tips_multi);
        // The left title button closes the screen. The right one toggles delete mode and tells the
        // visible fragment the new button text.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View titleBar) {
                // contentAdapter is only created once the school request succeeds, so a tap on the
                // title bar before then does nothing. cur_poi must match the visible tab.
                if (contentAdapter == null) {
                    return;
                }
                ShopCarFragment fragment = (ShopCarFragment) contentAdapter.getItem(cur_poi);
                if (ShopCarActivity.this.titleBar.getRightTitle().equals("管理")) {
                    ShopCarActivity.this.titleBar.setRightTitle("完成");
                    checkTv.setText("删除");
                    fragment.setCheckTv(checkTv.getText().toString());
                    checkTv.setBackgroundColor(Color.parseColor("#d83b31"));
                } else {
                    ShopCarActivity.this.titleBar.setRightTitle("管理");
                    checkTv.setText("去结算");
                    fragment.setCheckTv(checkTv.getText().toString());
                    // checkedCanteenIds holds the distinct canteen ids that have a selection, so a
                    // non-empty list means checkout is possible.
                    if (checkedCanteenIds.size() > 0) {
                        checkTv.setBackgroundColor(Color.parseColor("#E46006"));
                    } else {
                        checkTv.setBackgroundColor(Color.parseColor("#999999"));
                    }
                }
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all passes the current button text so the fragment knows whether it is
                // selecting for delete or for checkout. There are no tabs to select in before
                // the school request succeeds.
                if (contentAdapter == null) {
                    return;
                }
                ShopCarFragment fragment = (ShopCarFragment) contentAdapter.getItem(cur_poi);
                if (checkBox.isChecked()) {
                    fragment.checkAll(checkTv.getText().toString());
                } else {
                    fragment.notAll();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getSchoolById();

        mTabTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // cur_poi is updated first because the title bar, the select-all box, delCarById
                // and onClick all look up the fragment through it.
                cur_poi = tab.getPosition();
                checkBox.setChecked(false);
                ShopCarFragment fragment = (ShopCarFragment) contentAdapter.getItem(tab.getPosition());
                // The new tab reloads with its own id and the current button text, so it stays in
                // delete or checkout mode. The totals below are shown as zero until it reports
                // back through SendMoney.
                fragment.showMessageFromActivity(ids.get(tab.getPosition()), checkTv.getText().toString());
                totleTv.setText("￥0");
                psTv.setText("不含配送费");
                checkTv.setBackgroundColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // 是否支持多食堂下单查询
        requestCanteenCommit();
    }

    /**
     * Reads the school id from the "addressid" preference, with an empty default. A true flag
     * hides the single-canteen tip and a false flag shows it. On failure multiCanteen stays false
     * and the tip keeps its layout visibility.
     */
    private void requestCanteenCommit() {
        EasyHttp.post(this)
                .api(new CanteensCommitApi().setSchoolid(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<HttpData<MultiCanteenBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MultiCanteenBean> result) {
                        multiCanteen = result.getData().getMutiCanteenCommit();
                        //不支持多食堂下单时显示提示
                        if (multiCanteen) {
                            multiCanteensView.setVisibility(View.GONE);
                        } else {
                            multiCanteensView.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }


    /**
     * On success, tab 0 gets an empty id and each list entry then adds a tab in response order.
     * For example, two entries A and B give three tabs with ids "", A and B. If the request fails
     * no tabs are built and contentAdapter stays null.
     */
    private void getSchoolById() {
        EasyHttp.post(this)
                .api(new SchoolApi().setSchoolId(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SchoolBean>(this) {

                    @Override
                    public void onSucceed(SchoolBean result) {
                        tabIndicators.add("全部");
                        // Each fragment is created with the button text current at that moment, so
                        // it starts in the same mode as the bottom bar.
                        tabFragments.add(ShopCarFragment.newInstance("", checkTv.getText().toString()));
                        ids.add("");
                        for (SchoolBean.ListDTO dto : result.getList()) {
                            tabIndicators.add(dto.getName());
                            tabFragments.add(ShopCarFragment.newInstance(dto.getId(), checkTv.getText().toString()));
                            ids.add(dto.getId() + "");
                        }
                        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(contentAdapter);
                        // Keeps one neighbouring page on each side alive, so moving to an adjacent
                        // tab reuses a fragment that is already created.
                        viewPager.setOffscreenPageLimit(1);

                        mTabTl.setTabMode(TabLayout.MODE_SCROLLABLE);
                        // A fully transparent ripple removes the press highlight on the tabs.
                        mTabTl.setTabRippleColor(ColorStateList.valueOf(Color.parseColor("#00000000")));
                        // Tab titles come from ContentPagerAdapter.getPageTitle, which means from
                        // tabIndicators.
                        mTabTl.setupWithViewPager(viewPager);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });


    }

    /**
     * Takes one comma-joined id string. The response is parsed as SchoolBean only for its code,
     * and a code of 0 makes the visible tab reload its data. Any other code changes nothing here.
     */
    private void delCarById(String s) {
        EasyHttp.post(this)
                .api(new DelCarApi().setIds(s))
                .request(new HttpCallback<SchoolBean>(this) {

                    @Override
                    public void onSucceed(SchoolBean result) {
                        if (result.getCode() == 0) {
                            ShopCarFragment fragment = (ShopCarFragment) contentAdapter.getItem(cur_poi);
                            fragment.showMessageFromActivity(ids.get(cur_poi), checkTv.getText().toString());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    //购物车主页接口返回值
    @Override
    public void SendMoney(CarBean message) {
        // Rebuilds the totals from scratch on each fragment report. A canteen group counts as
        // selected if the whole group is checked or at least one of its carts is checked. hasCheck
        // is reset per group, so a partly checked group adds its id once. A fully checked group
        // has already added its id before the cart loop, so that branch is skipped for it.
        new_car = message;
        totalMoney = 0;
        checkedCanteenIds.clear();
        for (int i = 0; i < message.getList().size(); i++) {
            CarBean.ListDTO dto = message.getList().get(i);
            if (dto.isAll()) {
                checkedCanteenIds.add(dto.getCanteenId());
            }
            hasCheck = false;
            for (int k = 0; k < dto.getCarts().size(); k++) {
                CarBean.CartsDTO cart = dto.getCarts().get(k);
                if (!dto.isAll()) {
                    if (!hasCheck && cart.isAll()) {
                        checkedCanteenIds.add(dto.getCanteenId());
                        hasCheck = true;
                    }
                }
                // Only checked carts add to the total. Without a specification the price is used,
                // falling back to spjg. With one the order is ggzjg, price, spjg, then spyjg, and
                // the chosen value is multiplied by count. For example, no specification, a null
                // price, spjg 350 and count 2 add 700.
                if (cart.isAll()) {
                    if (cart.getSpecificationId() == null) {//无规格还需判断是否存在商品超市专有价格，超市没有规格，只有一个默认规格
                        if (cart.getPrice() == null) {
                            //原价=当前售价*数量
                            totalMoney = totalMoney + cart.getSpjg() * cart.getCount();
                        } else {
                            //超市专有价格=原价
                            //原价=当前售价*数量
                            totalMoney = totalMoney + cart.getPrice() * cart.getCount();
                        }
                    } else {  //有规格：4种判断，规格阶梯价格，超市专有价格，默认规格，爱吃集市价格
                        if (cart.getGgzjg() != null) {//判断规格阶梯价格
                            //原价=阶梯价格*数量
                            totalMoney = totalMoney + cart.getGgzjg() * cart.getCount();
                        } else {
                            if (cart.getPrice() != null) {//超市存在专有价格
                                //超市专有价格==原价
                                //原价=超市专有价格*数量
                                totalMoney = totalMoney + cart.getPrice() * cart.getCount();
                            } else { //规格默认
                                if (cart.getSpjg() != null) {
                                    totalMoney = totalMoney + cart.getSpjg() * cart.getCount();
                                } else {//不存在超市专有价格，所有取一个爱吃超市的规格默认价
                                    totalMoney = totalMoney + cart.getSpyjg() * cart.getCount();
                                }

                            }
                        }
                    }
                }
            }
        }
        //食堂id去重
        Set<String> stringSet = new HashSet<>();
        // Duplicates cannot occur inside one group, but the HashSet guards the list as a whole.
        // Only the size and emptiness of the list are used afterwards, so losing the order does
        // not matter.
        stringSet.addAll(checkedCanteenIds);
        checkedCanteenIds.clear();
        checkedCanteenIds.addAll(stringSet);
        // Two decimals, so 1250 fen shows as 12.50.
        totleTv.setText("￥" + BigDecimalUtils.div(totalMoney + "", "100", 2));

        if (checkedCanteenIds.size() == 0) {
            psTv.setText("不含配送费");
            checkTv.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            // The fee is 5 yuan per distinct selected canteen, so two canteens show "配送费：10元".
            psTv.setText("配送费：" + checkedCanteenIds.size() * 5 + "元");
            checkTv.setBackgroundColor(Color.parseColor("#E46006"));
        }
    }

    //全选按钮返回值
    @Override
    public void SelectAll(boolean is) {
        // setChecked does not fire the box's OnClickListener, so this update never calls back into
        // checkAll or notAll.
        checkBox.setChecked(is);
    }

    @Override
    public void onClick(View view) {
        // Only check_tv is registered with this listener. The button text chooses the path: in
        // delete mode the selected carts are deleted, and in any other mode a checkout is
        // attempted.
        int id = view.getId();
        if (id == R.id.check_tv) {
            if (checkTv.getText().toString().equals("删除")) {
                if (new_car != null) {
                    for (int i = 0; i < new_car.getList().size(); i++) {
                        CarBean.ListDTO dto = new_car.getList().get(i);
                        for (int k = 0; k < dto.getCarts().size(); k++) {
                            CarBean.CartsDTO cart = dto.getCarts().get(k);
                            if (cart.isAll()) {
                                // Selection is collected across all groups in new_car, not just
                                // one canteen.
                                cartIds.add(cart.getCartId()+"");
                            }
                        }
                    }
                    if (cartIds.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String s : cartIds) {
                            stringBuffer.append(s).append(",");
                        }
                        // Ids 12 and 15 join to "12,15". Removing the last character depends on
                        // the size check above, because an empty buffer has no trailing comma to
                        // remove.
                        String joinedIds = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                        delCarById(joinedIds);
                        cartIds.clear();
                    } else {
                        toast("请选择商品");
                    }
                }
            } else {
                //判断一下是否多个食堂
                Set<String> canteens = new HashSet<>();

                if (new_car != null) {
                    for (int i = 0; i < new_car.getList().size(); i++) {
                        CarBean.ListDTO dto = new_car.getList().get(i);
                        for (int k = 0; k < dto.getCarts().size(); k++) {
                            CarBean.CartsDTO cart = dto.getCarts().get(k);
                            if (cart.isAll()) {
                                canteens.add(dto.getCanteenId());
                                cartIds.add(cart.getCartId()+"");
                            }
                        }
                    }
                    // A checkout that spans more than one canteen is blocked only when the school
                    // does not allow it. The ids are cleared before returning, so the next tap
                    // starts from an empty list.
                    if (canteens.size() > 1 && !multiCanteen) {
                        cartIds.clear();
                        // 弹出提示
                        showTipsDialog();
                        return;
                    } else if (cartIds.size() > 0) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String s : cartIds) {
                            stringBuffer.append(s).append(",");
                        }
                        String joinedIds = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                        selectToBeConfirmed(joinedIds);
                        cartIds.clear();
                    } else {
                        toast("请选择商品");
                    }


                }
            }

        }
    }

    /**
     * Shown when a checkout spans several canteens at a school that does not allow it. The only
     * listener cancels the dialog, so the cart is left unchanged.
     */
    private void showTipsDialog() {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前学校不支持多食堂下单，请确认您的订单")
                .setConfirm("知道了")
                .setCancel("")
                .setListener(dialog -> dialog.cancel())
                .show();
    }

    /**
     * The parameter shadows the cartIds field, so inside the callback cartIds is this joined
     * string. That matters because onClick clears the field list right after this call, before the
     * response arrives.
     */
    private void selectToBeConfirmed(String cartIds) {
        Log.e("@@@@", "selectToBeConfirmed: " + cartIds);

        EasyHttp.post(this)
                .api(new SelectToBeConfirmedApi().setUserid(SPUtil.get(this, "userid", "")).setCartIds(cartIds).setSchoolId(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SelectToBeConfirmedBean>(this) {

                    @Override
                    public void onSucceed(SelectToBeConfirmedBean result) {
                        if (result.getCode() == 0) {
                            //传递订单链表，并跳转订单先表页面
                            startActivity(new Intent(ShopCarActivity.this, ConfirmOrderActivity.class).putExtra("orderList", result.getList()).putExtra("cartIds", cartIds));
                        } else {
                            toast(result.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Shows the exception message after the base handling in super.onFail.
                        Toast.makeText(ShopCarActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Serves the stored fragment instances from tabFragments, so the activity's getItem(cur_poi)
     * casts reach the same objects built in getSchoolById. The tab count follows tabIndicators.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return tabFragments.get(i);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return tabIndicators.get(i);
        }

    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // An event with code 506 closes this screen. Every other code is only passed to the base
        // class.
        if (event.getCode() == 506) {
            finish();
        }


    }
}
