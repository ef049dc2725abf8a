/*
 * Tests the character-conversion screen. The user picks a picture or video through an ACTION_PICK
 * result and confirms in a dialog. The test then waits until the progress dialog closes and reads
 * the single file saved under CharacterDance in external storage. The picture test draws three
 * vertical bands (black, gray, white) and expects the darker bands to produce more dark pixels.
 * The video test stubs frames in ShadowMediaMetadataRetriever, checks the GIF header and counts
 * its frame markers. A third test checks that cancelling the picker changes nothing.
 */
package com.lg.transtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.activity.ChooseActivity;
import com.yy.base.Constant;
import com.yy.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

public class ChooseActivityTest extends AppTestBase {

    private static ChooseActivity openChoose() {
        ChooseActivity choose = open(ARouter.getInstance().build(Constant.CHOOSE_ACTIVITY));
        // Any intents started while the screen opened are cleared, so the next started-for-result
        // intent is the picker's.
        shadowOf(choose).clearNextStartedActivities();
        return choose;
    }

    /** Picks the file through the entry and returns the confirm dialog that shows. */
    private static Dialog pick(ChooseActivity choose, int entry, Uri expectedFrom, Uri file) {
        choose.findViewById(entry).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker's data URI tells whether it browses images or videos.
        assertEquals(expectedFrom, picker.intent.getData());
        // The pick is answered with RESULT_OK and the file's URI. The newest dialog is then the
        // confirm dialog.
        shadowOf(choose).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms, waits until the progress dialog closes and returns the file saved under the folder. */
    private static File convert(Dialog confirm) {
        confirm.findViewById(R.id.tv_confirm).performClick();
        // After confirming, the newest dialog is the progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> !progress.isShowing());
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_progress)).getProgress());
        // Exactly one file is expected, so the folder must be empty when the test starts.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CharacterDance").listFiles();
        assertEquals(1, saved.length);
        return saved[0];
    }

    /**
     * Counts pixels in the columns fromX up to, but not including, toX whose red channel is below
     * 128. A black pixel (red 0) counts. The gray 0xff808080 has red 128 and does not count.
     */
    private static int ink(Bitmap bitmap, int fromX, int toX) {
        int dark = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = fromX; x < toX; x++) {
                dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void pictureIsRedrawnAsCharactersByBrightness() throws Exception {
        ChooseActivity choose = openChoose();
        // With size 96, one row and three colours, x*3/96 puts columns 0–31 in black, 32–63 in
        // gray and 64–95 in white. The ink ranges below use the same bounds.
        File picture = picture("bands.png", 96, 1, 0xff000000, 0xff808080, 0xffffffff);
        Dialog confirm = pick(choose, R.id.ll_album, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Uri.fromFile(picture));
        // The confirm text must open with the picture wording, not the video wording.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_message)).getText().toString().startsWith("确定要将该图片"));
        assertNotNull(((ImageView) confirm.findViewById(R.id.img_pic)).getDrawable());

        Bitmap characters = BitmapFactory.decodeFile(convert(confirm).getPath());
        // The character picture keeps the source width of 96.
        assertEquals(96, characters.getWidth());
        int black = ink(characters, 0, 32);
        int gray = ink(characters, 32, 64);
        int white = ink(characters, 64, 96);
        assertTrue(black > gray);
        assertTrue(gray > white);
        // The white band must draw no dark pixel at all.
        assertEquals(0, white);
    }

    @Test
    public void videoFramesBecomeAnAnimatedGif() throws Exception {
        ChooseActivity choose = openChoose();
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        Uri uri = Uri.fromFile(video);
        Bitmap frame = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff202020);
        // Registers a frame for the URI under the activity's context, which is where the confirm
        // dialog's preview can come from.
        ShadowMediaMetadataRetriever.addFrame(choose, uri, 0, frame);
        // The duration is 200 ms, and the frames below are stubbed at 0, 100000 and 200000
        // microseconds. That is three frames.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "200");
        for (long us = 0; us <= 200_000; us += 100_000) {
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), us, frame);
        }
        Dialog confirm = pick(choose, R.id.ll_video, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, uri);
        assertTrue(((TextView) confirm.findViewById(R.id.tv_message)).getText().toString().startsWith("确定要将该视频"));
        assertNotNull(((ImageView) confirm.findViewById(R.id.img_pic)).getDrawable());

        byte[] gif = Files.readAllBytes(convert(confirm).toPath());
        assertEquals("GIF89a", new String(gif, 0, 6, "US-ASCII"));
        int frames = 0;
        // Counts byte pairs 0x21 0xF9, which open a GIF graphic control extension. The test
        // expects one per stubbed frame.
        for (int i = 0; i + 1 < gif.length; i++) {
            frames += gif[i] == 0x21 && gif[i + 1] == (byte) 0xf9 ? 1 : 0;
        }
        assertEquals(3, frames);
    }

    @Test
    public void cancelledPickChangesNothingAndCloseFinishes() {
        ChooseActivity choose = openChoose();
        choose.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(choose).getNextStartedActivityForResult();
        // A cancelled pick carries no data and must show no dialog.
        shadowOf(choose).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        choose.findViewById(R.id.img_close).performClick();
        assertTrue(choose.isFinishing());
    }
}
