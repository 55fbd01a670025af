/*
 * Contract for list rows: a title, an icon resource, a highlight color, an arrow flag and a
 * selection state.
 */
package com.cydenia.kids.models.objects;

import android.content.Context;

public interface ItemChoose {
    String getTitle(Context context);
    int getIcon(Context context);
    int getSelectColor();
    boolean getArrow();
    boolean isSelect();
}
