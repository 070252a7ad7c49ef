/*
 * Reads and writes strings in one private preferences file named "ydniu", shared by every caller.
 */
package britenex.ydniu.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 */

public class PreferencesUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ydniu", Context.MODE_PRIVATE);
    }

    /**
     * 未保存过的 key 返回 ""
     */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the value.
        preferences(context).edit().putString(key, value).apply();
    }
}
