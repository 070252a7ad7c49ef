package britenex.ydniu.matchLive;

import britenex.ydniu.BaseActivity;

/**
 * 比分直播
 */

public class LiveScore extends BaseActivity {
}
