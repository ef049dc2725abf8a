/*
 * Factories for the two dialogs. Neither dialog is shown here, so callers must call show(). The
 * listener is called only on confirm, with R.id.tv_confirm; cancel just dismisses.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;

import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;

public class DialogUtils {

    /**
     * 确认对话框：确定时回调 listener
     */
    public static AlertDialog createAlertDialogWithText(Context context, OnDialogBtnClickListener listener) {
        return new AlertDialog(context, listener);
    }

    /**
     * 转换进度对话框
     */
    public static ProgressDialog createProgressDialogWithText(Context context) {
        return new ProgressDialog(context);
    }

    public interface OnDialogBtnClickListener {
        void OnBtnClick(int btn_id);
    }
}
