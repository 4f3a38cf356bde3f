package com.lc.zpyh.bean;

/**
 * One delivery time slot shown by ServiceTimeDialog.
 */
public class TimeBean {

    private long time;//epoch seconds
    private boolean isgrop;//selected in the dialog; set by the app

    public long getTime() {
        return time;
    }

    public boolean isIsgrop() {
        return isgrop;
    }

    public void setIsgrop(boolean isgrop) {
        this.isgrop = isgrop;
    }
}
