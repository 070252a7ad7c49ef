/*
 * Decides whether a lottery entry is blocked by checking the cached Home.lotsList, and if it is,
 * opens the expert news page instead.
 */
package britenex.ydniu.entity;

import android.app.Activity;
import android.content.Intent;

import britenex.ydniu.fragment.Home;
import britenex.ydniu.news.ExpertsRecommendActivity;

/**
 * 彩种停售时的处理
 */

public class AppVersionBean {

    /**
     * 彩种停售时打开资讯页面代替彩种页面
     *
     * @return true 已停售并打开了资讯页面
     */
    public static boolean isStartNewsMain(Activity activity, int lotId) {
        // The first entry with this id that is not in sale wins; an id absent from the list counts
        // as on sale and returns false.
        for (Lots lots : Home.lotsList) {
            if (lots.getId() == lotId && !lots.isInSale()) {
                activity.startActivity(new Intent(activity, ExpertsRecommendActivity.class));
                return true;
            }
        }
        return false;
    }
}
