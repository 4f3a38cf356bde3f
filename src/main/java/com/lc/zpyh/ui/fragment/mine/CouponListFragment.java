/*
 * Shows one tab of the user's coupons. The string given to newInstance becomes system_id. That
 * value is sent as the coupon type of one query once the host activity is created, and is read
 * again while binding rows to choose the status overlay. A reply with code 0 installs a fresh
 * adapter over the returned list, and tapping a row navigates by coupon type and id.
 */
package com.lc.zpyh.ui.fragment.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppFragment;
import com.lc.zpyh.http.request.UserCouponQueryApi;
import com.lc.zpyh.http.response.UserCouponQueryBean;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.manager.ActivityManager;
import com.lc.zpyh.ui.activity.mine.CouponActivity;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;

public class CouponListFragment extends AppFragment<CouponActivity> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Coupon type for this tab, set in onCreate from the arguments. The row bind calls equals on
     * it, so it must be non-null before the first reply arrives.
     */
    private String system_id;
    private BaseQuickAdapter<UserCouponQueryBean.ListBean, BaseViewHolder> adapter;

    /**
     * Only param1 is stored; onCreate reads it back, so the value survives recreation of the
     * fragment from its arguments.
     */
    public static CouponListFragment newInstance(String param1) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            system_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here because the reply sets the adapter on recyclerView, which exists only once
        // the view is created.
        userCouponQuery(system_id);
    }


    private void userCouponQuery(String system_id) {

        // Only page 1 with size 100 is requested, so at most 100 coupons of this type appear; the
        // user id is the stored "userid" entry.
        EasyHttp.post(this).api(new UserCouponQueryApi()
                .setUserId(SPUtil.get(getContext(), "userid", ""))
                .setType(system_id)
                .setPageNum("1")
                .setPageSize("100")
        ).request(new HttpCallback<UserCouponQueryBean>(this) {
            @Override
            public void onSucceed(UserCouponQueryBean data) {
                // Other codes leave the RecyclerView unchanged, so nothing new is shown for them.
                if (data.getCode() == 0) {
                    adapter = new BaseQuickAdapter<UserCouponQueryBean.ListBean, BaseViewHolder>(R.layout.item_coupon, data.getList()) {
                        @Override
                        protected void convert(BaseViewHolder helper, UserCouponQueryBean.ListBean item) {

                            helper.setVisible(R.id.ll_to_make, true);

                            helper.setText(R.id.tv_address, item.getName());
                            helper.setText(R.id.tv_money, BigDecimalUtils.div("" + item.getCreditFor(), "100", 2));

                            // The HTML gives up to two lines. The first is an optional
                            // minimum-spend condition, built only when meetTheConditions is
                            // neither null nor 0 and passed through BigDecimalUtils.div with "100"
                            // and scale 0. The second is the start and end time joined by a dash.
                            // With no condition the text begins with the <br>, so the dates sit on
                            // the second line.
                            helper.setText(R.id.tv_date, Html.fromHtml((((item.getMeetTheConditions() != null && item.getMeetTheConditions() != 0) ? ("满" + BigDecimalUtils.div("" + item.getMeetTheConditions(), "100", 0) + "可用 ") : "")
                                    + "<br>" + item.getCouponStartTime() + "-" + item.getCouponOverdueTime() + "<br/>")));

                            helper.getView(R.id.ll_to_make).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // couponsType 0 opens the store detail page for the coupon's
                                    // id. For any other type, an id of null or 0 calls
                                    // ActivityManager with MainActivity.class instead of
                                    // navigating, and any other id opens the store list with that
                                    // id as canteenId and the coupon name as title.
                                    if (item.getCouponsType() == 0) {
                                        ARouter.getInstance().build("/store/detail")
                                                .withInt("id", item.getId())
                                                .navigation();
                                    } else {
                                        if (item.getId() == null || item.getId() == 0)
                                            ActivityManager.getInstance().finishAllActivities(MainActivity.class);
                                        else
                                            ARouter.getInstance().build("/store/list").withString("canteenId", "" + item.getId()).withString("title", item.getName()).navigation();
                                    }
                                }
                            });

                            // Status overlay by tab: "1" and "2" show it with different icons, and
                            // "0" hides it. Any other value changes nothing here, so a recycled
                            // row keeps the visibility and icon from its previous bind.
                            if (system_id.equals("1")) {
                                helper.setVisible(R.id.rl_status, true);
                                helper.setImageResource(R.id.img_type, R.mipmap.icon_coupon_shiyong);
                            } else if (system_id.equals("0")) {
                                helper.setVisible(R.id.rl_status, false);
                            } else if (system_id.equals("2")) {
                                helper.setVisible(R.id.rl_status, true);
                                helper.setImageResource(R.id.img_type, R.mipmap.icon_coupon_shixiao);

                            }
                        }
                    };
                    View emptyView = View.inflate(getContext(), R.layout.empty_emptylayout, null);
                    adapter.setEmptyView(emptyView);

                    recyclerView.setAdapter(adapter);

                }


            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

}
