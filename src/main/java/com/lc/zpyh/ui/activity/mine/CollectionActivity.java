package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.response.FavoritesListBean;
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity;
import com.lc.zpyh.util.BindingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite goods, as MineFragment loaded them and handed them in the "favoritesList"
 * extra: image, name, store and price of each. A row opens the goods in ShopDetailsActivity.
 */
public class CollectionActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        List<FavoritesListBean.ListBean> favorites = (List<FavoritesListBean.ListBean>) getIntent().getSerializableExtra("favoritesList");
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        BaseQuickAdapter<FavoritesListBean.ListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<FavoritesListBean.ListBean, BaseViewHolder>(R.layout.item_collection, favorites) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, FavoritesListBean.ListBean item) {
                        helper.setText(R.id.tv_collection_name, item.getCommodityName());
                        helper.setText(R.id.tv_collection_shop, item.getMerchantName());
                        BindingHelper.setPrice(helper.getView(R.id.tv_collection_price), item.getPrice(), true);
                        Glide.with(CollectionActivity.this)
                                .load(item.getImg())
                                .placeholder(R.mipmap.image11)
                                .error(R.mipmap.image11)
                                .into((ImageView) helper.getView(R.id.iv_collection_img));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            FavoritesListBean.ListBean goods = adapter.getItem(position);
            // The extras ShopDetailsActivity reads; the price stays in fen as elsewhere.
            startActivity(new Intent(this, ShopDetailsActivity.class)
                    .putExtra("commodityId", goods.getCommodityId() + "")
                    .putExtra("merchantid", goods.getMerchantId() + "")
                    .putExtra("img", goods.getImg())
                    .putExtra("shopname", goods.getMerchantName())
                    .putExtra("commodityname", goods.getCommodityName())
                    .putExtra("price", goods.getPrice() + ""));
        });
        RecyclerView recyclerView = findViewById(R.id.rv_collection);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_collection_empty).setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
