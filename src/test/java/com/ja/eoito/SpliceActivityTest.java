/*
 * Tests the splice screen with Robolectric. Each test opens the screen through its route with a
 * 90-pixel PNG split into a 3 by 3 grid of colours. It waits until the image view shows the middle
 * block's colour, then taps the controls. One test checks that the nine-grid split saves nine
 * tiles, each showing its own block. The other checks the four-grid layout, the shape backgrounds
 * and the filters, and that revert clears them all so that done saves one full-size picture.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.SpliceActivity;
import com.ja.eoito.utils.ScreenUtil;
import com.yy.tool.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.util.List;

public class SpliceActivityTest extends AppTestBase {
    /**
     * Nine opaque colours, one per block, row by row. Index 4 is the centre block.
     */
    private static final int[] COLORS = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00, 0xff3366cc,
            0xff00ffff, 0xffff00ff, 0xff808080, 0xff000000};

    /**
     * With rows 3 and nine colours, the picture has three blocks per row. The pixel (45,45) falls
     * in block (45*3/90)*3 + 45*3/90 = 1*3+1 = 4.
     */
    private SpliceActivity openSplice() throws Exception {
        File image = picture("nine.png", 90, 3, COLORS);
        SpliceActivity splice = open(ARouter.getInstance().build("/layout_module/splice_activity")
                .withString("imagePath", image.getPath()));
        // The picture loads after the screen opens. Until then the view shows no bitmap and
        // centerPixel returns 0, so this loop also waits for the load.
        waitUntil(() -> centerPixel(splice) == COLORS[4]);
        return splice;
    }

    private static int centerPixel(SpliceActivity splice) {
        return centerPixel((ImageView) splice.findViewById(R.id.img_content));
    }

    private static void click(SpliceActivity splice, int id) {
        splice.findViewById(id).performClick();
    }

    @Test
    public void nineGridSavesNineTilesEachOfItsPart() throws Exception {
        SpliceActivity splice = openSplice();
        android.view.View content = splice.findViewById(R.id.fl_content);
        // The content frame is a square as wide as the screen, and the expected tile sizes below
        // are derived from it.
        assertEquals(ScreenUtil.getScreenWidth(splice), content.getWidth());
        assertEquals(content.getWidth(), content.getHeight());

        click(splice, R.id.tv_nine);
        RecyclerView grid = splice.findViewById(R.id.rlv);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        click(splice, R.id.tv_done);
        // Saving is not finished at the tap, so the main loop runs until the screen closes.
        waitUntil(splice::isFinishing);
        // savedPngs sorts the files by name, so tile i matches block i only if the saved names
        // sort row by row.
        List<File> tiles = savedPngs();
        assertEquals(9, tiles.size());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(tiles.get(i).getPath());
            // Integer division, so a 480-pixel frame gives 160-pixel tiles.
            assertEquals(content.getWidth() / 3, tile.getWidth());
            assertEquals(content.getHeight() / 3, tile.getHeight());
            assertEquals(COLORS[i], tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
        }
    }

    @Test
    public void shapesAndFiltersApplyAndRevertRemovesThemAll() throws Exception {
        SpliceActivity splice = openSplice();
        click(splice, R.id.tv_four);
        RecyclerView grid = splice.findViewById(R.id.rlv);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        int[] shapes = {R.id.label_shape1, R.id.label_shape2, R.id.label_shape3, R.id.label_shape4, R.id.label_shape5};
        int[] shapeArt = {R.mipmap.img_splice_shape1, R.mipmap.img_splice_shape2, R.mipmap.img_splice_shape3,
                R.mipmap.img_splice_shape4, R.mipmap.img_splice_shape5};
        // Each shape label must set the splice overlay's background to the mipmap at the same
        // index.
        for (int i = 0; i < shapes.length; i++) {
            click(splice, shapes[i]);
            assertEquals(shapeArt[i], shadowOf(splice.findViewById(R.id.view_splice).getBackground()).getCreatedFromResId());
        }

        click(splice, R.id.ll_filter);
        // Pairs of a filter label and the centre pixel expected after it. The first filter expects
        // the unfiltered centre colour COLORS[4].
        int[][] filters = {{R.id.label_filter1, COLORS[4]}, {R.id.label_filter2, 0xff626262},
                {R.id.label_filter3, 0xff897a5f}, {R.id.label_filter4, 0xffcc9933}};
        for (int[] filter : filters) {
            // The old drawable is kept because the first filter's colour equals the starting
            // colour, so the centre pixel alone could not show that the filter ran.
            Object before = ((ImageView) splice.findViewById(R.id.img_content)).getDrawable();
            click(splice, filter[0]);
            waitUntil(() -> ((ImageView) splice.findViewById(R.id.img_content)).getDrawable() != before
                    && centerPixel(splice) == filter[1]);
        }

        // Revert drops the grid adapter and the shape background, and brings back the original
        // picture.
        click(splice, R.id.ll_revert);
        assertNull(grid.getAdapter());
        assertNull(splice.findViewById(R.id.view_splice).getBackground());
        waitUntil(() -> centerPixel(splice) == COLORS[4]);
        click(splice, R.id.tv_done);
        waitUntil(splice::isFinishing);
        List<File> saved = savedPngs();
        // With no grid, done saves a single picture as wide as the content frame.
        assertEquals(1, saved.size());
        assertEquals(splice.findViewById(R.id.fl_content).getWidth(), BitmapFactory.decodeFile(saved.get(0).getPath()).getWidth());
    }
}
