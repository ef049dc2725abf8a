/*
 * Dialog from dialog_progress whose bar and label both show one progress value.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lg.trans_text.R;

/**
 * 转换进度，0 到 100
 */
public class ProgressDialog extends Dialog {
    private final ProgressBar pbProgress;
    private final TextView tvProgress;

    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        // Back presses and outside taps do nothing, so only code can close it.
        setCancelable(false);
        pbProgress = findViewById(R.id.pb_progress);
        tvProgress = findViewById(R.id.tv_progress);
    }

    public void setProgress(int progress) {
        pbProgress.setProgress(progress);
        // Example: 42 shows as "42%". Call this on the main thread, since it changes views.
        tvProgress.setText(progress + "%");
    }
}
