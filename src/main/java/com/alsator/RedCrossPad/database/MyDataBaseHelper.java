/*
 * SQLiteOpenHelper that creates the single undone table, with an autoincrement id followed by
 * type, pageNo, userId, name, headImg, idCard and serial.
 */
package com.alsator.RedCrossPad.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

public class MyDataBaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "undone";
    private Context context;



    public MyDataBaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order matters: MyDataBaseOperator.add inserts by position and find reads by
        // index, so adding or reordering columns must be matched there.
        db.execSQL("create table if not exists "+TABLE_NAME+"(id integer primary key autoincrement," +
                "type integer," +
                "pageNo integer," +
                "userId integer," +
                "name varchar(20)," +
                "headImg varchar(200)," +
                "idCard varchar(20)," +
                "serial varchar(20)" +
                ")");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
