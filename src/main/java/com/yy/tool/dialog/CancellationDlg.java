/*
 * Two-button dialog over a window whose background is replaced by R.color.trans. Cancel only
 * dismisses. Confirm dismisses first and then calls the listener given to the constructor.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yy.tool.R;

/**
 * Asks before the account is cancelled; only 确定 calls the listener.
 */
public class CancellationDlg extends Dialog {

    /**
     * Not null-checked; a null listener would throw when confirm is tapped.
     */
    private final OnClickListener listener;

    public CancellationDlg(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation);
        // Replaces the window's default background with the color resource trans.
        getWindow().setBackgroundDrawableResource(R.color.trans);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing before the listener runs, even
            // if the listener opens another screen or throws.
            dismiss();
            listener.confirm();
        });
    }

    public interface OnClickListener {
        void confirm();
    }
}
