/*
 * Caches the views of one chat list row, found by id in the constructor, so an adapter can fill
 * the avatar, name, message and date and use the badge, delete and arrow views without searching
 * the hierarchy on every bind.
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
 * Холдер чата
 */

public class ChatHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public CircleImageView avatar;
    public LinearLayout bage;
    public TextView name;
    public TextView message;
    public TextView date;
    public ImageButton delete;
    public ImageView arrow;

    /**
     * The field types must match the layout: a view under one of these ids with a different class
     * fails here with ClassCastException.
     */
    public ChatHolder(View view) {
        super(view);
        container = view.findViewById(R.id.chatContainer);
        avatar = view.findViewById(R.id.chatAvatar);
        bage = view.findViewById(R.id.chatBage);
        name = view.findViewById(R.id.chatName);
        message = view.findViewById(R.id.chatMessage);
        date = view.findViewById(R.id.chatDate);
        delete = view.findViewById(R.id.chatDelete);
        arrow = view.findViewById(R.id.chatArrow);
    }
}
