package britenex.ydniu.found;

import britenex.ydniu.BaseActivity;

/**
 * 找回密码：验证姓名
 */

public class Found_VerifyName extends BaseActivity {
}
