/*
 * Lets the user lay a chosen overlay image and a draggable, colored caption over a background
 * picture, then save the combined view as a PNG. onCreate inflates the data-bound layout, injects
 * the imagePath extra through ARouter, and initView loads that path into the background and fills
 * a horizontal picker whose taps swap the overlay. JigsawHandler receives the layout's clicks: it
 * swaps the menu for the frame or text panel and back, recolors the caption, and on done renders
 * flContent to a file through savePhoto and loadBitmapFromView. The edit field mirrors its text
 * into the caption as it changes.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.adapter.JigsawAdapter;
import com.ja.eoito.databinding.ActivityJigsawBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class JigsawActivity extends BaseActivity {

    private ActivityJigsawBinding jigsawBinding;
    private JigsawAdapter adapter;

    /**
     * Holds the same six resource ids as images, in the same order; the adapter shows this list
     * while the click callback indexes images by adapter position, so the two must stay aligned.
     */
    private ArrayList<Integer> data = new ArrayList<>();
    private int[] images = new int[]{
            R.mipmap.img_jigsaw_1,
            R.mipmap.img_jigsaw_2,
            R.mipmap.img_jigsaw_3,
            R.mipmap.img_jigsaw_4,
            R.mipmap.img_jigsaw_5,
            R.mipmap.img_jigsaw_6
    };

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper;
     * savePhoto uses it to queue the saved toast.
     */
    private Handler handler = new Handler();

    /**
     * Touch point at ACTION_DOWN, in the caption view's own coordinates, kept for the following
     * move events.
     */
    private float downX, downY;

    @Autowired(name = "imagePath")
    String imagePath;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        jigsawBinding = DataBindingUtil.setContentView(this, R.layout.activity_jigsaw);
        jigsawBinding.setJigsawHandler(new JigsawHandler());
        // Must run before initView, which passes imagePath to Glide; until injection the field is
        // still null.
        ARouter.getInstance().inject(this);
        initView();
        jigsawBinding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on the down event is what lets the caption receive the move
                // events of the same gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Event coordinates are relative to the caption, which moves with the finger,
                    // so each move shifts it by the finger's distance from the grabbed point:
                    // grabbed at x=10 and now at x=25 moves it 15 pixels right, putting the
                    // grabbed point back under the finger.
                    jigsawBinding.tvContent.setX(jigsawBinding.tvContent.getX() + event.getX() - downX);
                    jigsawBinding.tvContent.setY(jigsawBinding.tvContent.getY() + event.getY() - downY);
                }
                return false;
            }
        });
        jigsawBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on every change, so the caption always equals the
                // field, including an empty caption for an empty field.
                jigsawBinding.tvContent.setText(s.toString());
            }
        });
    }

    private void initView() {
        //加载背景图片
        Glide.with(this).load(imagePath).
                centerCrop().into(jigsawBinding.imgContent);
        data.add(R.mipmap.img_jigsaw_1);
        data.add(R.mipmap.img_jigsaw_2);
        data.add(R.mipmap.img_jigsaw_3);
        data.add(R.mipmap.img_jigsaw_4);
        data.add(R.mipmap.img_jigsaw_5);
        data.add(R.mipmap.img_jigsaw_6);
        adapter = new JigsawAdapter(this, data, new JigsawAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The adapter position picks the overlay, e.g. position 2 shows img_jigsaw_3.
                jigsawBinding.imgJigsaw.setImageResource(images[position]);
            }
        });
        jigsawBinding.rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        jigsawBinding.rlv.setAdapter(adapter);
    }

    /**
     * Renders the view, writes it to the external storage root as <millis>.png, and asks the media
     * scanner to index it. The saved toast and finish() follow a successful write; a failed one is
     * shown and the screen stays open.
     */
    private String savePhoto(final View view) {
        String path = "";
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        //将一个view的视图生成Bitmap对象
        final Bitmap bitmap = loadBitmapFromView(view);
        try {
            // Without mounted external storage the method throws into the catch below, which takes
            // the failure path.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sd = Environment.getExternalStorageDirectory();
                // Named by the current time in milliseconds, so each save gets a new file unless
                // two land in the same millisecond.
                File dest = new File(sd, System.currentTimeMillis() + ".png");
                final FileOutputStream stream = new FileOutputStream(dest);
                path = dest.getAbsolutePath();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();

                /**把文件插入到系统图库*/
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scanner is given a file URI built from the absolute path just written.
                Uri uri = Uri.parse("file://" + path);
                intent.setData(uri);
                this.sendBroadcast(intent);
            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            view.destroyDrawingCache();
            jigsawBinding.progress.setVisibility(View.GONE);
            showToast(getString(R.string.baocunshibai));
            return "";
        }
        view.destroyDrawingCache();
        // The toast is queued on the handler, so it runs on a later pass of the main loop, after
        // finish() below has been called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.yibaocun));
            }
        });
        finish();
        // JigsawHandler ignores the returned path; it is an empty string on failure.
        return path;
    }

    /**
     * Paints the view into a new bitmap of its current width and height, over a white fill so
     * areas the view leaves clear come out white in the PNG. The view must already be laid out,
     * since Bitmap.createBitmap throws on a zero width or height.
     */
    private Bitmap loadBitmapFromView(View v) {

        int w = v.getWidth();

        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);

        // Places the view at 0,0 with its own size before drawing it onto the canvas.
        v.layout(0, 0, w, h);

        v.draw(c);

        return bmp;
    }

    /**
     * Bound to the layout through setJigsawHandler; each id selects one action and any other id is
     * ignored.
     */
    public class JigsawHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // The spinner is hidden again only by the failure path in savePhoto; on success
                // the screen finishes instead.
                jigsawBinding.progress.setVisibility(View.VISIBLE);
                savePhoto(jigsawBinding.flContent);
            } else if (id == R.id.ll_choose_frame) {
                // Choosing frame or text hides the menu and shows that panel; the matching confirm
                // button below reverses it.
                jigsawBinding.llMenu.setVisibility(View.GONE);
                jigsawBinding.llFrame.setVisibility(View.VISIBLE);
            } else if (id == R.id.ll_choose_text) {
                jigsawBinding.llMenu.setVisibility(View.GONE);
                jigsawBinding.llText.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_color1) {
                // Colors are ARGB ints with alpha 0xff, so every caption color is fully opaque.
                jigsawBinding.tvContent.setTextColor(0xffffffff); //白
            } else if (id == R.id.fl_color2) {
                jigsawBinding.tvContent.setTextColor(0xffff6666);
            } else if (id == R.id.fl_color3) {
                jigsawBinding.tvContent.setTextColor(0xffffb366);
            } else if (id == R.id.fl_color4) {
                jigsawBinding.tvContent.setTextColor(0xffffcc33); //黄
            } else if (id == R.id.fl_color5) {
                jigsawBinding.tvContent.setTextColor(0xff5ce65c); //绿
            } else if (id == R.id.fl_color6) {
                jigsawBinding.tvContent.setTextColor(0xff5ce6a1);
            } else if (id == R.id.fl_color7) {
                jigsawBinding.tvContent.setTextColor(0xff5ce6e6);
            } else if (id == R.id.fl_color8) {
                jigsawBinding.tvContent.setTextColor(0xff66ccff);
            } else if (id == R.id.fl_color9) {
                jigsawBinding.tvContent.setTextColor(0xff171c26); //黑
            } else if (id == R.id.tv_text_confirm) {
                jigsawBinding.llText.setVisibility(View.GONE);
                jigsawBinding.llMenu.setVisibility(View.VISIBLE);
            } else if (id == R.id.img_frame_confirm) {
                jigsawBinding.llFrame.setVisibility(View.GONE);
                jigsawBinding.llMenu.setVisibility(View.VISIBLE);
            }
        }
    }
}
