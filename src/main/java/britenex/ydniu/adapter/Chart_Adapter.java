/*
 * Lists chart entry names as centred text cells, and the type given at construction decides which
 * string array backs the list.
 */
package britenex.ydniu.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import britenex.ydniu.R;

/**
 * 走势图入口适配器，1001 为11选5
 */

public class Chart_Adapter extends BaseAdapter {
    private final Context context;
    private final String[] names;

    public Chart_Adapter(Context context, int type) {
        this.context = context;
        // Only type 1001 loads chart_11x5, and any other type gives an empty array, so the grid
        // shows no cells.
        names = type == 1001 ? context.getResources().getStringArray(R.array.chart_11x5) : new String[0];
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public String getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Padding is in pixels, and a fresh TextView is built per call, so convertView is never
        // reused.
        textView.setPadding(0, 24, 0, 24);
        textView.setText(getItem(position));
        return textView;
    }
}
