/*
 * Lets the user fill image slots in a grid, toggle a delete mode that resets a tapped slot to its
 * add image, and save the grid as a PNG. Tapping a slot through selectPic remembers it in
 * imgSelect, asks for storage permissions and opens the Matisse picker for one image;
 * onActivityResult then loads the chosen path into that remembered slot. PuzzleHandler handles
 * back, done and the delete toggle, and done posts savePhoto, which renders llContent through
 * loadBitmapFromView, writes it to external storage, hands it to the media scanner and finishes
 * the screen.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityPuzzleBinding;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class PuzzleActivity extends BaseActivity {

    private ActivityPuzzleBinding puzzleBinding;

    @Autowired(name = "imagePath")
    String imagePath;

    /**
     * Delete mode, flipped by ll_delete; while true, tapping a slot clears it instead of opening
     * the picker.
     */
    private boolean delete;
    /**
     * The slot tapped last, set on every selectPic call; onActivityResult writes the picked image
     * into whatever this holds when the result arrives.
     */
    private ImageView imgSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        puzzleBinding = DataBindingUtil.setContentView(this, R.layout.activity_puzzle);
        puzzleBinding.setPuzzleHandler(new PuzzleHandler());
        ARouter.getInstance().inject(this);
    }

    private String savePhoto(final View view) {
        final Bitmap bitmap = loadBitmapFromView(view);
        String path = "";
        try {
            // Without mounted external storage the method throws into the catch below.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sd = Environment.getExternalStorageDirectory();
                // Named by the current time in milliseconds, so each save gets a new file unless
                // two land in the same millisecond.
                File dest = new File(sd, System.currentTimeMillis() + ".png");
                FileOutputStream stream = new FileOutputStream(dest);
                path = dest.getAbsolutePath();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();

                /**把文件插入到系统图库*/
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.parse("file://" + path);
                intent.setData(uri);
                this.sendBroadcast(intent);
                // The toast is shown only after a successful write.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.yibaocun));
                    }
                });
            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // The screen stays open so that the grid can be saved again.
            puzzleBinding.progress.setVisibility(View.GONE);
            showToast(getString(R.string.baocunshibai));
            return "";
        }
        // On success the screen closes; the returned path is ignored by PuzzleHandler.
        view.destroyDrawingCache();
        finish();
        return path;
    }

    /**
     * Paints the view into a new ARGB_8888 bitmap of its current size; the transparent fill leaves
     * areas the view does not paint transparent in the PNG. A zero width or height makes
     * Bitmap.createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {

        int w = v.getWidth();

        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);

        c.drawColor(Color.TRANSPARENT);

        v.layout(0, 0, w, h);

        v.draw(c);

        return bmp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the request code passed to forResult.
        if (resultCode == RESULT_OK && requestCode == Constant.CHOOSE_PHOTO_REQUEST_CODE) {
            // The picker was opened with a limit of one image, so only the first path is used.
            List<String> mSelected = Matisse.obtainPathResult(data);
            //加载背景图片
            Glide.with(this).load(mSelected.get(0)).
                    centerCrop().into(imgSelect);
        }
    }

    private void getPhotoOrVideo(Set<MimeType> mimeTypeSet, int count) {
        // The answer may come after the user has answered the permission dialog.
        checkPermissions().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    // countable(true) numbers the chosen items and maxSelectable caps them at
                    // count, which selectPic passes as 1.
                    Matisse.from(PuzzleActivity.this)
                            .choose(mimeTypeSet)
                            .countable(true)
                            .maxSelectable(count)
                            .imageEngine(new GlideEngine())
                            .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
                } else {
                    showToast(getString(R.string.weishouquan));
                }
            }
        });
    }

    private Observable<Boolean> checkPermissions() {
        // RxPermissions asks for both storage permissions and emits a single true only when both
        // are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        return rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public class PuzzleHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                puzzleBinding.progress.setVisibility(View.VISIBLE);
                // Drawing the views must happen on the main thread; the save runs there once this
                // click has returned.
                puzzleBinding.llContent.post(new Runnable() {
                    @Override
                    public void run() {
                        savePhoto(puzzleBinding.llContent);
                    }
                });
            } else if (id == R.id.ll_delete) {
                // The label shows which mode is now active.
                delete = !delete;
                if (delete) {
                    puzzleBinding.tvDelete.setText(getString(R.string.dianjishanchu));
                } else {
                    puzzleBinding.tvDelete.setText(getString(R.string.shanchu));
                }
            }
        }

        public void selectPic(View view) {
            imgSelect = (ImageView) view;
            // In delete mode the tapped slot returns to the add image, and the mode stays on until
            // ll_delete is tapped again.
            if (delete) {
                imgSelect.setImageResource(R.mipmap.img_puzzle_add);
            } else {
                getPhotoOrVideo(MimeType.ofImage(), 1);
            }
        }
    }
}
