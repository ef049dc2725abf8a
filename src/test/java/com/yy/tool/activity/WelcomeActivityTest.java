/*
 * Drives the welcome screen through its launch paths under Robolectric: the first-launch consent
 * dialog, agreeing or refusing, later launches with a stored API URL, falling back between config
 * URLs, and fetch failures. Every test starts the activity and then waits on state that the launch
 * changes later: a dialog appearing, the stored unique id turning non-zero, the next activity
 * being started, or a toast. server, waitUntil, waitForNextScreen, nextStartedActivity and deadUrl
 * are inherited.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import com.yy.base.Constant;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WelcomeActivityTest extends AppTestBase {

    /**
     * Robolectric's record of dialogs is cleared first, so a dialog left by an earlier launch in
     * the same test cannot satisfy the wait. setup() drives the activity to resumed.
     */
    private static AlertDialog launchAndWaitForDialog() {
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static long uniqueId() {
        // The tests treat 0 as not yet written. Waiting for a non-zero value therefore waits until
        // an agreed launch has stored its id.
        return SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
    }

    /** Launches, waits until the next screen is started and returns its class name. */
    private static String launchAndWaitForNextScreen() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return waitForNextScreen().getComponent().getClassName();
    }

    @Test
    public void firstLaunchAgreeLoadsDataAndOpensLogin() {
        AlertDialog dialog = launchAndWaitForDialog();
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.contentTv)).getText().toString().contains("《隐私政策》"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.confirmTv)).getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.dismissTv)).getText().toString());

        dialog.findViewById(R.id.confirmTv).performClick();
        // Agreeing clears the first-launch flag and stores the API URL taken from the mock server.
        // With no saved login it opens LoginActivity.
        waitUntil(() -> uniqueId() != 0);
        assertFalse(AppUtil.isFirst());
        assertEquals(server.url("/api/"), UrlValueUtils.getApiUrl());
        assertEquals(LoginActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void refusingClosesTheDialogAndTheNextLaunchAsksAgain() {
        AlertDialog dialog = launchAndWaitForDialog();
        dialog.findViewById(R.id.dismissTv).performClick();
        waitUntil(() -> !dialog.isShowing());
        // Refusing stores nothing: the first-launch flag stays set, no screen is started and the
        // API URL stays empty, so the next launch asks again.
        assertTrue(AppUtil.isFirst());
        assertNull(nextStartedActivity());
        assertEquals("", UrlValueUtils.getApiUrl());

        assertTrue(launchAndWaitForDialog().isShowing());
    }

    @Test
    public void laterLaunchUsesTheStoredUrlSendsTheIdBackAndOpensHome() {
        // A first, agreed launch stores the id and the URL. Saving a login then makes the second
        // launch go to HomeActivity instead of LoginActivity.
        launchAndWaitForDialog().findViewById(R.id.confirmTv).performClick();
        waitUntil(() -> uniqueId() != 0);
        long firstId = uniqueId();
        waitForNextScreen();
        AppUtil.saveLoginIn(true);
        // only the stored URL can answer now
        Constant.PROXY_SERVER_URL1 = server.url("/cdn/missing1.jpg");
        Constant.PROXY_SERVER_URL2 = server.url("/cdn/missing2.jpg");
        // Cleared so the null check below proves that the second launch shows no consent dialog.
        ShadowAlertDialog.reset();

        assertEquals(HomeActivity.class.getName(), launchAndWaitForNextScreen());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The second launch keeps the id stored by the first rather than writing a new one.
        assertEquals(firstId, uniqueId());
    }

    @Test
    public void configFromUrl2WhenUrl1AnswersSomethingElse() {
        // Only URL1 is redirected to a missing path. The API URL still ends up as
        // server.url("/api/"), so the config came through the other URL.
        Constant.PROXY_SERVER_URL1 = server.url("/cdn/missing.jpg");
        launchAndWaitForDialog().findViewById(R.id.confirmTv).performClick();
        waitUntil(() -> uniqueId() != 0);
        assertEquals(server.url("/api/"), UrlValueUtils.getApiUrl());
    }

    @Test
    public void storedUrlThatNoLongerAnswersIsResolvedAgain() throws Exception {
        // Skips the consent dialog and stores a URL that does not answer. The launch must resolve
        // the URL again, store an id, and open LoginActivity.
        AppUtil.setFirst(false);
        UrlValueUtils.setApiUrl(deadUrl());
        assertEquals(LoginActivity.class.getName(), launchAndWaitForNextScreen());
        assertEquals(server.url("/api/"), UrlValueUtils.getApiUrl());
        assertTrue(uniqueId() != 0);
    }

    @Test
    public void aProtocolOrConfigThatCannotBeFetchedIsShown() throws Exception {
        AppUtil.setFirst(false);
        // A protocol that cannot be fetched ends the launch in the network-failure toast and
        // leaves the API URL empty.
        Constant.PROXY_SERVER_PROTOCOL = server.url("/cdn/missing.jpg");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> "网络连接失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UrlValueUtils.getApiUrl());

        // both config URLs refuse every attempt
        ShadowToast.reset();
        Constant.PROXY_SERVER_PROTOCOL = server.url("/cdn/protocol.jpg");
        Constant.PROXY_SERVER_URL1 = deadUrl();
        Constant.PROXY_SERVER_URL2 = deadUrl();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> "网络连接失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        // With the protocol reachable but both config URLs dead, the same toast appears and no
        // next screen is started.
        assertNull(nextStartedActivity());
    }
}
