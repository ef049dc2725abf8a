/*
 * Checks each image filter on small single-colour bitmaps by reading the centre pixel. Gray,
 * invert and old are pinned to exact colours, including the clipping of old at 255. Oil is checked
 * to replace a lone bright pixel with the surrounding brightness.
 */
package com.ja.eoito;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.ja.eoito.filter.GrayFilter;
import com.ja.eoito.filter.InvertFilter;
import com.ja.eoito.filter.OilFilter;
import com.ja.eoito.filter.OldFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    private static Bitmap filled(int color) {
        // 5×5 gives centre (2, 2) a full neighbourhood on every side.
        Bitmap bitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void grayInvertAndOldComputeEachPixel() {
        assertEquals(0xff626262, GrayFilter.changeToGray(filled(0xff3366cc)).getPixel(2, 2));
        // Invert subtracts each channel from 255: 0x33, 0x66 and 0xcc become 0xcc, 0x99 and 0x33.
        assertEquals(0xffcc9933, InvertFilter.chageToInvert(filled(0xff3366cc)).getPixel(2, 2));
        assertEquals(0xff897a5f, OldFilter.changeToOld(filled(0xff3366cc)).getPixel(2, 2));
        // sums above 255 are cut to 255
        assertEquals(0xffffffee, OldFilter.changeToOld(filled(0xffffffff)).getPixel(2, 2));
    }

    @Test
    public void oilTakesTheMostFrequentBrightnessAround() {
        // One bright centre pixel among dark ones; both the centre and corner (0, 0) come out
        // dark.
        Bitmap bitmap = filled(0xff202020);
        bitmap.setPixel(2, 2, 0xffe0e0e0);
        Bitmap oil = OilFilter.changeToOil(bitmap);
        assertEquals(0xff202020, oil.getPixel(2, 2));
        assertEquals(0xff202020, oil.getPixel(0, 0));
    }
}
