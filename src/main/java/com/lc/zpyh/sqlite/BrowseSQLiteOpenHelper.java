package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns SqliteBrowse.db at schema version 2; onCreate runs only when the file does not exist yet.
 */
public class BrowseSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "SqliteBrowse.db";// 数据库名称
    private static final int DB_VERSION = 2; // 数据库版本
    /** The records table that BrowseDao's name lists read; version 2 added it. */
    private static final String RECORDS = "create table records(id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR(255))";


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
        db.execSQL(RECORDS);
    }

    /**
     * Adds the records table to a version 1 file and leaves the browseentity table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL(RECORDS);
        }
    }
}
