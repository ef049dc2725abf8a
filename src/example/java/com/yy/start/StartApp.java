/*
 * Boots the app under Robolectric with its three proxy URLs pointed at paths on a StubServer and
 * starts the launcher activity found through the package manager. It then polls for up to 15
 * seconds, idling the main looper and starting each activity the app launches, until a dialog is
 * showing. It prints the last screen and its visible texts, draws the screen and any showing
 * dialog into one bitmap, and writes it to target/start-screen.png. start runs each activity
 * through its lifecycle; texts walks a view tree.
 */
package com.yy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.base.Constant;
import com.yy.host.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Robolectric hosts it, against the stub server: launches the manifest's
 * launcher activity, follows the screens it opens while the main loop and the network run, then
 * prints the screen that shows with its texts and saves target/start-screen.png.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before any activity starts, so code that reads these Constant fields sees the server
        // paths from the first screen on.
        Constant.PROXY_SERVER_PROTOCOL = server.url("/cdn/protocol.jpg");
        Constant.PROXY_SERVER_URL1 = server.url("/cdn/url1.jpg");
        Constant.PROXY_SERVER_URL2 = server.url("/cdn/url2.jpg");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if no launcher activity is declared; with several, the first match is
        // used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // Making the intent explicit lets start load the class from the component name.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity screen = start(launch);
        Dialog dialog = null;
        // After 15 s the loop ends even if no dialog appears; screen is then the last activity
        // started.
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            // One started intent is taken per pass, so a chain of launches advances one activity
            // every 50 ms.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
            }
            // The latest dialog may already be dismissed, so isShowing decides whether to stop.
            dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                break;
            }
        }
        // A last idle runs work posted by the final screen before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        System.out.println("屏幕: " + screen.getClass().getSimpleName() + " " + texts(root));
        // createBitmap throws if the decor view has zero width or height.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("弹窗: " + texts(dialogRoot));
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080×1920 screen and an 800×600 dialog give an offset of (140,
            // 660).
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File file = new File("target/start-screen.png");
        // Throws if the target directory does not exist under the working directory.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图: " + file.getAbsolutePath());
        server.stop();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, and that class must extend Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts and resumes the activity and makes its window visible, so views
        // are laid out before drawing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first in child order; a hidden parent hides its whole subtree.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // EditText and Button are TextViews too, so their text is listed; empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
