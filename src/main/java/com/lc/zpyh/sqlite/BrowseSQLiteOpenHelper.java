package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns SqliteBrowse.db at schema version 1; onCreate runs only when the file does not exist yet.
 */
public class BrowseSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "SqliteBrowse.db";// 数据库名称
    private static final int DB_VERSION = 1; // 数据库版本


    public BrowseSQLiteOpenHelper(Context c) {
        super(c, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一个数据库表
        String sql = "create table browseentity(id INTEGER  PRIMARY KEY AUTOINCREMENT,"
                + "commodityname VARCHAR(255),shopname VARCHAR(255),shopimg VARCHAR(255),shopid VARCHAR(255),commodityid VARCHAR(255)," +
                "date VARCHAR(255))";
        db.execSQL(sql);
    }

    /**
     * Does nothing, so raising DB_VERSION leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
