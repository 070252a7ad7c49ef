package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 大乐透
 */

public class Lottery_Dlt extends BaseActivity {
}
