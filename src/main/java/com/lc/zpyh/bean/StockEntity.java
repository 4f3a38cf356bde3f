package com.lc.zpyh.bean;

/**
 * One row of the sqlite table stockentity (SqliteTest.db): a past search term.
 */
public class StockEntity {

    private String code;
    private String name;//the search text

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
