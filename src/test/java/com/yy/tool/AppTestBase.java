package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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

    /** Writes a PNG whose rows x cols blocks have the given colours, row by row. */
    protected static File picture(String name, int size, int rows, int... colors) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, colors[(y * rows / size) * (colors.length / rows) + x * (colors.length / rows) / size]);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The centre pixel of the picture an image view shows, 0 while it shows none. */
    protected static int centerPixel(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The PNG files saved under external storage, oldest first. */
    protected static List<File> savedPngs() {
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        list.sort(Comparator.comparing(File::getName));
        return list;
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

    /** The user answers the permission dialog that the screen asked the system for last. */
    protected static void answerPermissions(Activity activity, boolean grant) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Waits until the app starts a screen and returns its intent. */
    protected static Intent waitForNextScreen() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }
}
