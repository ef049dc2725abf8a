/*
 * Tests the home screen's entries. With storage granted, they check which screen each entry opens
 * and what path it passes, after answering the file picker where one appears. Without the grant,
 * the picker waits for the permission answer: a denial shows a toast and opens no picker, and a
 * later grant opens it.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.PuzzleActivity;
import com.ja.eoito.activity.SpliceActivity;
import com.yy.tool.AppTestBase;
import com.yy.tool.R;
import com.yy.yy_edit_video.activity.TransformGifActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestBase {

    /**
     * Granting both storage permissions first lets the entries open their pickers without a
     * permission request.
     */
    private HomeActivity openHome(boolean storageGranted) {
        if (storageGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        HomeActivity home = open(ARouter.getInstance().build("/app/home_activity"));
        // Start-up intents are cleared so that the reads below see only what taps started.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Taps the entry, answers the picker with the file and returns the screen that opens. */
    private static Intent pick(HomeActivity home, int entry, String expectedType, String path) {
        home.findViewById(entry).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(expectedType, picker.intent.getType());
        // The picker's answer is a file URI. The opened screen gets the plain path as an extra.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new java.io.File(path))));
        return waitForNextScreen();
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomeActivity home = openHome(true);
        home.findViewById(R.id.ll_puzzle).performClick();
        // Puzzle and settings open directly, with no picker.
        assertEquals(PuzzleActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
        home.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingActivity.class.getName(), waitForNextScreen().getComponent().getClassName());

        Intent splice = pick(home, R.id.ll_splicing, "*/*", "/sdcard/a.jpg");
        assertEquals(SpliceActivity.class.getName(), splice.getComponent().getClassName());
        assertEquals("/sdcard/a.jpg", splice.getStringExtra("imagePath"));
        Intent jigsaw = pick(home, R.id.ll_pip, "*/*", "/sdcard/b.png");
        assertEquals(JigsawActivity.class.getName(), jigsaw.getComponent().getClassName());
        assertEquals("/sdcard/b.png", jigsaw.getStringExtra("imagePath"));
        Intent gif = pick(home, R.id.ll_gif, "video/mp4", "/sdcard/c.mp4");
        assertEquals(TransformGifActivity.class.getName(), gif.getComponent().getClassName());
        assertEquals("/sdcard/c.mp4", gif.getStringExtra("videoPath"));
    }

    @Test
    public void thePickerWaitsForTheStoragePermission() {
        // No permissions are granted, so the tap must raise the system request instead of a
        // picker.
        HomeActivity home = openHome(false);
        home.findViewById(R.id.ll_splicing).performClick();
        // the system's permission request, and nothing said before the user answers
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).peekNextStartedActivityForResult().intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertNull(ShadowToast.getTextOfLatestToast());
        // After a denial, no picker is left to answer and a toast tells the user to grant access
        // by hand.
        answerPermissions(home, false);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());

        // A second tap asks again, and granting this time opens the content picker.
        home.findViewById(R.id.ll_splicing).performClick();
        answerPermissions(home, true);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }
}
