/*
 * Bottom-anchored dialog showing dlg_puzzle that cannot be cancelled; its remove button returns
 * the ImageView given at construction to the caller's listener. The constructor stores the image
 * and listener, and onCreate sets the layout and window and wires the button.
 */
package com.ja.eoito.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ja.eoito.R;

public class PuzzleDlg extends Dialog {

    private OnClickListener listener;
    private ImageView imgContent;

    public PuzzleDlg(Context context, ImageView imgContent, OnClickListener listener) {
        super(context);
        this.imgContent = imgContent;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_puzzle);
        // Together with the next line, neither the back key nor an outside touch closes the
        // dialog, so only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        // Full screen width, content height, pinned to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here, so the listener must call dismiss if
                // removal should close it.
                listener.onRemove(imgContent);
            }
        });
    }

    public interface OnClickListener {
        void onRemove(ImageView imageView);
    }

}
