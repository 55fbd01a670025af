/*
 * Loads Typefaces from app assets by file path and keeps each in a process-wide static map, so
 * each font file is read once.
 */
package com.cydenia.kids.ui.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Класс - кэш шрифтов
 */
public class FontCache {
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    //Метод получения шрифта по имени файла шрифта
    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);
        if (typeface==null) {
            try {AssetManager manager = context.getAssets();
                typeface = Typeface.createFromAsset(manager, fontName);
            } catch (Exception e) {
                // A failed load returns null without caching, so the next call tries the asset
                // again.
                return null;
            }
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }
}
