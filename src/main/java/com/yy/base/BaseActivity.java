/*
 * Every subclass is listed in ActivityStackUtil from just after super.onCreate until just before
 * super.onDestroy. The status bar helpers rewrite the window's system UI flags, and the permission
 * helpers answer checks and request results.
 */
package com.yy.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.yy.base.utils.ActivityStackUtil;

/**
 * Base of every screen: keeps itself in ActivityStackUtil while it lives, and offers the status bar,
 * toast and permission helpers the screens share.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 透明状态栏，内容绘制到状态栏下方
     */
    protected void setTransparent() {
        Window window = getWindow();
        // The status bar colour set below is only drawn when translucent status is off and the
        // window draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces all system UI flags. Call setStatusBarTextBlack after this, not before, or
        // its light-status flag is lost.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏文字改为黑色
     */
    protected void setStatusBarTextBlack() {
        View decorView = getWindow().getDecorView();
        // ORs into the current flags, so the layout flags set by setTransparent are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否已授予该权限
     */
    protected boolean checkPersmissionAvaiable(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 所有请求的权限都已授予时返回 true；没有结果（请求被中断）时返回 false
     */
    protected boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        // A single denial gives false; for example, {GRANTED, DENIED} returns false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
