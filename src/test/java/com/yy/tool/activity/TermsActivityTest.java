/*
 * Checks that the terms screen, opened through its ARouter route, shows the user agreement when
 * the type extra is absent or 0 and the privacy policy when it is 1. Each case checks the title
 * and the HTML handed to the web view. It also checks that the back button finishes the screen.
 * openTerms saves both protocol texts before every open, so the HTML the screen shows comes from
 * what was saved.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;

import org.junit.Test;

public class TermsActivityTest extends AppTestBase {

    private static TermsActivity openTerms(Postcard postcard) {
        // The JSON is parsed into an ArticleVo and stored again on every call. Each opened screen
        // therefore finds both texts, whatever earlier tests left behind.
        AppUtil.saveProtocolVo(GsonUtil.GsonToBean(
                "{\"userProtocol\":\"<p>user #1, 100%</p>\",\"secrecyProtocol\":\"<p>privacy</p>\"}", ArticleVo.class));
        return open(postcard);
    }

    private static void assertShows(TermsActivity terms, String title, String html) {
        assertEquals(title, ((TextView) terms.findViewById(R.id.title)).getText().toString());
        // the page gets the HTML whole, '#' and '%' included
        assertEquals(html, shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void showsTheAgreementOrThePolicyByType() {
        assertShows(openTerms(ARouter.getInstance().build("/app/terms_activity")), "用户协议", "<p>user #1, 100%</p>");
        assertShows(openTerms(ARouter.getInstance().build("/app/terms_activity").withInt("type", 0)), "用户协议", "<p>user #1, 100%</p>");
        TermsActivity privacy = openTerms(ARouter.getInstance().build("/app/terms_activity").withInt("type", 1));
        assertShows(privacy, "隐私政策", "<p>privacy</p>");
        // Only the last screen is checked for back. Clicking it must put the activity into the
        // finishing state.
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
