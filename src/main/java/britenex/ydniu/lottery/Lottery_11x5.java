package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 11选5
 */

public class Lottery_11x5 extends BaseActivity {
}
