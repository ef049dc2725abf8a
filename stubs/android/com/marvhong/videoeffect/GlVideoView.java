/*
 * Stand-in for com.marvhong.videoeffect.GlVideoView (a GL video renderer, not served): a plain
 * view that takes its place in the layout.
 */
package com.marvhong.videoeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {
    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
