package com.lc.zpyh.ui.activity.order;

import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lc.zpyh.R;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.util.BigDecimalUtils;

import java.util.List;

    /**
     * Row adapter for the goods of one order, nested inside an order row.
     */
    class OrderTakeMealActivity$1$2 extends com.chad.library.adapter.base.BaseQuickAdapter<com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        final OrderTakeMealActivity$1 adapter;

        OrderTakeMealActivity$1$2(OrderTakeMealActivity$1 adapter, int layoutResId, List data) {
            super(layoutResId, data);
            this.adapter = adapter;
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean.DetailsBean item) {
            helper.setText(R.id.goods, item.getCommodityName());
            // The count is shown with an "x" prefix, e.g. 3 becomes "x3".
            helper.setText(R.id.tv_num, "x" + item.getCount());
            helper.setText(R.id.tv_yueshou, item.getSpecificationName());
            // The price is divided by 100 to 2 decimal places, e.g. 1250 shows as "￥12.50".
            helper.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div(item.getCommodityPrice() +"", "100", 2));
            // Appending "" gives a non-null string even when the image path is null; center crop
            // runs before the circle crop so the circle fills the view.
            GlideApp.with(adapter.activity.getActivity()).load(item.getMainImg()+ "").transform(new MultiTransformation(new CenterCrop(), new CircleCrop())).into((ImageView) helper.getView(R.id.img_dianpu));
        }
    }
