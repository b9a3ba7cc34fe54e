package com.obritor.zhongyililiao.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local history database:
 * records(id, name): cities picked in CityPositionActivity;
 * search(id, title, price, shop_id, type): results opened from MeetSearchActivity.
 * Callers run their own SQL against it (values passed as parameters); both tables are emptied
 * on logout.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "record.db";
    private static final int VERSION = 1;

    /** Only stores the context, so it may be built at field init of an Activity. */
    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
        db.execSQL("create table search(id varchar(50), title varchar(200), price varchar(50),"
                + " shop_id varchar(50), type varchar(20))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
