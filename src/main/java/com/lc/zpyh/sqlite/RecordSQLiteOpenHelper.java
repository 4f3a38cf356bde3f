package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns SqliteTest.db at version 1, holding the stockentity search-history table.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "SqliteTest.db";// 数据库名称
    private static final int DB_VERSION = 1; // 数据库版本


    public RecordSQLiteOpenHelper(Context c) {
        super(c, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一个数据库表
        String sql = "create table stockentity(id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "name VARCHAR(255),code VARCHAR(255))";
        db.execSQL(sql);
    }

    /**
     * Empty, so a version bump keeps old tables and data unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
