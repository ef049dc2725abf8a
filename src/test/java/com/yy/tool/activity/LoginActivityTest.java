/*
 * Tests the login screen. The agreement tip, stored as the protocol entity's pactTipTitle, must
 * show two links. The user-agreement link opens the terms screen with type 0 and the other with
 * type 1. Login must refuse until the box is ticked, then store the login, open home and finish.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    /**
     * Agreement text with two bracketed titles, each of which the screen turns into a link.
     */
    private static final String TIP = "我已阅读并同意《用户协议》和《隐私政策》";

    private LoginActivity openLogin() {
        // Stores the tip through the protocol entity so the screen has text to show, without
        // fetching it.
        AppUtil.saveProtocolVo(GsonUtil.GsonToBean("{\"pactTipTitle\":\"" + TIP + "\"}", ArticleVo.class));
        return open(ARouter.getInstance().build("/app/login_activity"));
    }

    @Test
    public void agreementTipLinksOpenTheTerms() {
        LoginActivity login = openLogin();
        Spanned tip = (Spanned) ((android.widget.TextView) login.findViewById(R.id.tvContent)).getText();
        assertEquals(TIP, tip.toString());
        ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String title = tip.subSequence(tip.getSpanStart(link), tip.getSpanEnd(link)).toString();
            // The spans are clicked with a null view, so their onClick must not use the view.
            link.onClick(null);
            Intent terms = waitForNextScreen();
            assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
            assertEquals(title.equals("《用户协议》") ? 0 : 1, terms.getIntExtra("type", -1));
        }
    }

    @Test
    public void loginNeedsTheBoxTicked() {
        LoginActivity login = openLogin();
        // Toasts from opening the screen are cleared, so the next read sees only the login tap's
        // toast.
        ShadowToast.reset();
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.getLoginIn());
        // The refused tap must start no screen.
        assertNull(nextStartedActivity());

        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(AppUtil.getLoginIn());
        assertEquals(HomeActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
