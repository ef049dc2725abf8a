/*
 * Opens the feedback screen with the API pointed at the stub. Committing empty text must give a
 * toast and keep the screen open. Typed text must be sent, close the screen with a thanks toast,
 * and add exactly one entry to the stub.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.net.UrlValueUtils;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends AppTestBase {

    @Test
    public void emptyTextIsRefusedAndTextIsSent() {
        UrlValueUtils.setApiUrl(server.url("/api/"));
        FeedbackActivity feedback = open(ARouter.getInstance().build("/app/feed_back"));
        // The stub server is shared across tests, so the test counts from the current size.
        int kept = server.feedback.size();
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edt_content)).setText("希望增加更多相框");
        feedback.findViewById(R.id.tv_commit).performClick();
        // The submit goes over the network, so the main loop runs until the screen closes.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(kept + 1, server.feedback.size());
        assertTrue(server.feedback.contains("希望增加更多相框"));
    }
}
