/*
 * Maps in-sale records to the lottery_in_sale table and back.
 */
package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.LotteryGpInSale;

/**
 * 在售信息dao类
 */

public class LotteryInSaleDao extends BaseDao<LotteryGpInSale> {

    public LotteryInSaleDao(Context context) {
        super(context, "lottery_in_sale");
    }

    @Override
    LotteryGpInSale fromCursor(Cursor cursor) {
        // Reads by index, so this must follow DBHelper's column order: 0 is lot_id and 1 is type.
        return new LotteryGpInSale(cursor.getInt(0), cursor.getString(1));
    }

    @Override
    ContentValues toValues(LotteryGpInSale item) {
        ContentValues values = new ContentValues();
        // The keys must match the column names in DBHelper's CREATE TABLE.
        values.put("lot_id", item.getLotId());
        values.put("type", item.getType());
        return values;
    }
}
