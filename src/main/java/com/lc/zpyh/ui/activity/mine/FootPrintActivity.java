package com.lc.zpyh.ui.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.base.BaseDialog;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.Browseentity;
import com.lc.zpyh.bean.TmExcpNewVo;
import com.lc.zpyh.sqlite.BrowseDao;
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity;
import com.lc.zpyh.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The browse history ShopDetailsActivity records in BrowseDao, grouped by visit day (newest day
 * first, rows in table order): a date header, then each goods row with image, name and shop. A
 * row opens ShopDetailsActivity again; "清空" asks, then deletes all records.
 */
public class FootPrintActivity extends AppActivity {

    private BrowseDao browseDao;
    private BaseQuickAdapter<TmExcpNewVo, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_footprint_clear).setOnClickListener(v -> new MessageDialog.Builder(this)
                .setTitle("清空足迹")
                .setMessage("确定清空所有浏览记录吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        browseDao.deleteAllRecords();
                        showGroups(new ArrayList<>());
                    }
                })
                .show());

        adapter = new BaseQuickAdapter<TmExcpNewVo, BaseViewHolder>(R.layout.item_footprint_date) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, TmExcpNewVo item) {
                helper.setText(R.id.tv_footprint_date, item.getDate());
                LinearLayout goods = helper.getView(R.id.ll_footprint_goods);
                goods.removeAllViews();
                for (Browseentity entity : item.getDatelist()) {
                    goods.addView(createRow(goods, entity));
                }
            }
        };
        RecyclerView recyclerView = findViewById(R.id.rv_footprint);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        browseDao = new BrowseDao(this);
        showGroups(group(browseDao.findAll()));
    }

    /**
     * Groups the records by date in order of first appearance, then orders the days newest first
     * (yyyy-MM-dd sorts as text).
     */
    private static List<TmExcpNewVo> group(List<Browseentity> records) {
        Map<String, List<Browseentity>> byDate = new LinkedHashMap<>();
        for (Browseentity entity : records) {
            String date = entity.getDate();
            List<Browseentity> rows = byDate.get(date);
            if (rows == null) {
                rows = new ArrayList<>();
                byDate.put(date, rows);
            }
            rows.add(entity);
        }
        List<TmExcpNewVo> groups = new ArrayList<>();
        for (Map.Entry<String, List<Browseentity>> entry : byDate.entrySet()) {
            TmExcpNewVo vo = new TmExcpNewVo();
            vo.setDate(entry.getKey());
            vo.setDatelist(entry.getValue());
            groups.add(vo);
        }
        groups.sort((a, b) -> b.getDate().compareTo(a.getDate()));
        return groups;
    }

    private void showGroups(List<TmExcpNewVo> groups) {
        adapter.setList(groups);
        findViewById(R.id.tv_footprint_empty).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.rv_footprint).setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private View createRow(LinearLayout parent, Browseentity row) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footprint_goods, parent, false);
        ((TextView) view.findViewById(R.id.tv_footprint_name)).setText(row.getCommodityname());
        ((TextView) view.findViewById(R.id.tv_footprint_shop)).setText(row.getShopname());
        Glide.with(this)
                .load(row.getShopimg())
                .placeholder(R.mipmap.image11)
                .error(R.mipmap.image11)
                .into((ImageView) view.findViewById(R.id.iv_footprint_img));
        // The extras ShopDetailsActivity reads; shopimg holds the goods image, shopid the merchant.
        view.setOnClickListener(v -> startActivity(new Intent(this, ShopDetailsActivity.class)
                .putExtra("commodityId", row.getCommodityid())
                .putExtra("merchantid", row.getShopid())
                .putExtra("img", row.getShopimg())
                .putExtra("shopname", row.getShopname())
                .putExtra("commodityname", row.getCommodityname())));
        return view;
    }
}
