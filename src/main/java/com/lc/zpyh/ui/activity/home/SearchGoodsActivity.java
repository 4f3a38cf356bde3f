package com.lc.zpyh.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.SearchCommodityApi;
import com.lc.zpyh.http.response.SearchCommodityBean;
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity;
import com.lc.zpyh.util.BindingHelper;
import com.lc.zpyh.util.SPUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Search results: the commodities named like the "goodsname" extra, in the school kept under
 * "addressid", or only in the canteen of the "id" extra when one was picked; a row opens the goods.
 */
public class SearchGoodsActivity extends AppActivity {

    private BaseQuickAdapter<SearchCommodityBean.ListBean, BaseViewHolder> goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_search_goods_title)).setText(getIntent().getStringExtra("goodsname"));
        goodsAdapter = new BaseQuickAdapter<SearchCommodityBean.ListBean, BaseViewHolder>(R.layout.item_search_goods) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, SearchCommodityBean.ListBean item) {
                helper.setText(R.id.tv_goods_name, item.getName());
                helper.setText(R.id.tv_goods_shop, item.getMerchantName());
                BindingHelper.setPrice(helper.getView(R.id.tv_goods_price), item.getPrice(), true);
            }
        };
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchCommodityBean.ListBean goods = goodsAdapter.getItem(position);
            startActivity(new Intent(this, ShopDetailsActivity.class)
                    .putExtra("commodityId", goods.getId() + "")
                    .putExtra("merchantid", goods.getMerchantId() + "")
                    .putExtra("img", goods.getImg())
                    .putExtra("shopname", goods.getMerchantName())
                    .putExtra("commodityname", goods.getName())
                    .putExtra("price", goods.getPrice() + ""));
        });
        ((RecyclerView) findViewById(R.id.rv_search_goods)).setAdapter(goodsAdapter);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new SearchCommodityApi()
                        .setCommodityName(getIntent().getStringExtra("goodsname"))
                        .setSchoolId(SPUtil.get(this, "addressid", ""))
                        .setCanteenId(getIntent().getStringExtra("id")))
                .request(new HttpCallback<SearchCommodityBean>(this) {

                    @Override
                    public void onSucceed(SearchCommodityBean data) {
                        if (data.getCode() == 0) {
                            goodsAdapter.setList(data.getList());
                            findViewById(R.id.tv_search_goods_empty).setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }
}
