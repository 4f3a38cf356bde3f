package com.lc.zpyh.ui.activity.supermarket;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.glide.GlideApp;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's licence and qualification pictures (档案), opened from StoreInfoFragment's
 * "商家资质" link: one under the other, from the Serializable ArrayList<String> extra "list" of
 * image URLs; empty entries are skipped.
 */
public class DangAnActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dang_an;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        List<String> urls = new ArrayList<>();
        Serializable extra = getIntent().getSerializableExtra("list");
        if (extra instanceof List) {
            for (Object url : (List<?>) extra) {
                if (url instanceof String && !((String) url).isEmpty()) {
                    urls.add((String) url);
                }
            }
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_img, urls) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String url) {
                GlideApp.with(DangAnActivity.this)
                        .load(url)
                        .placeholder(R.mipmap.zhanweiicon01)
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
        ((RecyclerView) findViewById(R.id.rv_dang_an)).setAdapter(adapter);
        findViewById(R.id.tv_dang_an_empty).setVisibility(urls.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
