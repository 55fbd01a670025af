/*
 * Grid variant of the content card: it runs the base binding, then sets the horizontal and
 * vertical content margins on all four sides of the card.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.holders.ContentHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ContentGridViewModel extends ContentModelView {

    @Override
    public void setupHolder(ContentHolder holder, Content content, int position, int countList, Context context) {
        super.setupHolder(holder, content, position, countList, context);

        int marginHorizontal = (int)context.getResources().getDimension(R.dimen.content_horizontal_margin);
        int marginVertical = (int)context.getResources().getDimension(R.dimen.content_vertical_margin);
        ViewUtils.setMargins(holder.container, marginHorizontal, marginVertical, marginHorizontal, marginVertical);
    }

}
