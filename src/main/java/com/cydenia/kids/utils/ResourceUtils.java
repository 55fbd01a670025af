package com.cydenia.kids.utils;

import android.content.Context;

/**
 * Resources found by a name built at run time; 0 when there is none of that name.
 */
public class ResourceUtils {

    public static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStringResourceByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
