/*
 * Lists CountDownEntity items, each row with a title and a live countdown driven by a
 * CountDownTimer kept on its view holder. Remaining time is item.getTime() minus the time elapsed
 * since the moment passed to setGetTime, so setGetTime must be given the timestamp at which the
 * durations were obtained. Each started timer is also stored by item id in countDownMap so that
 * cancelAllTimers can stop them together.
 */
package com.lc.zpyh.adapter;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;

import java.util.List;

public class CountDownAdapter extends BaseQuickAdapter<CountDownEntity, CountDownAdapter.MyViewHolder> {

    /**
     * Wall-clock milliseconds, 0 until setGetTime runs; with 0, diffTime equals the whole current
     * time, so realTime goes negative and rows show "完".
     */
    private long tempTime;

    private SparseArray<CountDownTimer> countDownMap;


    public CountDownAdapter(List<CountDownEntity> data) {
        super(R.layout.item_main, data);
        countDownMap = new SparseArray<>();
    }

    @Override
    protected void convert(MyViewHolder baseViewHolder, CountDownEntity item) {
        // tvTime is hidden for items whose getTimev() is false.
        baseViewHolder.setGone(R.id.tvTime, !item.getTimev());
        baseViewHolder.setText(R.id.tvTitle, item.getTitle());
        //从获取时间到开始倒计时的过程消耗的时间
        long diffTime = System.currentTimeMillis() - tempTime;
        // For example, a time of 60000 ms with 5000 ms elapsed starts a 55000 ms timer.
        long realTime = item.getTime() - diffTime;
       // A recycled holder may still run the timer of its previous item, which would keep writing
       // into this row.
       if (baseViewHolder.countDownTimer!=null){
           baseViewHolder.countDownTimer.cancel();
       }
        if (realTime > 0) {
            baseViewHolder.countDownTimer = new CountDownTimer(realTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    baseViewHolder.setText(R.id.tvTime, getShowStr(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    baseViewHolder.setGone(R.id.tvTime, true);
                }
            };
            baseViewHolder.countDownTimer.start();
            countDownMap.put(item.getId(), baseViewHolder.countDownTimer);
            Log.e("TAG", "convert: "+countDownMap.size() );
        } else {
            baseViewHolder.setText(R.id.tvTime, "完");
        }
    }

    //时间处理
    private String getShowStr(long time) {
        // Converts to whole seconds, then splits into hours, minutes and seconds without zero
        // padding: 3725000 ms gives "1:2:5".
        time /= 1000;
        long hour = time / 3600;
        long min;
        long sec;
        min = (time - hour * 3600) / 60;
        sec = (time - hour * 3600) % 60;
        return hour+":"+min+":"+sec;
    }

    public void setGetTime(long getTime) {
        this.tempTime = getTime;
    }


    public static class MyViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;
        public MyViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Stops every timer recorded in countDownMap.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
