package britenex.ydniu.talk;

import britenex.ydniu.BaseActivity;

/**
 * 聊天室
 */

public class TalkPage extends BaseActivity {
}
