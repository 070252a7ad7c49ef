package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 竞彩篮球
 */

public class Lottery_BasketBall extends BaseActivity {
}
