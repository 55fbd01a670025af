/*
 * Caches the views of one review cell, found once by id so a RecyclerView adapter can rebind them
 * when the cell is reused. They cover author details, text, date, response and region, plus an
 * image area with a count.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Холдер отзывов
 */

public class CommentHolder extends RecyclerView.ViewHolder {

    /**
     * Public fields are read and written directly by binding code; nothing here sets text,
     * visibility or listeners.
     */
    public TextView name;
    public TextView text;
    public TextView date;
    public TextView response;
    public TextView region;
    public LinearLayout container;
    public RelativeLayout imageContaner;
    public CircleImageView avatar;
    public LinearLayout line;
    public ImageView image;
    public ImageButton edit;
    public LinearLayout user;
    public TextView imageCount;

    /**
     * Lookups run against the passed view, so it must be the inflated comment cell; a missing id
     * leaves the matching field null, and the first access to that field then throws.
     */
    public CommentHolder(View view) {
        super(view);
        container = view.findViewById(R.id.commentCellContainer);
        avatar = view.findViewById(R.id.commentCellAvatar);
        name = view.findViewById(R.id.commentCellName);
        region = view.findViewById(R.id.commentCellRegion);
        text = view.findViewById(R.id.commentCellText);
        date = view.findViewById(R.id.commentCellDate);
        response = view.findViewById(R.id.commentCellResponse);
        line = view.findViewById(R.id.commentCellLine);
        edit = view.findViewById(R.id.commentCellEdit);
        user = view.findViewById(R.id.commentUser);
        imageContaner = view.findViewById(R.id.commentCellImageContainer);
        image = view.findViewById(R.id.commentCellImage);
        imageCount = view.findViewById(R.id.commentCellImageCount);


    }
}
