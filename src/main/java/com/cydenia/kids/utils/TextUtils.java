/*
 * Text helpers: fetch a string resource, underline a TextView, and turn regex matches in a
 * TextView's text into clickable, styled spans reported to a listener.
 */
package com.cydenia.kids.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    public interface OnLinkClickListener {
        void onLinkClicked(String link);
    }
    public static String getStringByResurce(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * The mask needs a capturing group 1; only that group is styled and passed to the listener.
     * For example, the mask \[(.*?)\] on "see [terms]" makes "terms" clickable and leaves the
     * brackets visible. The text is rebuilt from a plain string, so spans already on the view are
     * dropped.
     */
    public static void addLink(TextView textView, String mask, final int color, final boolean isUnderline, final boolean isBold, final OnLinkClickListener listener) {
        String text = textView.getText().toString();
        if (text != null && !text.isEmpty()) {
            Spannable spannable = new SpannableString(text);
            Matcher m = Pattern.compile(mask).matcher(text);

            while (m.find()) {
                final String tag = m.group(1);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onLinkClicked(tag);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super applies the default link color and underline; the lines after it
                        // override those with the caller's choices.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(isUnderline);
                        ds.setColor(color);
                        ds.setFakeBoldText(isBold);
                    }
                }, m.start(1), m.end(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void setUnderline(TextView textView) {
        // OR-ing keeps the existing paint flags and adds the underline.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
