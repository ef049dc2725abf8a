/*
 * Robolectric tests for the jigsaw screen, opened through ARouter with a green picture. The first
 * test picks each of six frame overlays, adds coloured text, drags it by a known offset and saves
 * a PNG the size of fl_content. The second unmounts storage and checks that a failed save shows
 * 保存失败, hides progress and keeps the screen.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.JigsawActivity;
import com.yy.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class JigsawActivityTest extends AppTestBase {

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal, and x and y are given in the view's own coordinates.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void framesTextAndSave() throws Exception {
        File image = picture("green.png", 60, 1, 0xff00ff00);
        JigsawActivity jigsaw = open(ARouter.getInstance().build("/layout_module/jigsaw_activity")
                .withString("imagePath", image.getPath()));
        ImageView picture = jigsaw.findViewById(R.id.img_content);
        // Waits until the picture has loaded into img_content.
        waitUntil(() -> picture.getDrawable() != null);

        jigsaw.findViewById(R.id.ll_choose_frame).performClick();
        RecyclerView frames = jigsaw.findViewById(R.id.rlv);
        assertEquals(6, frames.getAdapter().getItemCount());
        int[] art = {R.mipmap.img_jigsaw_1, R.mipmap.img_jigsaw_2, R.mipmap.img_jigsaw_3,
                R.mipmap.img_jigsaw_4, R.mipmap.img_jigsaw_5, R.mipmap.img_jigsaw_6};
        ImageView overlay = jigsaw.findViewById(R.id.img_jigsaw);
        for (int i = 0; i < art.length; i++) {
            int position = i;
            // RecyclerView only binds holders near the visible area, so each position is scrolled
            // to and waited for before its click.
            frames.scrollToPosition(position);
            waitUntil(() -> frames.findViewHolderForAdapterPosition(position) != null);
            frames.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_frame).performClick();
            // Each thumbnail sets the overlay to its matching mipmap, checked through the resource
            // the drawable was created from.
            assertEquals(art[i], shadowOf(overlay.getDrawable()).getCreatedFromResId());
        }
        jigsaw.findViewById(R.id.img_frame_confirm).performClick();

        jigsaw.findViewById(R.id.ll_choose_text).performClick();
        ((EditText) jigsaw.findViewById(R.id.edt_content)).setText("你好");
        jigsaw.findViewById(R.id.fl_color2).performClick();
        TextView text = jigsaw.findViewById(R.id.tv_content);
        assertEquals("你好", text.getText().toString());
        // fl_color2 colours the text 0xffff6666, and the text mirrors the input as it is typed.
        assertEquals(0xffff6666, text.getCurrentTextColor());
        jigsaw.findViewById(R.id.tv_text_confirm).performClick();
        // Waits for layout so that the text has a real position before it is dragged.
        waitUntil(() -> text.getWidth() > 0);
        float x = text.getX();
        float y = text.getY();
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        touch(text, MotionEvent.ACTION_MOVE, 25, 15);
        // Down at (5, 5) and a move to (25, 15) make a delta of (20, 10), so the view must shift
        // by exactly that.
        assertEquals(x + 20, text.getX(), 0.01);
        assertEquals(y + 10, text.getY(), 0.01);

        jigsaw.findViewById(R.id.tv_done).performClick();
        // Polls until the save has closed the screen.
        waitUntil(jigsaw::isFinishing);
        List<File> saved = savedPngs();
        assertEquals(1, saved.size());
        Bitmap shot = BitmapFactory.decodeFile(saved.get(0).getPath());
        View content = jigsaw.findViewById(R.id.fl_content);
        assertEquals(content.getWidth(), shot.getWidth());
        assertEquals(content.getHeight(), shot.getHeight());
        // y 30 at the centre column falls on the green picture.
        assertEquals(0xff00ff00, shot.getPixel(shot.getWidth() / 2, 30));
    }

    @Test
    public void aFailedSaveIsShownAndTheScreenStays() throws Exception {
        File image = picture("green.png", 60, 1, 0xff00ff00);
        JigsawActivity jigsaw = open(ARouter.getInstance().build("/layout_module/jigsaw_activity")
                .withString("imagePath", image.getPath()));
        // Waits until fl_content is laid out, so the save has something to capture.
        waitUntil(() -> jigsaw.findViewById(R.id.fl_content).getWidth() > 0);
        // Unmounted storage makes the save fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        jigsaw.findViewById(R.id.tv_done).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(jigsaw.isFinishing());
        assertEquals(View.GONE, jigsaw.findViewById(R.id.progress).getVisibility());
        assertTrue(savedPngs().isEmpty());
    }
}
