/*
 * Horizontal variant of the cashback card: it sets the title, fixes the card's width and keeps the
 * content height, then runs the base setup for the image, badge, cashback text and margins.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.widget.LinearLayout;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.ui.holders.CashbackHolder;

public class CashbackHorizontalViewModel extends CashbackViewModel {

    @Override
    public void setupHolder(CashbackHolder holder, Cashback cashback, int position, int countList, Context context) {
        holder.titleTextView.setText(cashback.title);

        // getDimension gives pixels as a float, and the cast drops the fraction. For example,
        // 150.7 becomes 150.
        int width = (int)context.getResources().getDimension(R.dimen.content_horizontal_width);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.container.setLayoutParams(layoutParams);

        // The base call comes last, after the layout params are replaced, so the margins it sets
        // act on the new params.
        super.setupHolder(holder, cashback, position, countList, context);
    }

}
