/*
 * Caches the views of one form list row, looked up by id once when the holder is built, so an
 * adapter can fill and show or hide them on each bind. They are the avatar, name, comment, city
 * and date, plus the badge, delete and arrow views.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Холдер формы
 */

public class FormHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public LinearLayout bage;
    public CircleImageView avatar;
    public TextView name;
    public TextView comment;
    public TextView city;
    public TextView date;
    public ImageButton delete;
    public ImageView arrow;

    /**
     * Only finds views; content, visibility and click handlers are left to the code that binds the
     * row.
     */
    public FormHolder(View view) {
        super(view);
        container = view.findViewById(R.id.formContainer);
        avatar = view.findViewById(R.id.formAvatar);
        bage = view.findViewById(R.id.formBage);
        name = view.findViewById(R.id.formName);
        comment = view.findViewById(R.id.formComment);
        city = view.findViewById(R.id.formCity);
        date = view.findViewById(R.id.formDate);
        delete = view.findViewById(R.id.formDelete);
        arrow = view.findViewById(R.id.formArrow);
    }
}
