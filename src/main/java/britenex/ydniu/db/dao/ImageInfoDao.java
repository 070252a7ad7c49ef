/*
 * Stores banner image URLs in image_info, one row per image.
 */
package britenex.ydniu.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import britenex.ydniu.entity.ImageInfo;

/**
 * 轮播图片dao类
 */

public class ImageInfoDao extends BaseDao<ImageInfo> {

    public ImageInfoDao(Context context) {
        super(context, "image_info");
    }

    @Override
    ImageInfo fromCursor(Cursor cursor) {
        // Column 0 is url, the table's only column.
        return new ImageInfo(cursor.getString(0));
    }

    @Override
    ContentValues toValues(ImageInfo item) {
        ContentValues values = new ContentValues();
        // The key must match the column name created by DBHelper.
        values.put("url", item.getUrl());
        return values;
    }
}
