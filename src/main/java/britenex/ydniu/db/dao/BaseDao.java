/*
 * Gives every DAO the same table access: subclasses name a table and convert one row to and from
 * an object, and this class queries, clears and bulk-inserts with those conversions. Each instance
 * opens its own DBHelper on ydniu.db.
 */
package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import britenex.ydniu.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一张表的查询、清空和批量插入
 */

abstract class BaseDao<T> {
    private final DBHelper helper;
    private final String table;

    BaseDao(Context context, String table) {
        helper = new DBHelper(context);
        this.table = table;
    }

    abstract T fromCursor(Cursor cursor);

    abstract ContentValues toValues(T item);

    public List<T> queryAll() {
        List<T> list = new ArrayList<>();
        // Null columns select all of them in table order, which is the order the fromCursor
        // indexes rely on.
        Cursor cursor = helper.getReadableDatabase().query(table, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    public void deleteAll() {
        helper.getWritableDatabase().delete(table, null, null);
    }

    public void insertAll(List<T> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Every insert runs in one transaction, so if any step throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back all rows. An empty list commits nothing. No unique
        // key exists, so duplicates are stored again.
        db.beginTransaction();
        try {
            for (T item : list) {
                db.insert(table, null, toValues(item));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
