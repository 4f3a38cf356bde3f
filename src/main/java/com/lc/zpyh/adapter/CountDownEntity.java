package com.lc.zpyh.adapter;

/**
 * One row of CountDownAdapter: a title and the time left on its countdown.
 */
public class CountDownEntity {

    private int id;
    private String title;
    /** 剩余时间 (ms) */
    private long time;
    /** 是否显示倒计时 */
    private boolean timev;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public boolean getTimev() {
        return timev;
    }
}
