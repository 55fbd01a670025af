/*
 * Caches the views of one notification row, found by id once so rebinding avoids fresh lookups:
 * avatar, badge, name, theme and date inside a container.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Холдер - оповещения
 */
public class NotificationHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public LinearLayout bage;
    public CircleImageView avatar;
    public TextView name;
    public TextView theme;
    public TextView date;

    /**
     * The holder sets no content; binding code fills these views each time the row is reused.
     */
    public NotificationHolder(View view) {
        super(view);
        container = view.findViewById(R.id.notifyContainer);
        avatar = view.findViewById(R.id.notifyAvatar);
        bage = view.findViewById(R.id.notifyBage);
        name = view.findViewById(R.id.notifyName);
        theme = view.findViewById(R.id.notifyTheme);
        date = view.findViewById(R.id.notifyDate);
    }
}
