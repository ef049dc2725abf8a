/*
 * Robolectric tests for the puzzle grid. The first tap on a slot asks for storage, and a grant
 * opens a picker whose result fills the slot. Delete mode clears a tapped slot back to the add
 * placeholder, and done saves a PNG the size of ll_content. A separate test checks that
 * PuzzleDlg's remove button hands its own ImageView to the listener.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.PuzzleActivity;
import com.ja.eoito.dlg.PuzzleDlg;
import com.yy.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class PuzzleActivityTest extends AppTestBase {

    private static boolean showsPicture(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A slot counts as filled when it shows a bitmap that was not created from the add
        // placeholder.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.mipmap.img_puzzle_add;
    }

    @Test
    public void slotsPickDeleteAndSaveTheGrid() throws Exception {
        File red = picture("red.png", 60, 1, 0xffff0000);
        PuzzleActivity puzzle = open(ARouter.getInstance().build("/layout_module/puzzle_activity"));
        ImageView slot = puzzle.findViewById(R.id.img_content5);

        // the first tap asks for storage; the picker opens once it is granted
        slot.performClick();
        // Answers the pending permission request with a grant, which lets the picker open.
        answerPermissions(puzzle, true);
        ShadowActivity.IntentForResult picker = shadowOf(puzzle).getNextStartedActivityForResult();
        // Feeds the picker's result back as a file Uri for the red picture.
        shadowOf(puzzle).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        waitUntil(() -> showsPicture(slot));

        TextView label = puzzle.findViewById(R.id.tv_delete);
        puzzle.findViewById(R.id.ll_delete).performClick();
        // Entering delete mode changes the label, and tapping a filled slot then resets it to the
        // placeholder.
        assertEquals("点击图片删除", label.getText().toString());
        slot.performClick();
        assertEquals(R.mipmap.img_puzzle_add, shadowOf(slot.getDrawable()).getCreatedFromResId());
        // Tapping again leaves delete mode and restores the label.
        puzzle.findViewById(R.id.ll_delete).performClick();
        assertEquals("删除", label.getText().toString());

        slot.performClick();
        // Permission is already granted, so this tap opens the picker directly.
        picker = shadowOf(puzzle).getNextStartedActivityForResult();
        shadowOf(puzzle).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        waitUntil(() -> showsPicture(slot));
        puzzle.findViewById(R.id.tv_done).performClick();
        // drawn and saved on the main thread, within its next turn
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(puzzle.isFinishing());
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        List<File> saved = savedPngs();
        assertEquals(1, saved.size());
        Bitmap grid = BitmapFactory.decodeFile(saved.get(0).getPath());
        android.view.View content = puzzle.findViewById(R.id.ll_content);
        assertEquals(content.getWidth(), grid.getWidth());
        assertEquals(content.getHeight(), grid.getHeight());
        // The picked picture covers the grid's centre, and the point at a sixth of the width and
        // height lies outside it.
        assertEquals(0xffff0000, grid.getPixel(grid.getWidth() / 2, grid.getHeight() / 2));
        assertTrue(grid.getPixel(grid.getWidth() / 6, grid.getHeight() / 6) != 0xffff0000);
    }

    @Test
    public void puzzleDialogHandsItsImageViewToTheListener() {
        PuzzleActivity puzzle = open(ARouter.getInstance().build("/layout_module/puzzle_activity"));
        ImageView slot = puzzle.findViewById(R.id.img_content2);
        ImageView[] removed = new ImageView[1];
        // The listener records whichever view the dialog passes.
        PuzzleDlg dialog = new PuzzleDlg(puzzle, slot, imageView -> removed[0] = imageView);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_remove).performClick();
        // The very slot given to the dialog must come back.
        assertSame(slot, removed[0]);
    }
}
