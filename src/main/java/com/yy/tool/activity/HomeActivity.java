/*
 * Serves as the app's home screen, where each tool entry either opens its screen directly or first
 * has the user pick one file from the gallery. For picking tools, the click handler stores the
 * tool number in `type`, asks for storage permission and opens the Matisse picker. When the picker
 * returns, onActivityResult reads `type` again and opens the matching editor route with the first
 * chosen path. Because the pick arrives in a later callback, `type` is shared state between the
 * click and the result, and it is saved across instance recreation.
 */
package com.yy.tool.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

@Route(path = "/app/home_activity")
public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding homeBinding;
    /**
     * Tells onActivityResult which editor a returned pick is for. The value -1 means nothing was
     * chosen, and a value with no case there makes a returned pick do nothing.
     */
    private int type = -1; // 1:拼接 2.增加相框 3.视频转gif 4.画中画

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            type = savedInstanceState.getInt("type", -1);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeBinding.setHomeHandler(new HomeHandler());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker may outlive this instance; the new one still needs to know what was picked for.
        outState.putInt("type", type);
    }

    /**
     * The picker opens only once the storage permission is granted, which may be after the user
     * answers the permission dialog. Its request code must match the check in onActivityResult.
     */
    private void getPhotoOrVideo(Set<MimeType> type, int maxSelectable) {
        checkPermissions().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                // On refusal only a toast is shown. `type` keeps its new value, but no picker
                // opens, so no result arrives.
                if (!granted)
                    showToast("未授予读写SD卡权限，请手动授权");
                else
                    Matisse.from(HomeActivity.this)
                            .choose(type)
                            .countable(true)
                            .maxSelectable(maxSelectable)
                            .imageEngine(new GlideEngine())
                            .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request code, and canceled picks, fall through untouched. Each
        // picker call shown allows one item, so only the first path is ever forwarded as the
        // route's string extra.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.CHOOSE_PHOTO_REQUEST_CODE) {
            if (requestCode <= 0) {
                return;
            }
            // Matisse turns the result intent into file paths. For the GIF tool that path is a
            // video, which is why it goes out as "videoPath".
            List<String> list = Matisse.obtainPathResult(data);
            switch (type) {
                case 1: // 拼接
                    ARouter.getInstance()
                            .build("/layout_module/splice_activity")
                            .withString("imagePath",list.get(0))
                            .navigation();
                    break;
                case 2: // 增加相框
                    ARouter.getInstance()
                            .build("/yy_image_editor/frame_image_activity")
                            .withString("imagePath", list.get(0))
                            .navigation();
                    break;
                case 3: // 视频转gif
                    ARouter.getInstance().build("/yy_edit_video/transform_gif_activity").withString("videoPath", list.get(0)).navigation();
                    break;
                case 4: // 画中画
                    ARouter.getInstance()
                            .build("/layout_module/jigsaw_activity")
                            .withString("imagePath", list.get(0))
                            .navigation();
                    break;
            }
        }
    }

    /**
     * Emits true at once when the permission is already granted; otherwise asks for it and emits
     * the user's answer when it comes.
     */
    private Observable<Boolean> checkPermissions() {
        // RxPermissions combines both permissions into one Boolean, which is true only when every
        // requested permission is granted.
        return new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public class HomeHandler {
        /**
         * Puzzle and settings open at once, with no pick.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_puzzle:
                    ARouter.getInstance()
                            .build("/layout_module/puzzle_activity")
                            .navigation(HomeActivity.this);
                    break;
                case R.id.ll_splicing:
                    // `type` must be set before the picker opens, because the result callback
                    // reads it later to choose the route. The picture-in-picture and GIF entries
                    // follow the same pattern.
                    type = 1;
                    getPhotoOrVideo(MimeType.ofImage(), 1);
                    break;
                case R.id.ll_pip: // 画中画
                    type = 4;
                    getPhotoOrVideo(MimeType.ofImage(), 1);
                    break;
                case R.id.ll_gif:
                    type = 3;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                    break;
                case R.id.img_setting:
                    ARouter.getInstance().build("/app/setting_activity").navigation();
                    break;
            }
        }
    }
}
