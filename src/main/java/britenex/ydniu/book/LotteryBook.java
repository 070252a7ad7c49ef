package britenex.ydniu.book;

import britenex.ydniu.BaseActivity;

/**
 * 彩票宝典
 */

public class LotteryBook extends BaseActivity {
}
