/*
 * Wraps tip text in a SpannableString and puts a ClickableSpan on every occurrence of the two
 * bracketed titles. Tapping a span goes through ARouter to Constant.TERMS_ACTIVITY, with an int
 * "type" extra that selects the agreement or the privacy document. Null content gives an empty
 * string with no spans.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;

/**
 * Makes 《用户协议》 and 《隐私政策》 in an agreement tip tappable: each opens the terms screen.
 */
public class ContentParse {
    private static final String USER_PROTOCOL = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    public static SpannableString getRichText(Context context, String content) {
        // Null content becomes an empty string, so both link passes simply find nothing.
        SpannableString text = new SpannableString(content == null ? "" : content);
        link(text, USER_PROTOCOL, Constant.TERMS_AGREEMENT);
        link(text, PRIVACY_POLICY, Constant.TERMS_PRIVACY);
        return text;
    }

    private static void link(SpannableString text, String title, int type) {
        String content = text.toString();
        // Each search starts at the end of the previous match, so matches never overlap; for
        // example, 《用户协议》和《用户协议》 gets spans at 0–6 and 7–13.
        for (int start = content.indexOf(title); start >= 0; start = content.indexOf(title, start + title.length())) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build(Constant.TERMS_ACTIVITY).withInt("type", type).navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link text is drawn in the fixed colour 0xffff00c5, with the default
                    // underline turned off.
                    ds.setColor(0xffff00c5);
                    ds.setUnderlineText(false);
                }
            }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
