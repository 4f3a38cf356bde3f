package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns SqliteTest.db at version 2, holding the stockentity search-history table.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "SqliteTest.db";// 数据库名称
    private static final int DB_VERSION = 2; // 数据库版本
    /** The records table that RecordsDao's name lists read; version 2 added it. */
    private static final String RECORDS = "create table records(id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR(255))";


    public RecordSQLiteOpenHelper(Context c) {
        super(c, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建一个数据库表
        String sql = "create table stockentity(id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "name VARCHAR(255),code VARCHAR(255))";
        db.execSQL(sql);
        db.execSQL(RECORDS);
    }

    /**
     * Adds the records table to a version 1 file; old tables and data stay unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL(RECORDS);
        }
    }
}
