/*
 * Shows the Home fragment as the activity's full content.
 */
package britenex.ydniu;

import android.os.Bundle;

import britenex.ydniu.fragment.Home;

/**
 * 启动页面，显示主界面
 */

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state already holds Home, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Home()).commit();
        }
    }
}
