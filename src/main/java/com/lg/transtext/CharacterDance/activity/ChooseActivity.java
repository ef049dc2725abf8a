/*
 * Lets the user pick a video or a picture from the system media store and confirm it in a dialog
 * that previews the pick. It then hands the item to AyscnUtils for conversion while a progress
 * dialog shows how far it has got. The pick result fills the uri and status fields, and OnBtnClick
 * reads them later, so the confirm dialog has to follow a successful pick. The activity itself
 * receives progress and completion as the conversion's Progresslistener, and the confirm click as
 * the dialog's button listener.
 */
package com.lg.transtext.CharacterDance.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lg.trans_text.R;
import com.lg.trans_text.databinding.ActivityChooseBinding;
import com.lg.transtext.CharacterDance.utils.AyscnUtils;
import com.lg.transtext.CharacterDance.utils.BitmapUtils;
import com.lg.transtext.CharacterDance.utils.DialogUtils;
import com.lg.transtext.CharacterDance.utils.FileUtils;
import com.lg.transtext.CharacterDance.utils.VideoUtils;
import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;

import rx.functions.Action1;

public class ChooseActivity extends BaseActivity implements AyscnUtils.Progresslistener, DialogUtils.OnDialogBtnClickListener {

    /**
     * Request codes for the two pickers; status reuses them to remember which kind of item the
     * user chose.
     */
    private static final int REQUEST_CODE_VIDEO = 0x20;
    private static final int REQUEST_CODE_GALLERY = 0x10;
    private ActivityChooseBinding chooseBinding;
    private AlertDialog alertDialog = null;
    private ProgressDialog progressDialog = null;
    /**
     * One click handler serves the close button and the two picker rows, and tells them apart by
     * view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.img_close) {
                finish();
            } else if (id == R.id.ll_video) {
                // 视频
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_VIDEO);
            } else if (id == R.id.ll_album) {
                // 相册
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_GALLERY);
            }
        }
    };
    /**
     * Holds the last picked item and its kind (REQUEST_CODE_VIDEO or REQUEST_CODE_GALLERY); status
     * stays 0 until a pick returns.
     */
    private Uri uri = null;
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        chooseBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose);

        // 关闭
        chooseBinding.getRoot().findViewById(R.id.img_close).setOnClickListener(listener);
        // 视频
        chooseBinding.getRoot().findViewById(R.id.ll_video).setOnClickListener(listener);
        // 相册
        chooseBinding.getRoot().findViewById(R.id.ll_album).setOnClickListener(listener);

    }

    @Override
    public void onProgress(Integer progress) {
        // Relies on showProgressDialog having created the dialog, which OnBtnClick does before any
        // conversion starts.
        progressDialog.setProgress(progress);
    }

    @Override
    public void onCompelete() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs after the user confirms. It closes the preview, opens the progress dialog at 0, then
     * starts the conversion that matches status: a picture is converted from its uri, while a
     * video is first resolved to a file path.
     */
    @Override
    public void OnBtnClick(int btn_id) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        showProgressDialog();
        switch (status) {
            case REQUEST_CODE_GALLERY:
                // 图片
                AyscnUtils.getInstance().startConvertPic(ChooseActivity.this, uri, this);
                break;
            case REQUEST_CODE_VIDEO:
                // 视频
                String path = FileUtils.getPathByUri(ChooseActivity.this, uri);
                Log.i("main activity", "path:" + path);
                AyscnUtils.getInstance().startConvertVideo(ChooseActivity.this, path, this);
                break;
        }
    }

    private void showProgressDialog() {
        // The dialog is made once and reused; setting progress to 0 after show clears any progress
        // left from an earlier conversion.
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialogWithText(ChooseActivity.this);
        }
        progressDialog.show();
        progressDialog.setProgress(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so uri and status keep their earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Every request code other than REQUEST_CODE_GALLERY, including
                // REQUEST_CODE_VIDEO, is handled as a video pick.
                default:
                    uri = data.getData();
                    status = REQUEST_CODE_VIDEO;
                    showAlertDialog("确定要将该视频\n\r(" + uri.toString() + ")\n\r进行转换？");
                    break;
                case REQUEST_CODE_GALLERY:
                    uri = data.getData();
                    status = REQUEST_CODE_GALLERY;
                    showAlertDialog("确定要将该图片\n\r(" + uri.toString() + ")\n\r进行转换？");
                    break;
            }
        }
    }

    /**
     * status must be set before this call because it chooses the preview: for the gallery it is a
     * bitmap decoded from the picture uri, otherwise a frame taken from the video uri.
     */
    private void showAlertDialog(String message) {
        if (alertDialog == null) {
            alertDialog = DialogUtils.createAlertDialogWithText(ChooseActivity.this, this);
        }
        alertDialog.show();
        alertDialog.setMessage(message);
        if (status == REQUEST_CODE_GALLERY) {
            alertDialog.setPic(BitmapUtils.getBitmapByPicUri(this, uri));
        } else {
            alertDialog.setPic(VideoUtils.getBitmapByUri(this, uri));
        }
    }

    private boolean checkPermissions() {
        boolean[] permission = new boolean[1];
        new RxPermissions(this).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                permission[0] = granted;
            }
        });
        return permission[0];
    }
}
