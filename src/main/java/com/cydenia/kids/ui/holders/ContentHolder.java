/*
 * Caches the views of one content list cell: name, image, a sale block with its text, and a
 * favourite button, each looked up once by id in the constructor.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.image.BlockingImageView;

/**
 * Холдер списка контента
 */
public class ContentHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView nameTextView;
    public BlockingImageView imageView;
    public LinearLayout saleContainer;
    public TextView saleTextView;
    public ImageButton favImageButtom;

    /**
     * The public fields stay unset until this runs; binding code then sets their contents and
     * listeners each time the cell is reused.
     */
    public ContentHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.contentCellContainer);
        nameTextView = itemView.findViewById(R.id.contentCellName);
        imageView = itemView.findViewById(R.id.contentCellImage);
        saleContainer = itemView.findViewById(R.id.contentCellSaleContainer);
        saleTextView = itemView.findViewById(R.id.contentCellSale);
        favImageButtom = itemView.findViewById(R.id.contentCellFav);
    }
}
