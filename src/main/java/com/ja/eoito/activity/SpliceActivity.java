/*
 * Shows the image at imagePath in a square frame as wide as the screen. The user can lay a 2x2 or
 * 3x3 grid over it, swap in one of four filtered versions, or set a shape background. A snapshot
 * of the whole frame is then cut into equal tiles and saved as PNG files. The type field links the
 * grid setters, the revert branch and savePhoto: it is the grid's side length, so a save writes
 * one, four or nine files. All buttons reach the code through the SpliceHandler set on the
 * binding.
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
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.adapter.SpliceAdapter;
import com.ja.eoito.databinding.ActivitySpliceBinding;
import com.ja.eoito.filter.GrayFilter;
import com.ja.eoito.filter.InvertFilter;
import com.ja.eoito.filter.OilFilter;
import com.ja.eoito.filter.OldFilter;
import com.ja.eoito.utils.ScreenUtil;
import com.yy.base.BaseActivity;
import com.yy.base.utils.BitmapUtils;
import com.yy.base.utils.Logutil;

import java.io.File;
import java.io.FileOutputStream;

public class SpliceActivity extends BaseActivity {

    private ActivitySpliceBinding spliceBinding;
    /**
     * The generated ARouter injector writes this field directly, so it must stay non-private;
     * every load and filter below reads the image from this path.
     */
    String imagePath;
    /**
     * Grid side length: 1 means no grid, 2 gives four tiles and 3 gives nine, so savePhoto writes
     * type * type files.
     */
    private int type = 1;

    /**
     * Built once in onCreate with 2 and 3 columns, then swapped onto the single RecyclerView rlv
     * by setFour and setNine.
     */
    private GridLayoutManager nineLayoutManager, fourLayoutManager;
    /**
     * Give 4 and 9 cells, each paired with the matching column count to fill a 2x2 or 3x3 square.
     */
    private SpliceAdapter nineAdapter, fourAdapter;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        spliceBinding = DataBindingUtil.setContentView(this, R.layout.activity_splice);
        spliceBinding.setSpliceHandler(new SpliceHandler());
        // Injection fills imagePath from the launching Intent, and every image load below depends
        // on it.
        ARouter.getInstance().inject(this);

        // Makes flContent a square whose side is the screen width, so tiles cut from it are square
        // too. On a 1080 px wide screen the frame is 1080x1080 and each nine-grid tile is 360x360.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) spliceBinding.flContent.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        layoutParams.height = ScreenUtil.getScreenWidth(this);
        spliceBinding.flContent.setLayoutParams(layoutParams);

        // The first load is posted through the image view to run 50 ms later; centerCrop fills the
        // square frame by cropping the longer side.
        spliceBinding.imgContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                Glide.with(SpliceActivity.this).load(imagePath).centerCrop().into(spliceBinding.imgContent);
            }
        }, 50);

        fourLayoutManager = new GridLayoutManager(this, 2);
        nineLayoutManager = new GridLayoutManager(this, 3);

        fourAdapter = new SpliceAdapter(this, 4);
        nineAdapter = new SpliceAdapter(this, 9);
    }

    /**
     * Click target bound by the layout; it only dispatches on view id, and the work itself is in
     * the outer activity's methods.
     */
    public class SpliceHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // savePhoto runs on this thread and ends with finish() once the tiles are saved.
                spliceBinding.progress.setVisibility(View.VISIBLE);
                savePhoto(spliceBinding.flContent);
            } else if (id == R.id.tv_nine) {
                setNine();
            } else if (id == R.id.tv_four) {
                setFour();
            } else if (id == R.id.ll_revert) { //还原
                // Removing the adapter and layout manager clears the grid overlay, and type 1
                // makes a save write the whole frame as one file; reloading from imagePath drops
                // any filter.
                spliceBinding.rlv.setAdapter(null);
                spliceBinding.rlv.setLayoutManager(null);
                type = 1;

                spliceBinding.tvFour.setTextColor(Color.WHITE);
                spliceBinding.tvNine.setTextColor(Color.WHITE);

                spliceBinding.tvFour.setBackgroundResource(R.drawable.bg_default);
                spliceBinding.tvNine.setBackgroundResource(R.drawable.bg_default);

                spliceBinding.viewSplice.setBackgroundResource(0); //删除拼图背景

                Glide.with(SpliceActivity.this).load(imagePath).centerCrop().into(spliceBinding.imgContent);
            } else if (id == R.id.label_filter1) { //油画
                // Each filter decodes a fresh compressed bitmap from imagePath, so filters do not
                // stack: the last one picked replaces the previous, while the grid and shape
                // background stay.
                Glide.with(SpliceActivity.this)
                        .load(OilFilter.changeToOil(BitmapUtils.getImageCompress(imagePath)))
                        .centerCrop().into(spliceBinding.imgContent);
            } else if (id == R.id.label_filter2) { //灰度
                Glide.with(SpliceActivity.this)
                        .load(GrayFilter.changeToGray(BitmapUtils.getImageCompress(imagePath)))
                        .centerCrop().into(spliceBinding.imgContent);
            } else if (id == R.id.label_filter3) { //怀旧
                Glide.with(SpliceActivity.this)
                        .load(OldFilter.changeToOld(BitmapUtils.getImageCompress(imagePath)))
                        .centerCrop().into(spliceBinding.imgContent);
            } else if (id == R.id.label_filter4) { //反转
                Glide.with(SpliceActivity.this)
                        .load(InvertFilter.chageToInvert(BitmapUtils.getImageCompress(imagePath)))
                        .centerCrop().into(spliceBinding.imgContent);
            } else if (id == R.id.ll_shape) { //拼图样式
                // The shape and filter tabs each show their own option strip and hide the other;
                // 0xffff00c5 is the highlight colour also used for the selected grid button.
                spliceBinding.hslShape.setVisibility(View.VISIBLE);
                spliceBinding.hslFilter.setVisibility(View.GONE);
                spliceBinding.tvShape.setTextColor(0xffff00c5);
                spliceBinding.tvFilter.setTextColor(Color.WHITE);
                spliceBinding.imgFilter.setImageResource(R.mipmap.icon_filter);
                spliceBinding.imgShape.setImageResource(R.mipmap.label_shape_select);

            } else if (id == R.id.ll_filter) { //拼图滤镜
                spliceBinding.hslShape.setVisibility(View.GONE);
                spliceBinding.hslFilter.setVisibility(View.VISIBLE);
                spliceBinding.tvShape.setTextColor(Color.WHITE);
                spliceBinding.tvFilter.setTextColor(0xffff00c5);
                spliceBinding.imgFilter.setImageResource(R.mipmap.label_filter_select);
                spliceBinding.imgShape.setImageResource(R.mipmap.icon_shape);

            } else if (id == R.id.label_shape1) {
                // Each shape replaces viewSplice's background; the revert branch clears it by
                // passing resource 0.
                spliceBinding.viewSplice.setBackgroundResource(R.mipmap.img_splice_shape1);
            } else if (id == R.id.label_shape2) {
                spliceBinding.viewSplice.setBackgroundResource(R.mipmap.img_splice_shape2);
            } else if (id == R.id.label_shape3) {
                spliceBinding.viewSplice.setBackgroundResource(R.mipmap.img_splice_shape3);
            } else if (id == R.id.label_shape4) {
                spliceBinding.viewSplice.setBackgroundResource(R.mipmap.img_splice_shape4);
            } else if (id == R.id.label_shape5) {
                spliceBinding.viewSplice.setBackgroundResource(R.mipmap.img_splice_shape5);
            }
        }
    }

    /**
     * Switches to the four-cell grid: type 2 makes a save cut 2x2 tiles, and notifyDataSetChanged
     * rebinds the cells so they are resized to half the screen width.
     */
    private void setFour() { //四格
        Logutil.printE("setFour");
        type = 2;
        spliceBinding.tvFour.setTextColor(0xffff00c5);
        spliceBinding.tvNine.setTextColor(Color.WHITE);
        spliceBinding.tvNine.setBackgroundResource(R.drawable.bg_default);
        spliceBinding.tvFour.setBackgroundResource(R.mipmap.img_select);
        spliceBinding.rlv.setLayoutManager(fourLayoutManager);
        spliceBinding.rlv.setAdapter(fourAdapter);
        fourAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same as setFour for the 3x3 grid, with cells a third of the screen width and type 3
     * giving nine tiles.
     */
    private void setNine() { //九格
        type = 3;
        spliceBinding.tvFour.setTextColor(Color.WHITE);
        spliceBinding.tvNine.setTextColor(0xffff00c5);
        spliceBinding.tvFour.setBackgroundResource(R.drawable.bg_default);
        spliceBinding.tvNine.setBackgroundResource(R.mipmap.img_select);
        spliceBinding.rlv.setLayoutManager(nineLayoutManager);
        spliceBinding.rlv.setAdapter(nineAdapter);
        nineAdapter.notifyDataSetChanged();
    }

    /**
     * Saves tiles in row-major order and returns the path of the last file written. Any exception
     * stops the remaining tiles; the failure is shown, the screen stays open and "" is returned.
     */
    private String savePhoto(View view) {
        view.setDrawingCacheEnabled(true); //开启DrawingCache
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        String filePath = "";
        // The frame is rendered once before the loop, so every tile is cut from the same snapshot.
        Bitmap rawBitmap = loadBitmapFromView(view);

        try {
            // Tiles go row by row: with type 2, indices 0 and 1 are the top row and 2 and 3 the
            // bottom.
            for (int i = 0; i < type * type; i++) { //切图
                Logutil.printE("index:" + i + "    total:" + type * type);
                // Checked before each tile; if storage is not mounted, the thrown exception takes
                // the failure path and tiles already written are kept.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //判断SDCard是否存在
                    throw new Exception("创建文件失败");
                }
                File fileDir = Environment.getExternalStorageDirectory();
                // The index suffix keeps names distinct when several tiles are written within the
                // same millisecond.
                File targetFile = new File(fileDir, System.currentTimeMillis() + "_" + i + ".png");
                FileOutputStream fos = new FileOutputStream(targetFile);
                filePath = targetFile.getAbsolutePath();

                // Operators apply left to right, so the offset is (column * width) / type. With
                // width 1080 and type 3, i = 5 gives column 2 at x = 720, row 1 at y = 360, and a
                // 360x360 tile. With width 1000, floored division keeps the last tile inside the
                // bitmap: 666 + 333 = 999.
                Bitmap saveBitmap = Bitmap.createBitmap(rawBitmap, i % type * rawBitmap.getWidth() / type, i / type * rawBitmap.getHeight() / type, rawBitmap.getWidth() / type, rawBitmap.getHeight() / type);
                // PNG is lossless, so the quality argument of 90 has no effect.
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                // Asks the media scanner to index the new file so it shows up in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            }
            runOnUiThread(() -> showToast(getString(R.string.yibaocun)));
        } catch (Exception e) {
            // Only the drawing cache, progress bar and a failure toast are handled here; files
            // saved before the exception stay on storage.
            view.destroyDrawingCache();
            spliceBinding.progress.setVisibility(View.GONE);
            showToast(getString(R.string.baocunshibai));
            return "";
        }
        view.destroyDrawingCache(); //关闭DrawingCache
        finish();
        return filePath;
    }

    /**
     * Renders the view over a white fill into a new ARGB_8888 bitmap of its current size, so
     * transparent parts of the frame come out white in the tiles. It uses the width and height the
     * view already has, so the view must have been laid out first.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        //生成相同大小的图片
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //找相应的画布
        Canvas canvas = new Canvas(bitmap);
        //将内容画到画布上
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bitmap;
    }
}
