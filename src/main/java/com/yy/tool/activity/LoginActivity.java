/*
 * Shows the agreement screen that stands in for sign-in. Logging in requires only the consent
 * checkbox, and it then stores a logged-in flag that the welcome and settings screens read.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityLoginBinding;
import com.yy.tool.utils.ContentParse;

@Route(path = "/app/login_activity")
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());
        // The read-the-terms reminder appears every time this screen is created, even before any
        // click.
        showToast(getString(R.string.pleaseRedUP));

        ArticleVo protocolVo = AppUtil.getProtocolVo();
        // The tip title is turned into rich text. LinkMovementMethod then makes its link spans
        // respond to taps instead of showing as plain text.
        loginBinding.tvContent.setText(ContentParse.getRichText(this,protocolVo.getPactTipTitle()));
        loginBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance() );
    }

    public class LoginHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loginBtn:
                    // Without the tick, the same reminder toast is shown and nothing is saved.
                    if (!loginBinding.checkbox.isChecked()) {
                        showToast(getString(R.string.pleaseRedUP));
                        return;
                    }
                    AppUtil.saveLoginIn(true);
                    ARouter.getInstance().build("/app/home_activity").navigation();
                    // Finishing removes this screen from the back stack, so Back from home does
                    // not return here.
                    finish();
                    break;
            }
        }


    }

}
