/*
 * Shows one commodity's detail screen and lets the user favourite it, share it, add it to the cart
 * and go on to order confirmation. onCreate reads the commodity, merchant and display fields from
 * the launching Intent, adds one browse-history record per commodity, then starts four requests:
 * details, the first review page, this merchant's cart and the favourite state. Each callback
 * updates only its own views. Every add-to-cart path ends in addShopCart, which reloads the cart
 * through selectMyCart and so refills dataBeanList. dataBeanList feeds the cart dialog and
 * supplies the cart ids that selectToBeConfirmed sends before opening the confirm screen.
 */
package com.lc.zpyh.ui.activity.supermarket;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.adapter.ImageShopDetailsAdapter;
import com.lc.zpyh.adapter.MultipleTypesAdapter;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.AddCartApi;
import com.lc.zpyh.http.request.CancelFavoriteApi;
import com.lc.zpyh.http.request.CondimentsQueryApi;
import com.lc.zpyh.http.request.DeleteByIdsApi;
import com.lc.zpyh.http.request.FavoritesApi;
import com.lc.zpyh.http.request.IsfavoritesApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.SelectByCommodityIdApi;
import com.lc.zpyh.http.request.SelectMyCartApi;
import com.lc.zpyh.http.request.SelectToBeConfirmedApi;
import com.lc.zpyh.http.request.SetByCommodityIdApi;
import com.lc.zpyh.http.request.ShareSelectByTypeApi;
import com.lc.zpyh.http.request.queatAllApi;
import com.lc.zpyh.http.response.CondimentsQueryBean;
import com.lc.zpyh.http.response.IsfavoritesBean;
import com.lc.zpyh.http.response.SelectByCommodityIdBean;
import com.lc.zpyh.http.response.SelectMerChantEvaluationBean;
import com.lc.zpyh.http.response.SelectMyCartBean;
import com.lc.zpyh.http.response.SelectToBeConfirmedBean;
import com.lc.zpyh.http.response.SetByCommodityIdBean;
import com.lc.zpyh.http.response.ShareSelectByTypeBean;
import com.lc.zpyh.sqlite.BrowseDao;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.CourseUtils;
import com.lc.zpyh.util.GlobalConfig;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.view.GoodsAttrDialog;
import com.lc.zpyh.view.LooKVideoDialog;
import com.lc.zpyh.view.ShoppingCartDialog;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own RadioGroup listener, so onCheckedChanged switches between the detail
 * pane and the review pane.
 */
public class ShopDetailsActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rg_page)
    RadioGroup rgPage;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_yueshou)
    TextView tvYueshou;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.tv_tupian)
    TextView tvTupian;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.icon_shoucang)
    ImageView icon_shoucang;
    private BrowseDao browseDao;              //数据库操作类
    /**
     * Today's date as yyyy-MM-dd. It is computed once in onCreate and stored only with the
     * browse-history record.
     */
    private String date;

    /**
     * Reviews are asked for once, from the first page ("1", ten per page); no later page is loaded.
     */
    private int page = 1;
    /**
     * Stays null unless the detail response carries a non-null video. The video tab opens a player
     * only when this is non-null and non-empty, and toasts otherwise.
     */
    private String video;
    /**
     * Starts false. isfavorites and favorites set it from the response flag, and cancelFavorite
     * forces it to false.
     */
    private boolean isFavorite;
    /**
     * Taken from the Intent. A null value only skips the browse record; it is still sent with
     * every request.
     */
    private String commodityId;
    private String commodityName;
    /**
     * Scopes the cart query and every add-to-cart to this merchant. It is also handed to the cart
     * dialog.
     */
    private String merchantid;
    private String shopimg;
    private String shopname;
    /**
     * The Intent's price string, passed unchanged to isAttr when the cart button is tapped. The
     * price shown on screen comes from the detail response instead.
     */
    private String price;
    /**
     * A new dialog is created each time the commodity has spec or condiment choices.
     */
    private GoodsAttrDialog goodsAttrDialog;
    private BaseQuickAdapter<String, BaseViewHolder> imgadapter;
    /**
     * Rebuilt around the returned list on every successful review load.
     */
    private BaseQuickAdapter<SelectMerChantEvaluationBean.ListBean, BaseViewHolder> pingjiaadapter;
    private RadioButton radioButton1;
    @BindView(R.id.rl_pingjia)
    RelativeLayout rlPingjia;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Null until the bottom bar is first tapped. After that, each successful selectMyCart passes
     * the refreshed list to it.
     */
    private ShoppingCartDialog shoppingCartDialog;
    /**
     * Cart ids rebuilt from dataBeanList on every confirm attempt. They are joined into one string
     * that goes both to the request and to the next screen.
     */
    List<String> orderList = new ArrayList<>();
    /**
     * Holds the cart lines of the first group in the latest cart response. It is cleared and
     * refilled in place rather than reassigned, and it becomes empty when the cart is empty.
     */
    List<SelectMyCartBean.ListBean.CartsBean> dataBeanList = new ArrayList<>();
    /**
     * Prefix wrapped around the detail HTML. It sets a device-width viewport with scaling locked
     * at 1.0.
     */
    private String newsTextSrart = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'></head><body>";
    /**
     * Suffix that adds a style forcing every img to full width with proportional height, then
     * closes body and html.
     */
    private String newsTextEnd = "<style type=\"text/css\"> img {width: 100% !important;height:auto !important;}</style></body></html>";
    /**
     * Shared by the detail image adapter and the banner. xiangqing fills it with the main image
     * first, then up to five extra images.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Condiments from the latest lookup, cleared and refilled before being handed to
     * GoodsAttrDialog.
     */
    List<CondimentsQueryBean.ListBean> dataxiaoliaoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopdetails;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Event-bus registration is turned on above, so events arrive here after base handling. Only
     * code 506 is acted on: it closes this screen. Other codes fall through.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 506:
                finish();
                break;
        }
    }

    /**
     * All setup is done in onCreate after binding, so this hook and initData stay empty.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    private int mPosition = 0;
    /**
     * Quantity of this commodity. It goes up by one on each add tap, is overwritten by the cart
     * dialog's count, and is overwritten again by the matching line when the cart is loaded.
     */
    private int intcount = 0;

    /**
     * Binding must come before any bound view is used. imgadapter is created after the requests
     * are started; their success callbacks run after onCreate returns, and xiangqing's callback
     * relies on the adapter existing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTupian.setText("图片");
        tvShipin.setText("视频");
        commodityId = getIntent().getStringExtra("commodityId");
        merchantid = getIntent().getStringExtra("merchantid");
        shopimg = getIntent().getStringExtra("img");
        shopname = getIntent().getStringExtra("shopname");
        commodityName = getIntent().getStringExtra("commodityname");
        price = getIntent().getStringExtra("price");
        // The current time is cut to whole seconds, and getDate multiplies it back by 1000. Only
        // the milliseconds are lost, which cannot change the yyyy-MM-dd result.
        date = getDate(Calendar.getInstance().getTimeInMillis() / 1000);
        browseDao = new BrowseDao(this);
        // With no commodity id there is no history record. A commodity that already has a record
        // is not added again.
        if (commodityId != null) {
            boolean isAdded = browseDao.isHasRecord(commodityId);//是否存在浏览记录
            if (!isAdded) {
                browseDao.add(commodityName, shopname, shopimg, date, merchantid, commodityId);
            }
        }
        rgPage.setOnCheckedChangeListener(this);
        radioButton1 = findViewById(R.id.rb_diancan);
        // The listener is registered first, so this check fires onCheckedChanged. That shows the
        // detail pane and hides the reviews at startup.
        radioButton1.setChecked(true);//默认选中第一个选项
        // Wide viewport plus overview mode scale the page to the WebView's width, and zoom
        // controls are hidden. JavaScript is enabled for the loaded detail HTML.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this WebView. The override only
        // logs when a page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.i("webview加载结束");
            }
        });
        // The four requests are independent and can finish in any order. Both xiangqing and
        // selectMyCart change tvXiadan: the first sets its text and enabled state, the second its
        // visibility.
        xiangqing();
        pingjia(page);
        selectMyCart();
        isfavorites();
        // Each URL is loaded with the same placeholder and error image, so an empty or failing URL
        // still shows that image.
        imgadapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_img, imageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideApp.with(ShopDetailsActivity.this).load("" + item).apply(new RequestOptions().placeholder(R.mipmap.image11).error(R.mipmap.image11)).into((ImageView) helper.getView(R.id.img));
            }
        };
        rvDetails.setAdapter(imgadapter);
    }

    /**
     * Loads the favourite state. isFavorite drives the toggle in onClick, so the icon and the flag
     * are set from the same response.
     */
    private void isfavorites() {
        IsfavoritesApi api = new IsfavoritesApi();
        api.setUserId(SPUtil.get(this, "userid", ""));
        api.setCommodityId(commodityId);
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<IsfavoritesBean>(this) {

                    @Override
                    public void onSucceed(IsfavoritesBean bean) {
                        // A non-zero code leaves both the flag and the icon as they were.
                        if (bean.getCode() == 0) {
                            isFavorite = bean.isList();
                            if (bean.isList()) {
                                icon_shoucang.setImageResource(R.mipmap.collect_true);
                            } else {
                                icon_shoucang.setImageResource(R.mipmap.collect_false);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    // 商品详情详细
    private void xiangqing() {
        // Cleared before the request so that only this response's images fill the list shared with
        // the adapter and the banner.
        imageList.clear();
        SelectByCommodityIdApi productApi = new SelectByCommodityIdApi();
        productApi.setId(commodityId);
        productApi.setUserId(SPUtil.get(this, "userid", ""));
        EasyHttp.post(this)
                .api(productApi)
                .request(new HttpCallback<SelectByCommodityIdBean>(this) {
                    @Override
                    public void onSucceed(SelectByCommodityIdBean bean) {
                        if (bean.getCode() == 0) {
                            // Detail text is loaded, inside the HTML wrappers, into the WebView and
                            // shown; without detail text the image list is shown instead.
                            if (bean.getList().getDetails().isEmpty()) {
                                rvDetails.setVisibility(View.VISIBLE);
                            } else {
                                // The base URL is null. The detail string is inserted as raw HTML
                                // between the viewport prefix and the image-width style.
                                webView.loadDataWithBaseURL(null, newsTextSrart + bean.getList().getDetails() + newsTextEnd, "text/html", "utf-8", null);
                                webView.setVisibility(View.VISIBLE);
                            }
                            // Images are added in a fixed order, skipping empty strings: main img,
                            // then commodityImg1 to 5 of the first imgs entry. For example, a main
                            // image plus non-empty img1 and img3 gives three entries.
                            if (!bean.getList().getImg().isEmpty()) {
                                imageList.add(bean.getList().getImg() + "");
                            }
                            if (bean.getList().getImgs() != null && bean.getList().getImgs().size() > 0) {
                                if (!bean.getList().getImgs().get(0).getCommodityImg1().isEmpty()) {
                                    imageList.add(bean.getList().getImgs().get(0).getCommodityImg1() + "");
                                }
                                if (!bean.getList().getImgs().get(0).getCommodityImg2().isEmpty()) {
                                    imageList.add(bean.getList().getImgs().get(0).getCommodityImg2() + "");
                                }
                                if (!bean.getList().getImgs().get(0).getCommodityImg3().isEmpty()) {
                                    imageList.add(bean.getList().getImgs().get(0).getCommodityImg3() + "");
                                }
                                if (!bean.getList().getImgs().get(0).getCommodityImg4().isEmpty()) {
                                    imageList.add(bean.getList().getImgs().get(0).getCommodityImg4() + "");
                                }
                                if (!bean.getList().getImgs().get(0).getCommodityImg5().isEmpty()) {
                                    imageList.add(bean.getList().getImgs().get(0).getCommodityImg5() + "");
                                }
                                // The adapter is given the list only here, inside the branch for a
                                // non-empty imgs list.
                                imgadapter.setNewData(imageList);
                            }
                            // Status 1 relabels the order button and disables it. Any other status
                            // restores the order label and enables it.
                            if (bean.getList().getStatus() == 1) {
                                tvXiadan.setText("商家打样");
                                tvXiadan.setEnabled(false);
                            } else {
                                tvXiadan.setText("下单");
                                tvXiadan.setEnabled(true);
                            }
                            // A new banner adapter is built on each response from the list filled
                            // above. The banner click listener does nothing.
                            banner.setAdapter(new ImageShopDetailsAdapter(getContext(), imageList)).setIndicator(new CircleIndicator(getContext())).setIndicatorGravity(1)
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {

                                        }
                                    });

                            // A null video leaves the field unchanged, so the video tab keeps
                            // toasting that nothing can be played.
                            if (bean.getList().getVideo() != null) {
                                if (bean.getList().getVideo().contains("http")) {
                                    video = bean.getList().getVideo();
                                } else {
                                    video = "" + bean.getList().getVideo();
                                }
                            }

                            tvGoodsName.setText(bean.getList().getCommodityName());
                            // prePrice takes priority over price. The value goes through
                            // BigDecimalUtils.div with "100" and scale 2, so 1990 shows as ￥19.90.
                            // If both are null, the price text is left as it was.
                            if (bean.getList().getPrePrice() != null) {
                                tvMoney.setText("￥" + BigDecimalUtils.div(bean.getList().getPrePrice() + "", "100", 2));
                            } else if (bean.getList().getPrice() != null) {
                                tvMoney.setText("￥" + BigDecimalUtils.div(bean.getList().getPrice() + "", "100", 2));
                            }
                            // The monthly sales count is inserted between the fixed prefix and
                            // suffix.
                            tvYueshou.setText("月售" + bean.getList().getSales() + "份");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    //商品评价列表
    private void pingjia(int page) {

        // Asks for the given page with page size 10, both sent as strings. Failures are swallowed
        // by the empty onFail below.
        queatAllApi productApi = new queatAllApi();
        productApi.setCommodityId(commodityId);
        productApi.setPage(page + "").setPageSize("10");
        EasyHttp.post(this)
                .api(productApi)
                .request(new HttpCallback<SelectMerChantEvaluationBean>(this) {
                    @Override
                    public void onSucceed(SelectMerChantEvaluationBean bean) {
                        if (bean.getCode() == 0) {
                            // The adapter is created around the response's own list, and a new one
                            // replaces the old on every success.
                            pingjiaadapter = new BaseQuickAdapter<SelectMerChantEvaluationBean.ListBean, BaseViewHolder>(R.layout.item_myevaluate, bean.getList()) {
                                @Override
                                protected void convert(BaseViewHolder helper, SelectMerChantEvaluationBean.ListBean item) {
                                    helper.setText(R.id.tv_shop_name, item.getUserName());
                                    helper.setText(R.id.tv_date, item.getCommentTime());
                                    // With no first spec name, the default label is shown. The
                                    // second name is read only when the first is present, and the
                                    // two are then joined with "、".
                                    if (item.getNameOne() == null) {
                                        helper.setText(R.id.tv_specs, "规格:" + "默认");
                                    } else {
                                        if (item.getNameTwo() == null) {
                                            helper.setText(R.id.tv_specs, "规格:" + item.getNameOne());
                                        } else {
                                            helper.setText(R.id.tv_specs, "规格:" + item.getNameOne() + "、" + item.getNameTwo());
                                        }

                                    }
                                    GlideApp.with(getContext()).load(item.getUserImg() + "").into((ImageView) helper.getView(R.id.img_head));
                                    //配送速度
                                    int deliverySpeedCount = item.getDeliverySpeed();
                                    // Star k is filled when the score is at least 2k, so a 0–10
                                    // score becomes five stars and odd scores round down. For
                                    // example, 7 fills stars 1–3 (2, 4 and 6) and leaves stars 4
                                    // and 5 empty.
                                    if (deliverySpeedCount >= 2) {
                                        helper.setImageResource(R.id.iv_speed_start_1, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_speed_start_1, R.mipmap.ic_comment_empty);
                                    }
                                    if (deliverySpeedCount >= 4) {
                                        helper.setImageResource(R.id.iv_speed_start_2, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_speed_start_2, R.mipmap.ic_comment_empty);
                                    }
                                    if (deliverySpeedCount >= 6) {
                                        helper.setImageResource(R.id.iv_speed_start_3, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_speed_start_3, R.mipmap.ic_comment_empty);
                                    }
                                    if (deliverySpeedCount >= 8) {
                                        helper.setImageResource(R.id.iv_speed_start_4, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_speed_start_4, R.mipmap.ic_comment_empty);
                                    }
                                    if (deliverySpeedCount >= 10) {
                                        helper.setImageResource(R.id.iv_speed_start_5, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_speed_start_5, R.mipmap.ic_comment_empty);
                                    }

                                    //卫生情况
                                    int healthSituationCount = item.getHealthSituation();
                                    // Hygiene stars follow the same rule: star k is filled at a
                                    // score of at least 2k.
                                    if (healthSituationCount >= 2) {
                                        helper.setImageResource(R.id.iv_hygiene_start_1, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_hygiene_start_1, R.mipmap.ic_comment_empty);
                                    }
                                    if (healthSituationCount >= 4) {
                                        helper.setImageResource(R.id.iv_hygiene_start_2, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_hygiene_start_2, R.mipmap.ic_comment_empty);
                                    }
                                    if (healthSituationCount >= 6) {
                                        helper.setImageResource(R.id.iv_hygiene_start_3, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_hygiene_start_3, R.mipmap.ic_comment_empty);
                                    }
                                    if (healthSituationCount >= 8) {
                                        helper.setImageResource(R.id.iv_hygiene_start_4, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_hygiene_start_4, R.mipmap.ic_comment_empty);
                                    }
                                    if (healthSituationCount >= 10) {
                                        helper.setImageResource(R.id.iv_hygiene_start_5, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_hygiene_start_5, R.mipmap.ic_comment_empty);
                                    }


                                    //保温效果
                                    int heatPreservationCount = item.getHeatPreservation();
                                    // Heat-keeping stars follow the same rule: star k is filled at
                                    // a score of at least 2k.
                                    if (heatPreservationCount >= 2) {
                                        helper.setImageResource(R.id.iv_effect_start_1, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_effect_start_1, R.mipmap.ic_comment_empty);
                                    }
                                    if (heatPreservationCount >= 4) {
                                        helper.setImageResource(R.id.iv_effect_start_2, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_effect_start_2, R.mipmap.ic_comment_empty);
                                    }
                                    if (heatPreservationCount >= 6) {
                                        helper.setImageResource(R.id.iv_effect_start_3, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_effect_start_3, R.mipmap.ic_comment_empty);
                                    }
                                    if (heatPreservationCount >= 8) {
                                        helper.setImageResource(R.id.iv_effect_start_4, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_effect_start_4, R.mipmap.ic_comment_empty);
                                    }
                                    if (heatPreservationCount >= 10) {
                                        helper.setImageResource(R.id.iv_effect_start_5, R.mipmap.ic_comment_full);
                                    } else {
                                        helper.setImageResource(R.id.iv_effect_start_5, R.mipmap.ic_comment_empty);
                                    }
                                }
                            };
                            // Each successful load swaps in the adapter built above.
                            recyclerView.setAdapter(pingjiaadapter);

                        }
                    }

                    // super is not called, so a failed review load gives the user no feedback.
                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private void stopVideo(int positions) {
        if (banner.getAdapter().getItemViewType(positions) != 2) {
            RecyclerView.ViewHolder itemViewHolder = ((MultipleTypesAdapter) banner.getAdapter()).getVHMap().get(0);
            if (itemViewHolder instanceof MultipleTypesAdapter.VideoHolder) {
                MultipleTypesAdapter.VideoHolder videoHolder = (MultipleTypesAdapter.VideoHolder) itemViewHolder;
            }
        }

    }

    // 分享
    private void shareSelectByType() {
        ShareSelectByTypeApi api = new ShareSelectByTypeApi();
        // The share type is fixed to the commodity label and the id is this commodity.
        api.setType("商品");
        api.setId(commodityId);

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<ShareSelectByTypeBean>(this) {
                    @Override
                    public void onSucceed(ShareSelectByTypeBean bean) {
                        if (bean.getCode() == 0) {
                            // 复制纯文本到用户剪贴板，复制 URL 等内容进去
                            ClipboardManager clipboard = getSystemService(ClipboardManager.class);
                            // The response content is copied to the clipboard as plain text
                            // labelled "url", then a hint toast is shown. A non-zero code copies
                            // nothing.
                            ClipData clip = ClipData.newPlainText("url", bean.getList().getContent());
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show(R.string.share_platform_copy_hint);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Takes seconds and multiplies by 1000 for Calendar. The result is formatted with the device's
     * default time zone as yyyy-MM-dd.
     */
    private String getDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return sdf.format(calendar.getTime());
    }

    /**
     * ButterKnife routes clicks on every listed id to this method.
     */
    @Override
    @OnClick({R.id.image_back, R.id.rl_shopping_cart, R.id.tv_shipin, R.id.rl_fenxiang, R.id.rl_bottom, R.id.tv_xiadan, R.id.icon_shoucang, R.id.tv_gouwuche, R.id.tv_tupian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shopping_cart:
            case R.id.tv_gouwuche:
                // The cart button starts the two-step add with count "1", no spec or condiments,
                // and the Intent price. isAttr then decides whether a choice dialog is needed.
                intcount++;
                isAttr(commodityId, "1", "", price, commodityName, "");
                break;
            case R.id.icon_shoucang:
                // The toggle depends on isFavorite, which only a successful favourite request
                // updates. Until the first status response arrives, a tap always tries to add.
                if (isFavorite) {
                    cancelFavorite();
                } else {
                    favorites();
                }
                break;
            case R.id.tv_xiadan:
                selectToBeConfirmed();
                break;
            // A fresh dialog is made on each tap with merchantid and the current dataBeanList.
            // Adds go to addShopCart, removals reload the cart, and ordering goes to
            // selectToBeConfirmed.
            case R.id.rl_bottom:
                shoppingCartDialog = new ShoppingCartDialog(ShopDetailsActivity.this, merchantid, dataBeanList);
                shoppingCartDialog.show();
                shoppingCartDialog.setOnGoodsOrderListener(new ShoppingCartDialog.OnGoodsOrderListener() {
                    @Override
                    public void onAddShoppingCart(String commodityId, String count, String specificationId, String price, String condimentsId, String remark, String orderImg) {
                        // Integer.parseInt throws NumberFormatException if the dialog passes a
                        // count that is not an integer.
                        intcount = Integer.parseInt(count);
                        addShopCart(commodityId, count, specificationId, price, condimentsId);
                    }

                    @Override
                    public void onSubShoppingCart() {
                        selectMyCart();
                    }

                    @Override
                    public void OrderCom(List<String> orderList) {
                        selectToBeConfirmed();
                    }

                    @Override
                    public void onDismiss(String[] name, String commodityId, String count, String specificationId, String price, String condimentsId, String remark) {

                    }
                });
                break;
            case R.id.tv_shipin:
                // A null or empty video shows the toast. return and break have the same effect
                // here.
                if (video != null && !video.isEmpty() && !video.equals("")) {
                    new LooKVideoDialog(ShopDetailsActivity.this, video, tvGoodsName.getText().toString()).show();
                } else {
                    toast("暂无可播放视频");
                    return;
                }
                break;
            case R.id.rl_fenxiang:
                shareSelectByType();
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }

    //取消收藏
    private void cancelFavorite() {
        CancelFavoriteApi api = new CancelFavoriteApi();
        api.setUserId(SPUtil.get(this, "userid", ""));
        api.setCommodityId(commodityId);

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<IsfavoritesBean>(this) {
                    @Override
                    public void onSucceed(IsfavoritesBean bean) {
                        if (bean.getCode() == 0) {
                            isFavorite = false;
                            // isFavorite was just set to false, so this path always shows the
                            // "cancelled" toast and the empty icon.
                            if (isFavorite) {
                                icon_shoucang.setImageResource(R.mipmap.collect_true);
                            } else {
                                toast("已取消收藏");
                                icon_shoucang.setImageResource(R.mipmap.collect_false);
                            }
                            // Re-posts the current user info to its LiveData so its observers
                            // refresh after the favourites change. LiveData.setValue must be
                            // called on the main thread.
                            GlobalConfig.Companion.getInstance().getUserInfoLiveData().setValue(GlobalConfig.Companion.getInstance().getUserInfo());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    //收藏
    private void favorites() {
        FavoritesApi api = new FavoritesApi();
        api.setUserId(SPUtil.get(this, "userid", ""));
        api.setCommodityId(commodityId);

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<IsfavoritesBean>(this) {
                    @Override
                    public void onSucceed(IsfavoritesBean bean) {
                        if (bean.getCode() == 0) {
                            // The state comes from the response flag. A success whose flag is
                            // false leaves the item shown as not favourited, with no toast.
                            isFavorite = bean.isList();
                            if (bean.isList()) {
                                icon_shoucang.setImageResource(R.mipmap.collect_true);
                                toast("收藏成功");
                            } else {
                                icon_shoucang.setImageResource(R.mipmap.collect_false);
                            }
                            GlobalConfig.Companion.getInstance().getUserInfoLiveData().setValue(GlobalConfig.Companion.getInstance().getUserInfo());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    //查询购物车
    private void selectMyCart() {
        // Asks for page 1 with up to 99 lines, scoped to the stored user, this merchant and the
        // stored address id.
        SelectMyCartApi api = new SelectMyCartApi();
        api.setUserid(SPUtil.get(this, "userid", ""));
        api.setPageNum("1");
        api.setPageSize("99");
        api.setMerchantid(merchantid);
        api.setSchoolid(SPUtil.get(this, "addressid", ""));

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<SelectMyCartBean>(this) {

                             @Override
                             public void onSucceed(SelectMyCartBean bean) {
                                 if (bean.getCode() == 0) {
                                     // Only the first group in the list is read. An empty list
                                     // takes the else branch, which hides ordering and zeroes the
                                     // totals.
                                     if (bean.getList().size() > 0) {
                                         tvXiadan.setVisibility(View.VISIBLE);
                                         String count = "0";
                                         String money = "0";
                                         for (int i = 0; i < bean.getList().get(0).getCarts().size(); i++) {
                                             // Ids are compared as strings. If several lines match
                                             // this commodity, intcount ends with the last one's
                                             // count.
                                             if ((bean.getList().get(0).getCarts().get(i).getCommodityId() + "").equals(commodityId)) {
                                                 intcount = bean.getList().get(0).getCarts().get(i).getCount();
                                             }
                                             // Only lines with spzt and ggzzt both 0 count toward
                                             // the totals. Every line still goes into dataBeanList
                                             // below.
                                             if (bean.getList().get(0).getCarts().get(i).getSpzt() == 0 && bean.getList().get(0).getCarts().get(i).getGgzzt() == 0) {
                                                 count = BigDecimalUtils.add(count, bean.getList().get(0).getCarts().get(i).getCount() + "", 0);
                                                 // Line total is the price passed through div by 100
                                                 // at scale 2, then multiplied by count. For example,
                                                 // price 1250 with count 2 gives 12.50 × 2 = 25.00,
                                                 // which is added to money.
                                                 String moneys = BigDecimalUtils.mul(BigDecimalUtils.div(bean.getList().get(0).getCarts().get(i).getPrice() + "", "100", 2), bean.getList().get(0).getCarts().get(i).getCount() + "", 2);
                                                 money = BigDecimalUtils.add(money, moneys, 2);
                                             }
                                         }
                                         // The total is shown without a currency sign. The count
                                         // text shows the summed quantity, not the number of
                                         // lines.
                                         tvTotalMoney.setText(money);
                                         tvNum.setText("已选" + count + "件");
                                         dataBeanList.clear();
                                         dataBeanList.addAll(bean.getList().get(0).getCarts());
                                         if (shoppingCartDialog != null) {
                                             shoppingCartDialog.setDataList(dataBeanList);
                                         }
                                     } else {
                                         // Hidden with INVISIBLE rather than GONE, so the button
                                         // keeps its space in the layout.
                                         tvXiadan.setVisibility(View.INVISIBLE);
                                         tvTotalMoney.setText("0.00");
                                         tvNum.setText("已选0件");
                                         dataBeanList.clear();
                                         if (shoppingCartDialog != null) {
                                             shoppingCartDialog.setDataList(dataBeanList);
                                         }
                                     }
                                 }
                             }

                             @Override
                             public void onFail(Exception e) {
                                 super.onFail(e);
                             }
                         }
                );
    }

    //提交订单确认页
    private void selectToBeConfirmed() {
        // Cleared on every call so ids from an earlier attempt are never sent again.
        orderList.clear();
        // An empty cart shows a toast and sends no request.
        if (dataBeanList.size() == 0) {
            toast("购物车还空着");
        } else {
            // Every cart line's id is collected, including lines left out of the totals because of
            // their status flags.
            for (int i = 0; i < dataBeanList.size(); i++) {
                orderList.add(dataBeanList.get(i).getCartId() + "");
            }
            SelectToBeConfirmedApi api = new SelectToBeConfirmedApi();
            api.setUserid(SPUtil.get(this, "userid", ""));
            api.setSchoolId(SPUtil.get(this, "addressid", ""));
            // The ids are joined into one string by CourseUtils.listToString1. The same joined
            // string is passed to the next screen.
            api.setCartIds(CourseUtils.listToString1(orderList));

            EasyHttp.post(this)
                    .api(api)
                    .request(new HttpCallback<SelectToBeConfirmedBean>(this) {

                                 @Override
                                 public void onSucceed(SelectToBeConfirmedBean bean) {
                                     if (bean.getCode() == 0) {
                                         // On success the response list and the joined cart ids go
                                         // to ConfirmOrderActivity. A non-zero code shows the
                                         // server's message.
                                         startActivity(new Intent(ShopDetailsActivity.this, ConfirmOrderActivity.class).putExtra("orderList", bean.getList()).putExtra("cartIds", CourseUtils.listToString1(orderList)));
                                     } else {
                                         toast(bean.getMsg());
                                     }
                                 }

                                 @Override
                                 public void onFail(Exception e) {
                                     // After the base failure handling, the exception message is
                                     // also toasted.
                                     super.onFail(e);
                                     toast(e.getMessage());
                                 }
                             }
                    );
        }
    }

    /**
     * Fetches the spec categories for a commodity, then continues to the condiment lookup. The
     * request uses the application lifecycle, so it is not tied to this screen; a failure is
     * toasted.
     */
    private void isAttr(String commodityId, String count, String specificationId, String price, String commodityName, String condimentsId) {
        SetByCommodityIdApi api = new SetByCommodityIdApi();
        api.setId(commodityId);
        EasyHttp.post(new ApplicationLifecycle())
                .api(api)
                .request(new OnHttpListener<SetByCommodityIdBean>() {

                    @Override
                    public void onSucceed(SetByCommodityIdBean result) {
                        if (result.getCode() == 0) {
                            // Both spec category names and lists are passed on together with the
                            // values carried over from the caller.
                            shangjiaxiaoliao(result.getList().getSpecificationCategoryNameOne(), result.getList().getSpecificationCategoryListOne(), result.getList().getSpecificationCategoryNameTwo(), result.getList().getSpecificationCategoryListTwo(), commodityId, commodityName, count, price, condimentsId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ShopDetailsActivity.this.onFail(e);
                    }
                });
    }

    /**
     * Second step of add-to-cart. It loads the condiments for the commodity into dataxiaoliaoList,
     * then either adds straight away or opens the choice dialog.
     */
    private void shangjiaxiaoliao(String specificationCategoryNameOne, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListOneBean> specificationCategoryListOne, String specificationCategoryNameTwo, List<SetByCommodityIdBean.ListBean.SpecificationCategoryListTwoBean> specificationCategoryListTwo, String commodityId, String commodityName, String count, String price, String condimentsId) {
        CondimentsQueryApi api = new CondimentsQueryApi();
        api.setCommodityId(commodityId);
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<CondimentsQueryBean>(this) {

                             @Override
                             public void onSucceed(CondimentsQueryBean bean) {
                                 if (bean.getCode() == 0) {
                                     dataxiaoliaoList.clear();
                                     dataxiaoliaoList.addAll(bean.getList());
                                     // The direct add happens only when both spec lists are null
                                     // and there are no condiments. An empty but non-null spec
                                     // list still opens the dialog.
                                     if (specificationCategoryListOne == null && specificationCategoryListTwo == null && bean.getList().size() <= 0) {
                                         addShopCart(commodityId, count, "", price, condimentsId);
                                     } else {
                                         // The dialog gets the spec lists, the shared condiment
                                         // list, and the count and price from isAttr; the last two
                                         // arguments are empty strings.
                                         goodsAttrDialog = new GoodsAttrDialog(ShopDetailsActivity.this, specificationCategoryNameOne, specificationCategoryListOne, specificationCategoryNameTwo, specificationCategoryListTwo, dataxiaoliaoList, commodityId, commodityName, count, price, "", "");
                                         goodsAttrDialog.show();
                                         goodsAttrDialog.setOnGoodsAttrListener(new GoodsAttrDialog.OnGoodsAttrListener() {
                                             @Override
                                             public void onAddShoppingCart(String commodityId, String count, String specificationId, String price, String condimentsId, String remark, String orderImg) {
                                                 // The spec and condiment chosen in the dialog go
                                                 // straight to addShopCart. intcount is not changed
                                                 // on this path.
                                                 addShopCart(commodityId, count, specificationId, price, condimentsId);
                                             }

                                             @Override
                                             public void dissmiss() {

                                             }
                                         });
                                     }
                                 }
                             }

                             @Override
                             public void onFail(Exception e) {
                                 super.onFail(e);
                             }
                         }
                );
    }

    //删除商品
    private void deleteByIds(String ids) {

        // Deletes cart lines by an ids string and reloads the cart on success, so dataBeanList and
        // the totals follow the server.
        DeleteByIdsApi deleteByIdsApi = new DeleteByIdsApi();
        deleteByIdsApi.setIds(ids);

        EasyHttp.post(this).api(deleteByIdsApi)
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean bean) {
                        if (bean.getCode() == 0) {
                            selectMyCart();

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Returns true as soon as a line's commodity id, as a string, equals targetValue. An empty
     * list returns false.
     */
    private boolean useLoop(List<SelectMyCartBean.ListBean.CartsBean> arr, String targetValue) {
        boolean isShopId = false;
        for (int i = 0; i < arr.size(); i++) {
            if ((arr.get(i).getCommodityId() + "").equals(targetValue)) {
                isShopId = true;
                break;
            } else {
                isShopId = false;
            }
        }
        return isShopId;
    }

    /**
     * Shared by every add path. It sends the stored user id and this screen's merchantid with the
     * given commodity, count, spec, price and condiments.
     */
    private void addShopCart(String goodsId, String goodsNum, String guigeId, String price, String condimentsId) {
        AddCartApi api = new AddCartApi();
        api.setUserId(SPUtil.get(this, "userid", ""));
        api.setCount(goodsNum);
        api.setCommodityId(goodsId);
        api.setMerchantId(merchantid);
        api.setSpecificationId(guigeId);
        api.setPrice(price);
        api.setCondimentsId(condimentsId);

        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<PublicMsgBean>(this) {

                             @Override
                             public void onSucceed(PublicMsgBean bean) {
                                 // Success reloads the cart so the totals and dataBeanList reflect
                                 // the server. A non-zero code toasts the response's list field as
                                 // the message.
                                 if (bean.getCode() == 0) {
                                     selectMyCart();
                                 } else {
                                     toast(bean.getList());
                                 }
                             }

                             @Override
                             public void onFail(Exception e) {
                                 super.onFail(e);
                             }
                         }
                );
    }

    /**
     * The two known buttons make exactly one of the two panes visible. Any other id leaves
     * visibility unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_diancan:
                rlWeb.setVisibility(View.VISIBLE);
                rlPingjia.setVisibility(View.GONE);
                break;
            case R.id.rb_pingjia:
                //评价
                rlWeb.setVisibility(View.GONE);
                rlPingjia.setVisibility(View.VISIBLE);
                break;
        }
    }
}
