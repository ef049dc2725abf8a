package com.yy.tool;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.yy.base.Constant;
import com.yy.base.net.BaseRetrofit;
import com.yy.host.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Points the app's CDN addresses at the stub server on this machine and mounts external storage,
 * as a device has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @Before
    public void pointAtStubServer() throws IOException {
        if (server == null) {
            server = StubServer.start();
        }
        Constant.PROXY_SERVER_PROTOCOL = server.url("/cdn/protocol.jpg");
        Constant.PROXY_SERVER_URL1 = server.url("/cdn/url1.jpg");
        Constant.PROXY_SERVER_URL2 = server.url("/cdn/url2.jpg");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a new process has no API client yet
        BaseRetrofit.getInstance().destroyApi();
    }

    /** Runs the main loop until the condition holds; background work gets up to 20 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An address on this machine where nothing answers. */
    protected static String deadUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/api/";
        }
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Navigates the route and opens the screen it starts. */
    protected static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return start(waitForNextScreen());
    }

    /** Waits until the app starts a screen and returns its intent. */
    protected static Intent waitForNextScreen() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }
}
