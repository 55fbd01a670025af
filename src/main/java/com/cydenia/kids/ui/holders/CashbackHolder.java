/*
 * Holds the views of one cashback list cell, looked up once by id when the holder is created, so
 * binding code can set them directly each time the cell is reused.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.image.BlockingImageView;

/**
 * Холдер ячейки кешбэка
 */
public class CashbackHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView titleTextView;
    public BlockingImageView imageView;
    public TextView cashbackTextView;
    public ImageView topImageView;

    /**
     * Each lookup yields null if the inflated layout lacks that id, so itemView must come from the
     * matching cell layout.
     */
    public CashbackHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.cashbackCellContainer);
        titleTextView = itemView.findViewById(R.id.cashbackCellName);
        imageView = itemView.findViewById(R.id.cashbackCellImage);
        cashbackTextView = itemView.findViewById(R.id.cashbackCellCashback);
        topImageView = itemView.findViewById(R.id.cashbackCellTop);
    }
}
