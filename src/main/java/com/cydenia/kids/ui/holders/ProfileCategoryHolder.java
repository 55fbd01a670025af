/*
 * Caches the container, title and icon of one profile category row, found by id once when the
 * holder is built.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

/**
 * Холдер профиля (кнопка перехода на другой экран)
 */
public class ProfileCategoryHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public ImageView icon;

    /**
     * Content and click handlers are set by binding code, not here.
     */
    public ProfileCategoryHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.profileCategoryContainer);
        title = itemView.findViewById(R.id.profileCategoryTitle);
        icon = itemView.findViewById(R.id.profileCategoryIcon);
    }
}
