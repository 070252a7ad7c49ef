package britenex.ydniu.numerous;

import britenex.ydniu.BaseActivity;

/**
 * 跟单
 */

public class CopyList extends BaseActivity {
}
