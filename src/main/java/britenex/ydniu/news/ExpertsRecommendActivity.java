package britenex.ydniu.news;

import britenex.ydniu.BaseActivity;

/**
 * 专家推荐
 */

public class ExpertsRecommendActivity extends BaseActivity {
}
