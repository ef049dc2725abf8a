/*
 * Confirmation dialog built from dialog_alert. The caller fills in the message and picture and
 * then shows it.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.utils.DialogUtils;

/**
 * 转换前的确认：问题、所选图片或视频首帧，取消与确定
 */
public class AlertDialog extends Dialog {
    private final TextView tvMessage;
    private final ImageView imgPic;

    public AlertDialog(Context context, DialogUtils.OnDialogBtnClickListener listener) {
        super(context);
        // This must come before the findViewById calls, which would otherwise find no views.
        setContentView(R.layout.dialog_alert);
        tvMessage = findViewById(R.id.tv_message);
        imgPic = findViewById(R.id.img_pic);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss the dialog; the listener has to close it if that is wanted.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.OnBtnClick(R.id.tv_confirm));
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setPic(Bitmap bitmap) {
        imgPic.setImageBitmap(bitmap);
    }
}
