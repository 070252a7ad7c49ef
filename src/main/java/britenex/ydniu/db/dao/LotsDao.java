/*
 * Maps Lots objects to rows of the lots table and back.
 */
package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.Lots;

/**
 * 彩种dao类
 */

public class LotsDao extends BaseDao<Lots> {

    public LotsDao(Context context) {
        super(context, "lots");
    }

    @Override
    Lots fromCursor(Cursor cursor) {
        // Columns 0, 1 and 2 are id, name and in_sale, in table order; in_sale is stored as an
        // integer, so any non-zero value reads back as on sale.
        return new Lots(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) != 0);
    }

    @Override
    ContentValues toValues(Lots item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("name", item.getName());
        // The boolean is bound as 1 or 0.
        values.put("in_sale", item.isInSale());
        return values;
    }
}
