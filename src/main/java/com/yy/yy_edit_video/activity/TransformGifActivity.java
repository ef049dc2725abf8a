/*
 * On create, the activity injects videoPath, builds the effect row and loads frames on a
 * background thread. The frames are posted to the UI thread, which fills the thumbnail list and
 * adds start and end seek bars over the frame indices. The bars push each other so that start
 * never exceeds end. onDone copies the chosen frame range and effect index, then encodes them on
 * another thread into a looping GIF in external storage and finishes the screen on success.
 * TransformHandler switches the visible panel between trim and effect.
 */
package com.yy.yy_edit_video.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.ja.eoito.filter.GrayFilter;
import com.ja.eoito.filter.InvertFilter;
import com.ja.eoito.filter.OilFilter;
import com.ja.eoito.filter.OldFilter;
import com.yy.base.BaseActivity;
import com.yy.base.utils.BitmapUtils;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Video to GIF: the video's frames, one every FRAME_INTERVAL_MS, show as thumbnails; the clip's
 * first and last frame are chosen with two seek bars, an effect from the layout module's filters,
 * and done writes the chosen frames, with the effect, as an animated GIF.
 */
@Route(path = "/yy_edit_video/transform_gif_activity")
public class TransformGifActivity extends BaseActivity {
    /**
     * Serves both as the sampling step and as the GIF frame delay, so playback keeps roughly the
     * video's pace; a 1000 ms video yields frames at 0, 200, …, 1000, which is six frames.
     */
    private static final int FRAME_INTERVAL_MS = 200;
    /**
     * Passed to BitmapUtils.scaleDown for every frame before it is kept.
     */
    private static final int MAX_SIDE = 480;
    /**
     * The array index is what applyEffect switches on, so the order must match its cases 0 to 4.
     */
    private static final String[] EFFECTS = {"无", "油画", "灰度", "怀旧", "反转"};

    private ActivityTransformGifBinding transformBinding;
    /**
     * Filled only on the UI thread, in showFrames; read there by the adapter and by onDone.
     */
    private final List<Bitmap> frames = new ArrayList<>();
    /**
     * Both stay null unless showFrames received at least one frame.
     */
    private SeekBar startBar, endBar;
    /**
     * Index into EFFECTS; 0 applies no filter.
     */
    private int effect = 0;

    @Autowired
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        transformBinding = DataBindingUtil.setContentView(this, R.layout.activity_transform_gif);
        transformBinding.setTransformHandler(new TransformHandler());
        // This must run before the loader thread below, which reads videoPath.
        ARouter.getInstance().inject(this);
        initEffects();
        // Frames are extracted off the main thread; the result is posted back because frames and
        // views are touched only on the UI thread.
        new Thread(() -> {
            List<Bitmap> loaded = loadFrames(videoPath);
            runOnUiThread(() -> showFrames(loaded));
        }).start();
    }

    private static List<Bitmap> loadFrames(String path) {
        List<Bitmap> list = new ArrayList<>();
        // A null path yields an empty list, which showFrames reports with a toast.
        if (path == null) {
            return list;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Missing duration metadata makes parseLong throw NumberFormatException, which the
            // RuntimeException catch below handles, leaving the list empty.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // The loop includes the duration itself, and ms * 1000 converts to the microseconds
            // that getFrameAtTime takes; OPTION_CLOSEST asks for the frame nearest that time.
            for (long ms = 0; ms <= duration; ms += FRAME_INTERVAL_MS) {
                Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                // Null frames are skipped, so a frame's index and its time are 200 ms apart only
                // when no frame was missed.
                if (frame != null) {
                    list.add(BitmapUtils.scaleDown(frame, MAX_SIDE));
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure keeps the frames read so far.
            e.printStackTrace();
        } finally {
            try {
                // Always released; release declares IOException, which is ignored here.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        return list;
    }

    private void showFrames(List<Bitmap> loaded) {
        frames.addAll(loaded);
        // Nothing is built when no frame could be read, which is why the bars can stay null.
        if (frames.isEmpty()) {
            showToast("无法读取该视频");
            return;
        }
        transformBinding.videoThumbListview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        transformBinding.videoThumbListview.setAdapter(new ThumbAdapter());
        startBar = addSeekBar(0);
        // The end bar starts at the last index, so the default clip is the whole video; with six
        // frames both bars run from 0 to 5, starting at 0 and 5.
        endBar = addSeekBar(frames.size() - 1);
    }

    /**
     * One bar for the clip's first frame, one for its last; the first never passes the last.
     */
    private SeekBar addSeekBar(int progress) {
        SeekBar bar = new SeekBar(this);
        bar.setMax(frames.size() - 1);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // endBar is checked because it is assigned after startBar. Example: with start 2
                // and end 4, dragging start to 5 sets end to 5. The nested callback then sees
                // equal values and stops, so the bars never loop.
                if (seekBar == startBar && endBar != null && value > endBar.getProgress()) {
                    endBar.setProgress(value);
                } else if (seekBar == endBar && value < startBar.getProgress()) {
                    startBar.setProgress(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both bars are stacked full-width in idSeekBarLayout, start above end.
        transformBinding.idSeekBarLayout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private void initEffects() {
        for (int i = 0; i < EFFECTS.length; i++) {
            final int index = i;
            TextView item = new TextView(this);
            item.setText(EFFECTS[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(40, 24, 40, 24);
            // The selected effect is drawn in the highlight colour and the others in white.
            item.setTextColor(i == effect ? 0xffff00c5 : Color.WHITE);
            item.setOnClickListener(v -> {
                effect = index;
                // Every child is cast to TextView and its index is matched to effect, so the
                // container must hold only these items, in EFFECTS order.
                for (int j = 0; j < transformBinding.llEffectContainer.getChildCount(); j++) {
                    ((TextView) transformBinding.llEffectContainer.getChildAt(j)).setTextColor(j == effect ? 0xffff00c5 : Color.WHITE);
                }
            });
            transformBinding.llEffectContainer.addView(item);
        }
    }

    private static Bitmap applyEffect(Bitmap frame, int effect) {
        // Index 0, or any unknown index, returns the frame unchanged; each other case hands the
        // frame to one filter.
        switch (effect) {
            case 1:
                return OilFilter.changeToOil(frame);
            case 2:
                return GrayFilter.changeToGray(frame);
            case 3:
                return OldFilter.changeToOld(frame);
            case 4:
                return InvertFilter.chageToInvert(frame);
            default:
                return frame;
        }
    }

    /**
     * 完成：把所选片段写成 GIF
     */
    public void onDone(View view) {
        // This guard also keeps startBar and endBar from being read while null.
        if (frames.isEmpty()) {
            showToast("无法读取该视频");
            return;
        }
        // subList excludes its end, hence the + 1; start 2 and end 4 take frames 2, 3 and 4. The
        // copy keeps the worker thread off the live list.
        List<Bitmap> clip = new ArrayList<>(frames.subList(startBar.getProgress(), endBar.getProgress() + 1));
        // Captured so that an effect tapped during encoding does not change a GIF already being
        // written.
        int chosenEffect = effect;
        new Thread(() -> {
            // The name comes from the current time in milliseconds, in the external storage root.
            File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".gif");
            try (OutputStream out = new FileOutputStream(file)) {
                AnimatedGifEncoder encoder = new AnimatedGifEncoder();
                encoder.start(out);
                // A repeat count of 0 makes the GIF loop endlessly.
                encoder.setRepeat(0);
                encoder.setDelay(FRAME_INTERVAL_MS);
                for (Bitmap frame : clip) {
                    // The effect is applied at encode time, so the kept frames stay unfiltered for
                    // the thumbnails.
                    encoder.addFrame(applyEffect(frame, chosenEffect));
                }
                encoder.finish();
                // Success is shown on the UI thread, and the screen then closes.
                runOnUiThread(() -> {
                    showToast("GIF已保存：" + file.getAbsolutePath());
                    finish();
                });
            } catch (IOException e) {
                // On an IOException the screen stays open so the user can try again.
                runOnUiThread(() -> showToast("保存失败"));
            }
        }).start();
    }

    public class TransformHandler {
        public void onClick(View view) {
            // Any clicked view other than the trim tab selects the effect panel.
            boolean trim = view.getId() == R.id.ll_trim_tab;
            transformBinding.llTrimContainer.setVisibility(trim ? View.VISIBLE : View.GONE);
            transformBinding.hsvEffect.setVisibility(trim ? View.GONE : View.VISIBLE);
            transformBinding.viewTrimIndicator.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
            transformBinding.viewEffectIndicator.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each thumbnail is 120 px wide and as tall as the list.
            image.setLayoutParams(new RecyclerView.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(frames.get(position));
        }

        @Override
        public int getItemCount() {
            // No change notification is needed, because the adapter is set only after frames is
            // filled.
            return frames.size();
        }
    }
}
