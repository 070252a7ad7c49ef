/*
 * Feeds the banner one image view per position, cycling through the shared Home.imageInfoList so
 * that ViewFlow can keep advancing without an end.
 */
package britenex.ydniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import britenex.ydniu.entity.ImageInfo;
import britenex.ydniu.fragment.Home;

import com.squareup.picasso.Picasso;

/**
 * 轮播图片适配器，循环显示 Home.imageInfoList
 */

public class BannerAdapter extends BaseAdapter {
    private final Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A huge count lets positions keep growing with no wrap-around, while an empty list gives
        // 0, so ViewFlow adds no view.
        return Home.imageInfoList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ImageInfo getItem(int position) {
        // Maps any position onto the list: with 2 images, position 5 gives index 1.
        return Home.imageInfoList.get(position % Home.imageInfoList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new view on each call and ignores convertView; Picasso fills it asynchronously
        // from the URL.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(context).load(getItem(position).getUrl()).into(imageView);
        return imageView;
    }
}
