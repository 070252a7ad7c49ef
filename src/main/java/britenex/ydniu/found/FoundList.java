/*
 * Activity offering two recovery choices: it sets the header text, then on a tap either closes
 * itself or opens Found_VerifyName or FoundAccount.
 */
package britenex.ydniu.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import britenex.ydniu.BaseActivity;
import britenex.ydniu.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 忘记密码的的选择页面
 */

public class FoundList extends BaseActivity {

    @Bind(R.id.top_back_text)
    TextView topBackText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_list);
        // Binding must follow setContentView, since topBackText is looked up in that layout and is
        // used on the next line.
        ButterKnife.bind(this);
        topBackText.setText(getString(R.string.found_Account_Pwd));
    }

    @OnClick({R.id.top_ll_back, R.id.find_pwd,R.id.find_account})
    public void onClick(View view) {
        // The back row finishes this screen; the other two start a new screen on top and leave
        // this one on the stack.
        switch (view.getId()){
            case R.id.top_ll_back://返回按钮
                finish();
                break;
            case R.id.find_pwd:
                startActivity(new Intent(this,Found_VerifyName.class));
                break;
            case R.id.find_account:
                startActivity(new Intent(this,FoundAccount.class));
                break;
        }
    }
}
