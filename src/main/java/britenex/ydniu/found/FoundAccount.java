package britenex.ydniu.found;

import britenex.ydniu.BaseActivity;

/**
 * 找回账号
 */

public class FoundAccount extends BaseActivity {
}
