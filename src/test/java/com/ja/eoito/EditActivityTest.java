/*
 * Robolectric tests for the edit screen, opened through ARouter with a blue picture file. One test
 * edits the text, colour and size, then checks the saved PNG. Another checks that done first asks
 * for storage, that a grant with unmounted storage fails visibly, and that a later save works. A
 * third checks that the data-binding mapper names its variables.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.EditActivity;
import com.yy.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class EditActivityTest extends AppTestBase {
    /**
     * Both storage permissions, granted up front in the first test and passed as the permission
     * result in the second.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static EditActivity openEdit() throws Exception {
        File image = picture("blue.png", 60, 1, 0xff0000ff);
        // The route path and the "imagePath" extra must match what EditActivity is registered and
        // injected with.
        return open(ARouter.getInstance().build("/layout_module/edit_activity").withString("imagePath", image.getPath()));
    }

    private static void clickTimes(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    @Test
    public void textColourAndSizeThenSave() throws Exception {
        // Granted before opening, so done saves without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        EditActivity edit = openEdit();
        TextView text = edit.findViewById(R.id.tv_content);

        // Opening the text panel copies the current text into the input field.
        edit.findViewById(R.id.fl_typeface).performClick();
        EditText input = edit.findViewById(R.id.edt_content);
        assertEquals(text.getText().toString(), input.getText().toString());
        input.setText("周末快乐");
        edit.findViewById(R.id.tv_add).performClick();
        assertEquals("周末快乐", text.getText().toString());
        // Adding the text hides the input panel.
        assertEquals(View.GONE, edit.findViewById(R.id.ll_content).getVisibility());

        edit.findViewById(R.id.fl_color).performClick();
        edit.findViewById(R.id.fl_color3).performClick();
        // -19610 is 0xffffb366 read as a signed int.
        assertEquals(-19610, text.getCurrentTextColor());

        edit.findViewById(R.id.fl_align).performClick();
        // Seven taps are more than enough to reach the floor of 10, so the last tap raises the
        // minimum-size toast; 41 taps up likewise hit the cap of 50.
        clickTimes(edit.findViewById(R.id.tv_reduce), 7);
        assertEquals(10, text.getTextSize(), 0.01);
        assertEquals("当前是最小字号", ShadowToast.getTextOfLatestToast());
        clickTimes(edit.findViewById(R.id.tv_plus), 41);
        assertEquals(50, text.getTextSize(), 0.01);
        assertEquals("当前是最大字号", ShadowToast.getTextOfLatestToast());

        // Waits for the picture to appear in img_content so that the save captures it rather than
        // an empty view.
        waitUntil(() -> centerPixel((ImageView) edit.findViewById(R.id.img_content)) == 0xff0000ff);
        edit.findViewById(R.id.tv_done).performClick();
        // The progress view shows at once, before the save itself runs.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.progress).getVisibility());
        // drawn and saved on the main thread, within its next turn
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertEquals(1, savedPngs().size());
        Bitmap saved = BitmapFactory.decodeFile(savedPngs().get(0).getPath());
        // The PNG is as wide as fl_content, and pixel (3, 3) comes from the blue picture.
        assertEquals(edit.findViewById(R.id.fl_content).getWidth(), saved.getWidth());
        assertEquals(0xff0000ff, saved.getPixel(3, 3));
    }

    @Test
    public void doneAsksForStorageThenSavesAndAFailedSaveKeepsTheScreen() throws Exception {
        EditActivity edit = openEdit();
        waitUntil(() -> centerPixel((ImageView) edit.findViewById(R.id.img_content)) == 0xff0000ff);
        edit.findViewById(R.id.tv_done).performClick();
        // Without permission, done requests it with code 2 and writes nothing yet.
        assertEquals(2, shadowOf(edit).getLastRequestedPermission().requestCode);
        assertTrue(savedPngs().isEmpty());

        // granted, but nowhere to write: the save is tried, fails and says so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // The grant is delivered straight to the activity's callback.
        edit.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // A failed save hides the progress view and leaves the screen open.
        assertEquals(View.GONE, edit.findViewById(R.id.progress).getVisibility());
        assertTrue(savedPngs().isEmpty());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A real grant, so the next tap saves without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        edit.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertEquals(1, savedPngs().size());
    }

    @Test
    public void mapperNamesEachVariableByItsBrId() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The mapper turns each BR id back into its variable name.
        assertEquals("editHandler", mapper.convertBrIdToString(BR.editHandler));
        assertEquals("spliceHandler", mapper.convertBrIdToString(BR.spliceHandler));
    }
}
