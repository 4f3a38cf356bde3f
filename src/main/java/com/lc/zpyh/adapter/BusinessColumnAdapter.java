/*
 * Category sidebar: each row shows the classifyName of one JSON array entry. The row at
 * mCurrentIndex gets a white background and the others grey. Taps are reported through CallBack as
 * index+1. A tap does not move the highlight itself; the caller must pass the new index to
 * setCurrentIndex.
 */
package com.lc.zpyh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    JSONArray jsa;
    CallBack mCallBack;
    /**
     * 0-based row currently highlighted; the first row is highlighted until told otherwise.
     */
    int mCurrentIndex = 0;

    public BusinessColumnAdapter(Context context, CallBack callBack) {

        this.mContext = context;
        mCallBack = callBack;

    }

    /**
     * Redraws only when the index actually changes; passing the current index does nothing.
     */
    public void setCurrentIndex(int index) {
        if (mCurrentIndex != index) {

            notifyDataSetChanged();
        }
        mCurrentIndex = index;
    }


    public interface CallBack {
        void onClick(int index);
    }


    public void setData(JSONArray jsa) {
        this.jsa = jsa;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_test_columnnew_group, parent, false);
        ItemHolder itemHolder = new ItemHolder(inflate);
        itemHolder.titile = inflate.findViewById(R.id.header_title);

        return itemHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int index) {
        if (holder instanceof ItemHolder) {

            ItemHolder itemHolder = ((ItemHolder) holder);
            JSONObject job = getItem(index);
            itemHolder.titile.setText(job.optString("classifyName"));
            itemHolder.titile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        // Sends a 1-based number, so the first row reports 1, the same counting
                        // that BusinessAdapter.getItemIndexForGroup uses for headers.
                        mCallBack.onClick(index + 1);

                    }

                }
            });
            // Set on every bind in both states because recycled rows keep their old background.
            itemHolder.titile.setBackgroundColor(mCurrentIndex == index ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.colorf5f5f5));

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
        return jsa.optJSONObject(position);

    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView titile;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }


    }

}
