/*
 * Settings screen whose click handler routes to feedback, the two terms pages, account
 * cancellation and logout. Cancellation and logout both end the session the same way. They clear
 * the stored login flag, open the login route, and then clear the activity stack kept by
 * ActivityStackUtil.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivitySettingBinding;
import com.yy.tool.dialog.CancellationDlg;

@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
    }

    public class SettingHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.icon_close:
                    finish();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation();
                    break;
                case R.id.ll_cancellation:
                    // Cancellation takes effect only when the dialog's confirm callback runs.
                    // Dismissing the dialog leaves the session and the screens as they are.
                    new CancellationDlg(SettingActivity.this, new CancellationDlg.OnClickListener() {
                        @Override
                        public void confirm() {
                            AppUtil.saveLoginIn(false);
                            ARouter.getInstance().build("/app/login_activity").navigation();
                            ActivityStackUtil.getInstance().removeALLActivity();
                        }
                    }).show();
                    break;
                case R.id.ll_user:
                    // Both terms entries open the same route and differ only in the `type` extra.
                    // TermsActivity reads that extra to choose between the title and text of the
                    // agreement and of the privacy policy.
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_AGREEMENT).navigation();
                    break;
                case R.id.ll_privance:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_PRIVACY).navigation();
                    break;
                case R.id.ll_login_out:
                    // Logout does the same three steps as a confirmed cancellation, but with no
                    // prompt.
                    AppUtil.saveLoginIn(false);
                    ARouter.getInstance().build("/app/login_activity").navigation();
                    ActivityStackUtil.getInstance().removeALLActivity();
                    break;
            }
        }
    }

}
