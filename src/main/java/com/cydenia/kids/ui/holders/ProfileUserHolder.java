/*
 * Caches the views of the profile row that shows user info, each found once by id when the holder
 * is built. They are the avatar, name and info text, a write button, a subscribe block with its
 * icon and text, and a line.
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
 * Холдер профиля (информация о пользователе)
 */
public class ProfileUserHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public CircleImageView avatar;
    public TextView name;
    public TextView info;
    public ImageButton write;
    /**
     * The subscribe container, its icon and its text are separate fields, so binding can set each
     * one independently.
     */
    public LinearLayout subscribe;
    public ImageView subscribeIcon;
    public TextView subscribeText;
    public LinearLayout line;

    /**
     * A missing id leaves the matching field null; a view of another class under one of these ids
     * throws ClassCastException here.
     */
    public ProfileUserHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.profileUserCellContainer);
        avatar = itemView.findViewById(R.id.profileUserCellAvatar);
        name = itemView.findViewById(R.id.profileUserCellName);
        info = itemView.findViewById(R.id.profileUserCellInfo);
        write = itemView.findViewById(R.id.profileUserCellWrite);
        subscribe = itemView.findViewById(R.id.profileUserCellSubscribe);
        subscribeIcon = itemView.findViewById(R.id.profileUserCellSubscribeIcon);
        subscribeText = itemView.findViewById(R.id.profileUserCellSubscribeText);
        line = itemView.findViewById(R.id.profileUserCellLine);
    }
}
