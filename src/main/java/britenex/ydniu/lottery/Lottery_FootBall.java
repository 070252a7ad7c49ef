package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 竞彩足球
 */

public class Lottery_FootBall extends BaseActivity {
}
