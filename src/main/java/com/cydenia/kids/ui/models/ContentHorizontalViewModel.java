/*
 * Horizontal variant of the content card. It fixes the card's width, runs the base binding, then
 * gives the first and last cards a wider outer margin so the row is padded at its ends.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.widget.LinearLayout;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.holders.ContentHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ContentHorizontalViewModel extends ContentModelView {

    @Override
    public void setupHolder(ContentHolder holder, Content content, int position, int countList, Context context) {
        // The layout params are replaced before the base binding, so the margins set later act on
        // these new params.
        int width = (int)context.getResources().getDimension(R.dimen.content_horizontal_width);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.container.setLayoutParams(layoutParams);

        super.setupHolder(holder, content, position, countList, context);

        int marginHorizontal = (int)context.getResources().getDimension(R.dimen.content_horizontal_margin);
        int marginVertical = (int)context.getResources().getDimension(R.dimen.content_vertical_margin);
        int marginSide = (int)context.getResources().getDimension(R.dimen.content_side_margin);

        // The margins are applied in steps, and each later call overrides the earlier one. With
        // five items, position 0 gets marginSide on the left, position 4 gets marginSide on the
        // right, and positions 1 to 3 get marginHorizontal on both sides.
        ViewUtils.setMargins(holder.container, marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        if (position == 0) {
            ViewUtils.setMargins(holder.container, marginSide, marginVertical, marginHorizontal, marginVertical);
        }
        // The last item gets marginSide on its right. A single item, first and last, keeps it on
        // both sides.
        if (position == countList - 1) {
            ViewUtils.setMargins(holder.container, position == 0 ? marginSide : marginHorizontal, marginVertical, marginSide, marginVertical);
        }
    }

}
