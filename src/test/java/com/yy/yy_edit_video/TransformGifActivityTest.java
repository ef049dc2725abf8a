/*
 * Tests the GIF conversion screen under Robolectric. A fake video is registered with
 * ShadowMediaMetadataRetriever as four solid-colour frames, and a range and the colour-inverting
 * effect are chosen through the screen's views. The saved .gif in external storage is then decoded
 * with Glide's StandardGifDecoder to check its frame count and colours. A video that yields no
 * frames must give a toast and write no file. withText finds the effect buttons and the finish
 * button by their labels, since they are not looked up by id.
 */
package com.yy.yy_edit_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.yy.tool.AppTestBase;
import com.yy.yy_edit_video.activity.TransformGifActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class TransformGifActivityTest extends AppTestBase {
    /**
     * Opaque red, green, blue and yellow, one per frame. Any two differ by 255 in at least one
     * channel, far beyond assertColor's tolerance of 12.
     */
    private static final int[] FRAME_COLORS = {0xffff0000, 0xff00ff00, 0xff0000ff, 0xffffff00};

    private static Postcard route() {
        return ARouter.getInstance().build("/yy_edit_video/transform_gif_activity");
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null when none matches.
     * The loop condition ends the search at once for views that are not groups.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File[] savedGifs() {
        // Only files directly in external storage are listed. listFiles gives null when the
        // directory cannot be read, and that is turned into an empty array so callers can use its
        // length.
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".gif"));
        return files == null ? new File[0] : files;
    }

    private static GifDecoder decode(File gif) throws Exception {
        // The provider only allocates; its release methods do nothing and leave the buffers to the
        // garbage collector, which suffices for one decode.
        GifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            public Bitmap obtain(int width, int height, Bitmap.Config config) {
                return Bitmap.createBitmap(width, height, config);
            }

            public void release(Bitmap bitmap) {
            }

            public byte[] obtainByteArray(int size) {
                return new byte[size];
            }

            public void release(byte[] bytes) {
            }

            public int[] obtainIntArray(int size) {
                return new int[size];
            }

            public void release(int[] array) {
            }
        });
        // read parses the header and frame table. Pixels are produced later, frame by frame, by
        // advance and getNextFrame.
        decoder.read(Files.readAllBytes(gif.toPath()));
        return decoder;
    }

    private static void assertColor(int expected, int actual) {
        // Each RGB channel may differ by up to 12, which leaves room for GIF palette quantisation.
        // Alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 12);
        assertEquals(Color.green(expected), Color.green(actual), 12);
        assertEquals(Color.blue(expected), Color.blue(actual), 12);
    }

    @Test
    public void chosenRangeWithTheEffectBecomesAGif() throws Exception {
        String video = new File(Environment.getExternalStorageDirectory(), "movie.mp4").getPath();
        // Duration 600 ms, with frames at 0, 200000, 400000 and 600000 microseconds (0 to 600 ms).
        // The thumbnail list is expected to hold one item per frame, so 4.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "600");
        for (int i = 0; i < FRAME_COLORS.length; i++) {
            Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
            frame.eraseColor(FRAME_COLORS[i]);
            ShadowMediaMetadataRetriever.addFrame(video, i * 200_000L, frame);
        }
        TransformGifActivity gif = open(route().withString("videoPath", video));
        RecyclerView thumbs = gif.findViewById(R.id.video_thumb_listview);
        waitUntil(() -> thumbs.getAdapter() != null);
        assertEquals(4, thumbs.getAdapter().getItemCount());

        // The effect tab shows the effect strip and its indicator and hides the trim controls; the
        // trim tab later switches them back.
        gif.findViewById(R.id.ll_effect_tab).performClick();
        assertEquals(View.VISIBLE, gif.findViewById(R.id.hsv_effect).getVisibility());
        assertEquals(View.GONE, gif.findViewById(R.id.ll_trim_container).getVisibility());
        assertEquals(View.VISIBLE, gif.findViewById(R.id.view_effect_indicator).getVisibility());
        assertEquals(View.INVISIBLE, gif.findViewById(R.id.view_trim_indicator).getVisibility());
        LinearLayout effects = gif.findViewById(R.id.ll_effect_container);
        // Selects the effect labelled 反转, whose output is checked below as every RGB channel
        // inverted.
        withText(effects, "反转").performClick();
        gif.findViewById(R.id.ll_trim_tab).performClick();
        assertEquals(View.VISIBLE, gif.findViewById(R.id.ll_trim_container).getVisibility());
        assertEquals(View.GONE, gif.findViewById(R.id.hsv_effect).getVisibility());

        // Child 1 is set to 2 before child 0 is set to 1. The saved GIF must then hold exactly
        // frames 1 and 2.
        LinearLayout range = gif.findViewById(R.id.id_seekBarLayout);
        ((SeekBar) range.getChildAt(1)).setProgress(2);
        ((SeekBar) range.getChildAt(0)).setProgress(1);
        // The finish button is found by its label anywhere in the window. Saving finishes the
        // activity and shows a toast starting with GIF已保存.
        withText(gif.getWindow().getDecorView(), "完成").performClick();
        waitUntil(gif::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("GIF已保存"));
        File[] saved = savedGifs();
        assertEquals(1, saved.length);
        GifDecoder decoder = decode(saved[0]);
        assertEquals(2, decoder.getFrameCount());
        // The decoder starts before its first frame, so advance comes before each getNextFrame.
        // Expected colours are RGB-inverted by XOR with 0x00ffffff: green 0xff00ff00 becomes
        // 0xffff00ff. The sample is taken at the centre (16, 12) of the 32x24 frame.
        for (int i = 1; i <= 2; i++) {
            decoder.advance();
            assertColor(FRAME_COLORS[i] ^ 0x00ffffff, decoder.getNextFrame().getPixel(16, 12));
        }
    }

    @Test
    public void videoWithoutFramesWritesNothing() {
        // No metadata is registered for this path, so the screen shows its cannot-read toast.
        // Pressing finish afterwards leaves the activity open and writes no file.
        TransformGifActivity gif = open(route().withString("videoPath", "/sdcard/none.mp4"));
        waitUntil(() -> "无法读取该视频".equals(ShadowToast.getTextOfLatestToast()));
        withText(gif.getWindow().getDecorView(), "完成").performClick();
        assertFalse(gif.isFinishing());
        assertEquals(0, savedGifs().length);

        open(route());
        // Opening without a videoPath extra ends in the same message. The wait counts every toast
        // shown during this test, so it looks for the third.
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("无法读取该视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapperNamesTheTransformHandlerByItsBrId() {
        // The mapper must turn BR.transformHandler back into the name transformHandler.
        assertEquals("transformHandler", new DataBinderMapperImpl().convertBrIdToString(BR.transformHandler));
    }
}
