/*
 * Lets the user place a text label over an image, drag it, restyle it and save the composed frame
 * as a PNG. onCreate binds the layout, injects imagePath through ARouter, loads that image with
 * Glide and makes the label draggable. EditHandler takes the layout's clicks for the panels, the
 * nine colours, the size steps, text entry and the done button. Done shows the progress view and
 * calls savePhoto, either directly or after a permission request on API 23 and up. savePhoto draws
 * flContent through loadBitmapFromView, writes the file, asks the media scanner to index it and
 * finishes the activity, while onActivityResult swaps in an image picked through openAlbum.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityEditBinding;
import com.ja.eoito.matisse.GifSizeFilter;
import com.ja.eoito.matisse.MyGlideEngine;
import com.yy.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@Route(path = "/layout_module/edit_activity")
public class EditActivity extends BaseActivity {
    private ActivityEditBinding editBinding;
    /**
     * Set by ARouter's inject call from the launch extras under the same name; it stays null until
     * onCreate runs inject.
     */
    @Autowired
    String imagePath;

    private String imageUrl = "";
    /**
     * Label size in sp, changed in steps of 1 and held between 10 and 50 by exact float
     * comparisons, which work because whole-number steps from 16 stay exact.
     */
    private float textSize = 16F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        editBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        editBinding.setEditHandler(new EditHandler());
        // Must come before the Glide load below, which reads imagePath; setEditHandler above does
        // not depend on it.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(imagePath).centerCrop().into(editBinding.imgContent);

        editBinding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                  // Returning true on the press is what keeps the later move events coming to this
                  // listener.
                  if (event.getAction() == MotionEvent.ACTION_DOWN) {
                      downX = event.getX();
                      downY = event.getY();
                      return true;
                  }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                      float moveX=event.getX();
                      float moveY=event.getY();
                      // Event coordinates are relative to the label, which moves with the finger,
                      // so the press point stays valid. Pressed at local x 20 with the finger at
                      // local 25 on the next move, the label shifts 5 px right and the finger is
                      // back at local 20.
                      editBinding.tvContent.setX(editBinding.tvContent.getX()+moveX-downX);
                      editBinding.tvContent.setY(editBinding.tvContent.getY()+moveY-downY);

                  }
                return false;
            }


        });
    }

    private float downX,downY;



    /**
     * Receives clicks from the layout through setEditHandler and branches on the clicked view's
     * id.
     */
    public class EditHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();

            } else if (id == R.id.fl_typeface) {
                // Opens the text panel over the label's current text and hides the colour and size
                // rows; tv_add later copies the edited text back and closes the panel.
                editBinding.hslColor.setVisibility(View.GONE);
                editBinding.llSize.setVisibility(View.GONE);
                editBinding.llContent.setVisibility(View.VISIBLE);
                editBinding.edtContent.setText(editBinding.tvContent.getText().toString());
            } else if (id == R.id.fl_color) {
                editBinding.hslColor.setVisibility(View.VISIBLE);
                editBinding.llSize.setVisibility(View.GONE);
            } else if (id == R.id.fl_align) {
                editBinding.hslColor.setVisibility(View.GONE);
                editBinding.llSize.setVisibility(View.VISIBLE);

            }else  if (id==R.id.fl_color1){
                // Swatches 1 to 9 each set one fixed opaque ARGB colour (alpha byte ff) on the
                // label.
                editBinding.tvContent.setTextColor(Color.WHITE);

            }else  if (id==R.id.fl_color2){
                editBinding.tvContent.setTextColor(0xffff6666);

            }else  if (id==R.id.fl_color3){
                editBinding.tvContent.setTextColor(0xffffb366);

            }else  if (id==R.id.fl_color4){
                editBinding.tvContent.setTextColor(0xffffcc33);

            }else  if (id==R.id.fl_color5){
                editBinding.tvContent.setTextColor(0xff5ce65c);

            } else  if (id==R.id.fl_color6){
                editBinding.tvContent.setTextColor(0xff5ce6a1);

            } else  if (id==R.id.fl_color7){
                editBinding.tvContent.setTextColor(0xff5ce6e6);

            } else  if (id==R.id.fl_color8){
                editBinding.tvContent.setTextColor(0xff66ccff);

            } else  if (id==R.id.fl_color9){
                editBinding.tvContent.setTextColor(0xff171c26);

            }else if (id == R.id.tv_reduce) {
                // From 16, six presses reach exactly 10, and further presses only show the
                // minimum-size toast; the plus branch stops the same way at 50 after 34 presses.
                if (textSize==10){
                    showToast("当前是最小字号");
                    return;
                }
                textSize -= 1;
                editBinding.tvContent.setTextSize(textSize);

            } else if (id == R.id.tv_plus) {
                if (textSize==50){
                    showToast("当前是最大字号");
                    return;
                }

                textSize += 1;
                editBinding.tvContent.setTextSize(textSize);
            }  else if (id == R.id.tv_done) {
                // Storage permission is asked at run time only from API 23; below that the save
                // starts straight away.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (checkPersmissionAvaiable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        editBinding.progress.setVisibility(View.VISIBLE);
                        // Drawing the views must happen on the main thread; the save runs there
                        // once this click has returned. The progress view is shown first.
                        editBinding.flContent.post(new Runnable() {
                            public void run() {

                                savePhoto(editBinding.flContent);
                            }
                        });
                    } else {
                        // Request code 2 is matched in onRequestPermissionsResult, which starts
                        // the save when verifyPermissions accepts the results.
                        ActivityCompat.requestPermissions(EditActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                }else {
                    editBinding.progress.setVisibility(View.VISIBLE);
                    editBinding.flContent.post(new Runnable() {
                        public void run() {

                            savePhoto(editBinding.flContent);
                        }
                    });

                }
            } else  if (id == R.id.tv_add) {
                editBinding.tvContent.setText(editBinding.edtContent.getText().toString());
                editBinding.llContent.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the code openAlbum passes to forResult; at most one image can be picked, so only
        // the first URI is read.
        if (resultCode == RESULT_OK && requestCode == 4) {
            List<Uri> uris = Matisse.obtainResult(data);
            imageUrl = uris.get(0).toString();
            Glide.with(this).load(imageUrl).centerCrop().into(editBinding.imgContent);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (!verifyPermissions(grantResults)) {
                showToast("请开启权限");
            } else {
                // The request came from the done button, so the save it asked for goes ahead.
                editBinding.progress.setVisibility(View.VISIBLE);
                savePhoto(editBinding.flContent);
            }

        }
    }

    /**
     * Opens the Matisse picker for a single image; the choice comes back to onActivityResult under
     * request code 4.
     */
    private void openAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(4);
    }

    private Handler handler = new Handler();
    private String savePhoto(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // The bitmap comes from drawing v onto a new canvas, not from the drawing cache set up
        // above.
        Bitmap bitmap = loadBitmapFromView(v);
        String tmpPath = "";
        try {
            String sdCardDir = "";
            String sdcardStatus = Environment.getExternalStorageState();
            // When external storage is not mounted nothing is written: the failure is shown, the
            // screen stays open and "" is returned.
            if (sdcardStatus.equals(Environment.MEDIA_MOUNTED)) {
                // Files go in the root of external storage, named by the current time in
                // milliseconds plus .png.
                sdCardDir = Environment.getExternalStorageDirectory() + "";
            } else {
                throw new Exception("创建文件失败");
            }
            File file = new File(sdCardDir, System.currentTimeMillis() + ".png"); //保存的文件名
            FileOutputStream out = new FileOutputStream(file);
            tmpPath = file.getAbsolutePath();
            // PNG is lossless, so the quality argument 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + tmpPath));//发广播通知系统图库更新
            sendBroadcast(intent);
        } catch (Exception e) {
            // Write errors end up here too, with the same result as unmounted storage.
            v.destroyDrawingCache();
            editBinding.progress.setVisibility(View.GONE);
            showToast(getString(R.string.baocunshibai));
            return "";
        }
        v.destroyDrawingCache();
        handler.post(new Runnable() {
            public void run() {
            }
        });
        // Success closes the screen right after the file is written and the scan is requested.
        finish();
        return tmpPath;
    }

    /**
     * Sizes the bitmap to the view's current width and height, so the view must already be laid
     * out with a nonzero size.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
