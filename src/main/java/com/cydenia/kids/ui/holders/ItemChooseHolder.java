/*
 * Caches the views of one selectable list row, a title with left and right icons, found by id once
 * so binding can reuse them.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

/**
 * Холдер выбора элемента
 */
public class ItemChooseHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleTextView;
    public ImageView leftIconView;
    public ImageView rightIconView;

    /**
     * itemView must be the inflated choose-item layout, or the lookups return null.
     */
    public ItemChooseHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.itemChooseContainer);
        titleTextView = itemView.findViewById(R.id.itemChooseTitle);
        leftIconView = itemView.findViewById(R.id.itemChooseLeftIcon);
        rightIconView = itemView.findViewById(R.id.itemChooseRightIcon);
    }
}
