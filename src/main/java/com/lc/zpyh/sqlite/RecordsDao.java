/*
 * Keeps search history in the database owned by RecordSQLiteOpenHelper. add, isHasRecord, findAll
 * and deleteAllRecords work on the stockentity table of name and code pairs. getRecordsList and
 * querySimlarRecord read names from the separate records table, which this class does not write.
 * Every method opens a fresh handle into recordsDb and closes it before returning.
 */
package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lc.zpyh.bean.StockEntity;

import java.util.ArrayList;
import java.util.List;

public class RecordsDao {


    RecordSQLiteOpenHelper recordHelper;
    SQLiteDatabase recordsDb;

    public RecordsDao(Context c) {
        recordHelper = new RecordSQLiteOpenHelper(c);
    }

    /**
     * 添加历史搜索记录
     */
    public void add(String name, String code) {
        Log.e("##", "onItemClick: " + name + "" + code);
        // Duplicates are not rejected here; calling isHasRecord first is how a second row with the
        // same name is avoided.
        String sql = "insert into stockentity (name,code) values (?,?)";
        Object bindArgs[] = new Object[]{name, code};
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL(sql, bindArgs);
        recordsDb.close();
    }

    /**
     * 判断是否存有历史搜索记录
     */
    public boolean isHasRecord(String name) {
        String queryMessage = null;
        boolean isHasRecord = false;
        recordsDb = recordHelper.getReadableDatabase();
        // An exact, case-sensitive name match; the equals check inside the loop repeats the SQL
        // condition.
        Cursor cursor = recordsDb.rawQuery("select * from stockentity where name=?", new String[]{name});
        while (cursor.moveToNext()) {

            queryMessage = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            if (name.equals(queryMessage)) {
                isHasRecord = true;
            }

        }
        recordsDb.close();
        cursor.close();
        return isHasRecord;
    }

    public List<StockEntity> findAll() {
        List<StockEntity> list = new ArrayList<StockEntity>();
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.rawQuery("select * from stockentity", null);
        while (cursor.moveToNext()) {
            StockEntity s = new StockEntity();
            // Only code and name are copied; the id column is left out of each StockEntity.
            s.setCode(cursor.getString(cursor.getColumnIndex("code")));
            s.setName(cursor.getString(cursor.getColumnIndex("name")));
            list.add(s);
        }
        cursor.close();
        recordsDb.close();
        return list;
    }

    public List<String> getRecordsList() {
        List<String> recordList = new ArrayList<String>();
        recordsDb = recordHelper.getReadableDatabase();
        // All rows of records with no sort applied, so the order is whatever SQLite returns.
        Cursor cursor = recordsDb.query("records", null, null, null,
                null, null, null);
        while (cursor.moveToNext()) {
            recordList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        recordsDb.close();
        cursor.close();
        return recordList;
    }

    // 根据用户输入的字符模糊搜索
    public List<String> querySimlarRecord(String name, String nameIn) {
        String sql = "select * from records where name like ? order by name ";
        List<String> recordList = new ArrayList<String>();
        recordsDb = recordHelper.getReadableDatabase();
        // Substring match on the typed text: "60" becomes "%60%" and matches "600519" and "160",
        // with results sorted by name.
        Cursor cursor = recordsDb.rawQuery(sql, new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            recordList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        recordsDb.close();
        cursor.close();
        return recordList;
    }

    // 清除所有用户搜索记录
    public void deleteAllRecords() {
        recordsDb = recordHelper.getWritableDatabase();
        // Clears stockentity only, so getRecordsList still returns the records table's rows
        // afterwards.
        String sql = "delete from stockentity";
        recordsDb.execSQL(sql);
        recordsDb.close();
    }

}
