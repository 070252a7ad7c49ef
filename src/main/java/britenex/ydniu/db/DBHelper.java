/*
 * Defines ydniu.db at version 1, with three tables that the DAOs fill and read.
 */
package britenex.ydniu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：轮播图片、彩种、在售信息
 */

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "ydniu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DAOs read columns by index, so this column order is part of their contract.
        db.execSQL("CREATE TABLE image_info (url TEXT)");
        db.execSQL("CREATE TABLE lots (id INTEGER, name TEXT, in_sale INTEGER)");
        db.execSQL("CREATE TABLE lottery_in_sale (lot_id INTEGER, type TEXT)");
    }

    /**
     * Left empty, so a higher version would leave the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
