/*
 * Renders a flat JSON array as a sectioned goods list. Entries whose "_isGroup" is true become
 * category headers, and the rest become goods rows showing image, sales, stock, prices, sold-out
 * state and the summed cart count. setData must run before the index helpers, since they read jsa
 * without a null check. getGroupIndex and getItemIndexForGroup translate between row positions and
 * 1-based header counts. Binding a goods row also writes "_isChildGroup" back into its JSON object
 * to mark where a category starts. Taps either open ShopDetailsActivity or go to the
 * OnAddCartrListener registered through setOnGoodsOrderListener.
 */
package com.lc.zpyh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity;
import com.lc.zpyh.util.BigDecimalUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    private OnAddCartrListener onAddCartrListener;
    /**
     * Every bound row reads its JSONObject from this array, and the reduce handler and
     * setChildGroup write into those objects in place.
     */
    JSONArray jsa;

    /**
     * merchantid and shopname are only forwarded as extras to ShopDetailsActivity; cardId and
     * cartcount are stored by setData.
     */
    String merchantid, shopname,cardId,cartcount;
    /**
     * Price chosen for the latest tap, written by each click handler just before use: prePrice
     * when non-zero, otherwise price, as the integer stored in the JSON.
     */
    private int price;


    public BusinessAdapter(Context context) {

        this.mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row, so everything a row shows is recomputed from
     * the new array.
     */
    public void setData(JSONArray jsa,String merchantid,String shopname,String cartcount,String cardId) {

        this.jsa = jsa;
        this.merchantid = merchantid;
        this.shopname = shopname;
        this.cardId=cardId;
        this.cartcount=cartcount;

        notifyDataSetChanged();
    }

    /**
     * Walks the rows counting headers and returns the first row at which the count equals
     * GroupIndex, so the first header is group 1. With headers at rows 0 and 4, group 1 gives row
     * 0 and group 2 gives row 4; a count that is never reached returns 0.
     */
    public int getItemIndexForGroup(int GroupIndex) {
        int itemIndex = 0;

        int indexG = 0;
        for (int i = 0; i < jsa.length(); i++) {
            if (isGroup(i)) {
                indexG++;
            }
            if (indexG == GroupIndex) {
                itemIndex = i;
                break;
            }
        }
        return itemIndex;
    }

    /**
     * Counts the headers strictly before position. With headers at rows 0 and 4, positions 1 to 4
     * give 1 and position 5 gives 2; a header row is not counted for itself.
     */
    public int getGroupIndex(int position) {
        int GroupIndex = 0;
        if (position != 0) {
            for (int i = 0; i < position; i++) {
                if (isGroup(i)) {
                    GroupIndex++;
                }
            }
        }
        return GroupIndex;
    }

    /**
     * A row is a header only when "_isGroup" exists and reads as true; a missing key or any other
     * value makes it a goods row.
     */
    public boolean isGroup(int i) {
        JSONObject josb = jsa.optJSONObject(i);
        return josb.has("_isGroup") && josb.optBoolean("_isGroup");

    }

    /**
     * Stores the flag in the row's own JSONObject, so it survives rebinding and is what
     * isChildGroup reads back.
     */
    public void setChildGroup(int i, boolean is) {
        JSONObject josb = jsa.optJSONObject(i);
        try {
            josb.putOpt("_isChildGroup", is);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * False for rows not yet bound, since the flag is written only during onBindViewHolder.
     */
    public boolean isChildGroup(int i) {
        JSONObject josb = jsa.optJSONObject(i);
        return josb.has("_isChildGroup") && josb.optBoolean("_isChildGroup");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for header rows; every other type gets the goods
        // layout.
        if (viewType == 0) {

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_test_group, parent, false);
            ItemHolder itemHolder = new ItemHolder(inflate);
            itemHolder.titile = inflate.findViewById(R.id.header_title);

            return itemHolder;

        } else {

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_test_child, parent, false);
            ItemChildHolder itemHolder = new ItemChildHolder(inflate);
            itemHolder.name = inflate.findViewById(R.id.goods);//商品名
            itemHolder.tv_yueshou = inflate.findViewById(R.id.tv_yueshou);//月售
            itemHolder.tv_xianjia = inflate.findViewById(R.id.tv_xianjia);//现价
            itemHolder.tv_yuanjia = inflate.findViewById(R.id.tv_yuanjia);//原价
            itemHolder.img_dianpu = inflate.findViewById(R.id.img_dianpu);
            itemHolder.fl_reduce = inflate.findViewById(R.id.fl_reduce);
            itemHolder.fl_add = inflate.findViewById(R.id.fl_add);
            itemHolder.tv_number = inflate.findViewById(R.id.tv_number);
            itemHolder.rl_top = inflate.findViewById(R.id.rl_top);
            // Goods rows carry their own category title, shown only where a new category starts.
            itemHolder.headerTitle = inflate.findViewById(R.id.header_title);
            itemHolder.rl_status = inflate.findViewById(R.id.rl_status);
            itemHolder.ll_number = inflate.findViewById(R.id.ll_number);
            itemHolder.tv_buhuo = inflate.findViewById(R.id.tv_buhuo);

            return itemHolder;

        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (holder instanceof ItemHolder) {

            ItemHolder itemHolder = ((ItemHolder) holder);
            JSONObject job = getItem(position);
            itemHolder.titile.setText(job.optString("classifyName"));

        } else if (holder instanceof ItemChildHolder) {

            ItemChildHolder itemHolder = ((ItemChildHolder) holder);
            JSONObject goods = getItem(position);
            Glide.with(mContext).load("" + goods.optString("img")).apply(new RequestOptions().placeholder(R.mipmap.zhanweiicon01).error(R.mipmap.zhanweiicon01)).into(itemHolder.img_dianpu);//展示商品图片
            itemHolder.name.setText(goods.optString("commodityName"));//商品名字
            // A missing inventory reads as 0 and counts as out of stock below, which swaps the
            // quantity controls for the restock label.
            itemHolder.tv_yueshou.setText("月售" + goods.optString("sales") + "仅剩" + goods.optInt("inventory") + "份");//销量 库存
            if (goods.optInt("inventory") == 0) {//库存为0不要货
                itemHolder.tv_buhuo.setVisibility(View.VISIBLE);
                itemHolder.ll_number.setVisibility(View.GONE);
            } else {//库存不为0加减
                itemHolder.tv_buhuo.setVisibility(View.GONE);
                itemHolder.ll_number.setVisibility(View.VISIBLE);
            }

            // Both branches set flags and colours because holders are recycled: setFlags(0) clears
            // a strike-through left by a discounted item bound earlier.
            if (goods.optInt("prePrice") == 0) {//如果是0,只显示原价为橙色
                itemHolder.tv_xianjia.setVisibility(View.GONE);
                itemHolder.tv_yuanjia.getPaint().setFlags(0);
                itemHolder.tv_yuanjia.setTextColor(mContext.getResources().getColor(R.color.colorE46006));
            }else {
                itemHolder.tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                itemHolder.tv_xianjia.setVisibility(View.VISIBLE);
                itemHolder.tv_xianjia.setTextColor(mContext.getResources().getColor(R.color.colorE46006));
                itemHolder.tv_yuanjia.setTextColor(mContext.getResources().getColor(R.color.color999999));
            }

            // Prices arrive as integers and are passed through BigDecimalUtils.div with "100" and
            // scale 2 for display; tv_xianjia gets text even while hidden.
            itemHolder.tv_xianjia.setText("￥" + BigDecimalUtils.div("" + goods.optInt("prePrice"), "100", 2));//绑定现价
            itemHolder.tv_yuanjia.setText("￥" + BigDecimalUtils.div("" + goods.optInt("price"), "100", 2));//原价加横线

            // isSoldOut 0 means on sale; any other value shows the rl_status overlay and disables
            // the detail, add and reduce targets.
            if (goods.optInt("isSoldOut") == 0) {

                itemHolder.rl_status.setVisibility(View.GONE);
                itemHolder.fl_reduce.setEnabled(true);
                itemHolder.rl_top.setEnabled(true);
                itemHolder.fl_add.setEnabled(true);


            } else {//1为已下架,0为正常

                itemHolder.rl_status.setVisibility(View.VISIBLE);
                itemHolder.fl_reduce.setEnabled(false);
                itemHolder.rl_top.setEnabled(false);
                itemHolder.fl_add.setEnabled(false);
            }

            String name = goods.optString("classifyName");
            itemHolder.headerTitle.setText(goods.optString("classifyName"));

            JSONArray cart = goods.optJSONArray("cart");
            String cartId = "";
            String specificationId = null;
            String condimentsId = "";
            int count = 0;
            // Sums count over every cart entry of this product, while cartId, specificationId and
            // condimentsId keep the last entry's values; entries with counts 2 and 3 show 5.
            if (cart != null && cart.length() > 0) {
                for (int i = 0; i < cart.length(); i++) {
                    JSONObject jsonObject = cart.optJSONObject(i);
                    count += jsonObject.optInt("count");
                     cartId=jsonObject.optInt("cartId")+"";
                     specificationId = jsonObject.optString("specificationId");
                     condimentsId = jsonObject.optString("condimentsId");

                }
            }

            itemHolder.tv_number.setText(""+count);

            // A goods row starts a category when its classifyName differs from the previous row's.
            // Header rows also carry classifyName, so a goods row right after its matching header
            // hides its own title and is not marked as a start.
            if (position != 0) {

                String lastName = getItem(position - 1).optString("classifyName");
                itemHolder.headerTitle.setVisibility(name.equals(lastName) ? View.GONE : View.VISIBLE);
                setChildGroup(position, !name.equals(lastName));

            } else {

                itemHolder.headerTitle.setVisibility(View.VISIBLE);
                setChildGroup(position, true);
            }

            // INVISIBLE rather than GONE keeps the space of the minus button and the count in the
            // layout.
            if (count == 0 ) {//购物车没有的,数量不显示

                itemHolder.tv_number.setText("0");
                itemHolder.fl_reduce.setVisibility(View.INVISIBLE);
                itemHolder.tv_number.setVisibility(View.INVISIBLE);

            } else {

                itemHolder.fl_reduce.setVisibility(View.VISIBLE);
                itemHolder.tv_number.setVisibility(View.VISIBLE);

            }

            itemHolder.rl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The detail screen gets ids and price as strings; the price sent is prePrice
                    // when there is one, else price.
                    if (goods.optInt("prePrice")!=0){//有活动价,跳转的时候传递活动价
                        price = goods.optInt("prePrice");
                    }else {//没有活动价,传递原价
                        price = goods.optInt("price");
                    }
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class)
                            .putExtra("commodityId", "" + goods.optInt("commodityId"))
                            .putExtra("merchantid", merchantid)
                            .putExtra("img", goods.optString("img"))
                            .putExtra("shopname", shopname)
                            .putExtra("commodityname", goods.optString("commodityName"))
                            .putExtra("price", "" + price)


                    );
                }
            });

            itemHolder.fl_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goods.optInt("prePrice")!=0){//有活动价,传递活动价
                        price = goods.optInt("prePrice");
                    }else {//没有活动价,传递原价
                        price = goods.optInt("price");
                    }
                    if (onAddCartrListener != null) {
                        // Always reports one unit with empty cartId, condiments and specification
                        // and cartCount "0"; unlike reduce, it leaves the row's cart JSON
                        // unchanged.
                        onAddCartrListener.onAddShoppingCart("" + goods.optInt("commodityId"), "1", "", "" + price, goods.optString("commodityName"), "", "", "0");
                    }
                }
            });
            // Effectively final copies so the anonymous listener can capture them; they hold the
            // last cart entry's ids at bind time.
            String finalspecificationId = specificationId;
            String finalCondimentsId = condimentsId;
            // Reduces from the row itself only when the product has a single cart entry; with
            // several specifications it just shows a toast, since one button cannot tell which
            // entry to cut.
            itemHolder.fl_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理右侧的列表减
                    String s = itemHolder.tv_number.getText().toString();
                    // The new count is taken from the displayed number, not the JSON; a display of
                    // "3" gives cont 2.
                    int cont=  Integer.parseInt(s) - 1;
                    JSONArray cart = goods.optJSONArray("cart");

                    if (goods.optInt("prePrice")!=0){//有活动价,传递活动价
                        price = goods.optInt("prePrice");
                    }else {//没有活动价,传递原价
                        price = goods.optInt("price");
                    }
                    Log.e("BusinessAdapter", "onClick: "+cart.length() );
                    if (cart.length()>1){
                        ToastUtils.show("不同规格商品需在购物车减购");
                    }else {
                        if (cart != null && cart.length() > 0) {

                            JSONObject optJSONObject = cart.optJSONObject(0);
                            try {
                                // Decrements the single entry in place so a later rebind of this
                                // row shows the lower total; with count 3 it becomes 2, and the
                                // listener receives "-1" and cartCount "2".
                                optJSONObject.put("count",cart.optJSONObject(0).optInt("count")-1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (onAddCartrListener != null) {
                            Log.e("##", "onClick: "+ finalspecificationId);
                            onAddCartrListener.onReduceShoppingCart(goods.optInt("commodityId")+"","-1","",price+"",goods.optString("commodityName"), finalCondimentsId, finalspecificationId+"",cont+"");
                        }

                    }
                }
            });


            itemHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Header rows are type 0 and goods rows type 1, matching the layouts chosen in
        // onCreateViewHolder.
        if (isGroup(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies an array.
        if (jsa != null) {
            return jsa.length();
        } else {
            return 0;
        }
    }

    public JSONObject getItem(int position) {
        // optJSONObject returns null for an index out of range or for a non-object entry.
        return jsa.optJSONObject(position);

    }

    /**
     * Header holder; its view is looked up in onCreateViewHolder rather than in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView titile;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Goods-row holder whose fields are filled once in onCreateViewHolder, so binding avoids
     * repeated findViewById calls.
     */
    class ItemChildHolder extends RecyclerView.ViewHolder {

        TextView headerTitle;
        TextView name;
        TextView tv_yueshou;
        TextView tv_xianjia;
        TextView tv_yuanjia;
        TextView tv_buhuo;
        ImageView img_dianpu;
        FrameLayout fl_reduce;
        FrameLayout fl_add;
        TextView tv_number;
        RelativeLayout rl_top;
        RelativeLayout rl_status;
        LinearLayoutCompat ll_number;

        public ItemChildHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Callbacks are skipped while no listener is set, so passing null disables add and reduce
     * reporting.
     */
    public void setOnGoodsOrderListener(OnAddCartrListener onAddCartrListener) {
        this.onAddCartrListener = onAddCartrListener;
    }

    /**
     * Receives cart changes as strings: add sends count "1", and reduce sends "-1" with the
     * remaining quantity as cartCount.
     */
    public interface OnAddCartrListener {
        void onAddShoppingCart(String commodityId, String count, String cartId, String price, String commmdityName,  String condiments,  String specification,String cartCount);

        void onReduceShoppingCart(String commodityId, String count, String cartId, String price, String commmdityName,  String condiments, String specification,String cartCount);


    }

}
