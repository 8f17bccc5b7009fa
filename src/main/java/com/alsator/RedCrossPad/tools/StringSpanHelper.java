/*
 * Colors every match of a word inside existing styled text and returns a new builder.
 */
package com.alsator.RedCrossPad.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 文字着色
 */
public class StringSpanHelper {

    /**
     * 把 text 中所有的 target 着上 color，保留 text 已有的样式
     */
    public static SpannableStringBuilder foregroundColorAll(int color, String target, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String str = text.toString();
        // Each search restarts after the previous match, so matches never overlap. For example,
        // "aa" in "aaa" colors only the characters at 0 and 1. No match leaves the text uncolored.
        for (int start = str.indexOf(target); start >= 0; start = str.indexOf(target, start + target.length())) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
