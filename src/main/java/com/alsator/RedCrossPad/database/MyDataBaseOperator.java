/*
 * Opens unfinished.db at version 1 through MyDataBaseHelper, keeping writable and readable handles
 * for the object's lifetime, and stores, deletes and looks up rows keyed by the pair type and
 * pageNo.
 */
package com.alsator.RedCrossPad.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MyDataBaseOperator {

    private static final String DATABASE_NAME = "unfinished.db";
    private static final int DATA_VERSION = 1;

    MyDataBaseHelper helper;
    SQLiteDatabase writeDb;
    SQLiteDatabase readDb;

    public MyDataBaseOperator(Context context){
        this.helper = new MyDataBaseHelper(context, DATABASE_NAME, null, DATA_VERSION);

        writeDb = helper.getWritableDatabase();
        readDb = helper.getReadableDatabase();

    }

    public void add(UnfinishedBean bean){

        // The leading null lets SQLite assign the autoincrement id; the other values follow the
        // table's column order.
        writeDb.execSQL("insert into " + MyDataBaseHelper.TABLE_NAME + " values(?,?,?,?,?,?,?,?)", new Object[] {
                null,
                bean.getType(),
                bean.getPageNo(),
                bean.getUserId(),
                bean.getName(),
                bean.getHeadImg(),
                bean.getIdCard(),
                bean.getSerial()
        });
    }

    public void delete(int type, int pageNo){
        // Removes every row with this type and pageNo, not only one.
        writeDb.execSQL("delete from " + MyDataBaseHelper.TABLE_NAME + " where type=? and pageNo=?",new String[] {type+"",pageNo+""});
    }

    public UnfinishedBean find(int type, int pageNo){
        Cursor cursor = readDb.rawQuery("select * from " + MyDataBaseHelper.TABLE_NAME + " where type=? and pageNo=?",
                        new String[] {type+"",pageNo+""});
        // Never returns null: with no match the bean keeps its defaults, and with several matches
        // the last row read overwrites earlier ones. Indices 1 to 7 skip the id column.
        UnfinishedBean bean = new UnfinishedBean();
        while (cursor.moveToNext()){
            bean.setType(cursor.getInt(1));
            bean.setPageNo(cursor.getInt(2));
            bean.setUserId(cursor.getInt(3));
            bean.setName(cursor.getString(4));
            bean.setHeadImg(cursor.getString(5));
            bean.setIdCard(cursor.getString(6));
            bean.setSerial(cursor.getString(7));
        }

        cursor.close();
        return bean;
    }
}
