package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.utils.AppUtil;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests the settings screen. Each test first stores a logged-in state, then opens the screen. The
 * entries open feedback and both terms pages (types 0 and 1), and close finishes the screen.
 * Account cancellation first asks: cancel keeps the login, while confirm logs out, opens login and
 * finishes every open screen. Logout does the same without asking.
 */
public class SettingActivityTest extends AppTestBase {

    private SettingActivity openSettings() {
        // Login is stored first so the logout checks can see it change.
        AppUtil.saveLoginIn(true);
        return open(ARouter.getInstance().build("/app/setting_activity"));
    }

    /**
     * Taps the entry and returns the intent of the screen it starts.
     */
    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        return waitForNextScreen();
    }

    @Test
    public void entriesOpenFeedbackAndTerms() {
        SettingActivity settings = openSettings();
        assertEquals(FeedbackActivity.class.getName(), click(settings, R.id.ll_feedback).getComponent().getClassName());
        Intent user = click(settings, R.id.ll_user);
        assertEquals(TermsActivity.class.getName(), user.getComponent().getClassName());
        // User terms are type 0 and privacy is type 1, as on the login screen.
        assertEquals(0, user.getIntExtra("type", -1));
        assertEquals(1, click(settings, R.id.ll_privance).getIntExtra("type", -1));
        settings.findViewById(R.id.icon_close).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellationAsksThenLogsOutAndClosesEveryScreen() {
        // Home is opened first so the test can check that cancellation also finishes screens other
        // than settings.
        HomeActivity home = open(ARouter.getInstance().build("/app/home_activity"));
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling the dialog keeps the login and the screen.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(AppUtil.getLoginIn());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.ll_cancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(AppUtil.getLoginIn());
        assertEquals(LoginActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutWithoutAsking() {
        SettingActivity settings = openSettings();
        // Logout opens login straight away, with no dialog.
        assertEquals(LoginActivity.class.getName(), click(settings, R.id.ll_login_out).getComponent().getClassName());
        assertFalse(AppUtil.getLoginIn());
        assertTrue(settings.isFinishing());
    }
}
