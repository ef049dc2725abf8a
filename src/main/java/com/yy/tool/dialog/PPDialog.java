/*
 * A FrameLayout that fills itself with the dialog_ppua layout when it is built. It exposes the
 * title, content, confirm and dismiss text views as public fields so callers can set them and
 * attach listeners.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.tool.R;

public class PPDialog extends FrameLayout {


    public TextView contentTv;
    public TextView dismissTv;
    public TextView confirmTv;
    public TextView titleTv;

    public PPDialog(Context context) {
        super(context);
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // FrameLayout and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua,this);
        contentTv = view.findViewById(R.id.contentTv);
        dismissTv = view.findViewById(R.id.dismissTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        titleTv = view.findViewById(R.id.titleTv);
    }
}
