/*
 * Groups a list of Browseentity items under one date string.
 */
package com.lc.zpyh.bean;

import java.util.List;

public class TmExcpNewVo {

    private String date;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<Browseentity> datelist;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Browseentity> getDatelist() {
        return datelist;
    }

    public void setDatelist(List<Browseentity> datelist) {
        this.datelist = datelist;
    }
}
