package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 双色球
 */

public class Lottery_Ssq extends BaseActivity {
}
