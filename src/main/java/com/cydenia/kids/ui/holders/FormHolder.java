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
     * Views are looked up once per holder. bage is a LinearLayout, arrow an ImageView and delete
     * an ImageButton, so the layout must declare exactly these types or the casts fail.
     */
    public FormHolder(View view) {
        super(view);
        container = (LinearLayout)view.findViewById(R.id.formContainer);
        avatar = (CircleImageView)view.findViewById(R.id.formAvatar);
        bage = (LinearLayout)view.findViewById(R.id.formBage);
        name = (TextView)view.findViewById(R.id.formName);
        comment = (TextView)view.findViewById(R.id.formComment);
        city = (TextView)view.findViewById(R.id.formCity);
        date = (TextView)view.findViewById(R.id.formDate);
        delete = (ImageButton)view.findViewById(R.id.formDelete);
        arrow = (ImageView)view.findViewById(R.id.formArrow);
    }
}
