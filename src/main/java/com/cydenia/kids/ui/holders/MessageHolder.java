/*
 * Caches the views of one message cell: avatar, text, time, and a date with its container, each
 * found by id once in the constructor.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Холдер сообщения
 */

public class MessageHolder extends RecyclerView.ViewHolder {

    public RelativeLayout dateContainer;
    public CircleImageView avatar;
    public TextView time;
    public TextView message;
    public TextView date;

    /**
     * Nothing is bound here; an adapter fills these fields after the lookups run.
     */
    public MessageHolder(View view) {
        super(view);
        dateContainer = view.findViewById(R.id.messageDateContainer);
        avatar = view.findViewById(R.id.messageAvatar);
        time = view.findViewById(R.id.messageTime);
        message = view.findViewById(R.id.messageText);
        date = view.findViewById(R.id.messageDate);
    }
}
