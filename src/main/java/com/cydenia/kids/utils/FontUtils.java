/*
 * Returns the app's bundled typefaces by handing FontCache.getTypeface a fixed asset path under
 * fonts, along with the context. Each getter maps to one font file, and the paths must match the
 * asset names exactly, including case.
 */
package com.cydenia.kids.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.cydenia.kids.ui.font.FontCache;

public class FontUtils {
    public static Typeface getTrebuchetMSTypeface(Context context) {
        return FontCache.getTypeface("fonts/TrebuchetMS.ttf", context);
    }

    public static Typeface getTrebuchetMSBoldTypeface(Context context) {
        return FontCache.getTypeface("fonts/TrebuchetMSBold.ttf", context);
    }

    public static Typeface getOfficinaSansBlackSCCTypeface(Context context) {
        return FontCache.getTypeface("fonts/OfficinaSansBlackSCC.otf", context);
    }

    public static Typeface getOcraextTypeface(Context context) {
        return FontCache.getTypeface("fonts/OCRAEXT.TTF", context);
    }
}
