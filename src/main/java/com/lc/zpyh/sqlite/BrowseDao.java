/*
 * Reads and writes product browsing history in the database owned by BrowseSQLiteOpenHelper. Each
 * method opens its own database handle through the helper, stores it in recordsDb, runs one
 * statement or query, and closes the handle before returning, so no connection stays open between
 * calls. Rows go into browseentity through add and are listed, checked or cleared there.
 * getRecordsList and querySimlarRecord instead read the name column of the separate records table,
 * which this class itself never fills.
 */
package com.lc.zpyh.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lc.zpyh.bean.Browseentity;

import java.util.ArrayList;
import java.util.List;

public class BrowseDao {
    BrowseSQLiteOpenHelper recordHelper;
    /**
     * Reassigned by every method and closed before that method returns, so it holds no open handle
     * between calls.
     */
    SQLiteDatabase recordsDb;

    public BrowseDao(Context c) {
        recordHelper = new BrowseSQLiteOpenHelper(c);
    }

    /**
     * 添加浏览记录
     */
    public void add(String commodityname, String shopname, String shopimg, String date, String shopid, String commodityid) {
        Log.e("##", "onItemClick: " + commodityname + "" + shopname);
        // Arguments are bound in column order, so the parameter order of add must match this
        // column list.
        String sql = "insert into browseentity (commodityname,shopname,shopimg,date,shopid,commodityid) values (?,?,?,?,?,?)";
        Object bindArgs[] = new Object[]{commodityname, shopname, shopimg, date, shopid, commodityid};
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL(sql, bindArgs);
        recordsDb.close();
    }

    /**
     * 判断是否存有该商品的浏览记录
     */
    public boolean isHasRecord(String commodityname) {
        String queryMessage = null;
        boolean isHasRecord = false;
        // A null key returns false without opening the database.
        if (commodityname == null) {
            return isHasRecord;
        }
        recordsDb = recordHelper.getReadableDatabase();
        // The argument is matched against commodityid, not commodityname; the equals check in the
        // loop repeats the SQL filter, so any matching row yields true.
        Cursor cursor = recordsDb.rawQuery("select * from browseentity where commodityid=?", new String[]{commodityname});
        while (cursor.moveToNext()) {

            queryMessage = cursor.getString(cursor.getColumnIndexOrThrow("commodityid"));
            if (commodityname.equals(queryMessage)) {
                isHasRecord = true;
            }

        }
        recordsDb.close();
        cursor.close();
        return isHasRecord;
    }

    public List<Browseentity> findAll() {
        List<Browseentity> list = new ArrayList<Browseentity>();
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.rawQuery("select * from browseentity", null);
        while (cursor.moveToNext()) {
            Browseentity s = new Browseentity();
            s.setCommodityid(cursor.getString(cursor.getColumnIndex("commodityid")));
            s.setCommodityname(cursor.getString(cursor.getColumnIndex("commodityname")));
            s.setDate(cursor.getString(cursor.getColumnIndex("date")));
            s.setShopid(cursor.getString(cursor.getColumnIndex("shopid")));
            s.setShopimg(cursor.getString(cursor.getColumnIndex("shopimg")));
            s.setShopname(cursor.getString(cursor.getColumnIndex("shopname")));

            list.add(s);
        }
        cursor.close();
        recordsDb.close();
        return list;
    }

    public List<String> getRecordsList() {
        List<String> recordList = new ArrayList<String>();
        recordsDb = recordHelper.getReadableDatabase();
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
        // The input is wrapped as a substring pattern: "ab" becomes "%ab%" and matches "cab" and
        // "abc"; % or _ typed by the user act as wildcards, and a null name becomes "%null%".
        Cursor cursor = recordsDb.rawQuery(sql, new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            recordList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        recordsDb.close();
        cursor.close();
        return recordList;
    }

    // 清除所有浏览记录
    public void deleteAllRecords() {
        recordsDb = recordHelper.getWritableDatabase();
        // Only browseentity is emptied; the records table keeps its rows.
        String sql = "delete from browseentity";
        recordsDb.execSQL(sql);
        recordsDb.close();
    }

}
