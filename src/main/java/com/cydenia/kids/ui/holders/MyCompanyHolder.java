/*
 * Caches the views of one "My companies" card cell, found once by id. The root container is a
 * CardView, alongside an indicator block, type, title and text labels, and a round image.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Холдер "Мои компании"
 */
public class MyCompanyHolder extends RecyclerView.ViewHolder {

    public CardView container;
    public LinearLayout indicator;
    public TextView type;
    public TextView title;
    public TextView text;
    public CircleImageView image;

    /**
     * Every field is assigned from itemView, so a layout lacking one of these ids leaves that
     * field null for the holder's lifetime.
     */
    public MyCompanyHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.myCompanyCellContainer);
        indicator = itemView.findViewById(R.id.myCompanyCellIndicator);
        type = itemView.findViewById(R.id.myCompanyCellType);
        title = itemView.findViewById(R.id.myCompanyCellTitle);
        text = itemView.findViewById(R.id.myCompanyCellText);
        image = itemView.findViewById(R.id.myCompanyCellImage);
    }
}
