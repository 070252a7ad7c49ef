package britenex.ydniu.lottery;

import britenex.ydniu.BaseActivity;

/**
 * 福彩3D、排列三
 */

public class Lottery_Fc3d_Pl3 extends BaseActivity {
}
