/*
 * Fills one welcome slide page for the paging adapter. On each call it looks up the image, title,
 * text and three indicator views inside the page container. All three indicators are cleared, then
 * the one matching the page index is painted in the primary colour, so each page marks its own
 * position. getClickContainer gives no click target for any page.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.Welcome;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.utils.ViewUtils;

public class WelcomeSlideViewModel implements PagingAdapter.OnPagingListener<Welcome>
{
    @Override
    public View getClickContainer(ViewGroup containerView) { return null; }

    @Override
    public void setupPage(ViewGroup containerView, Welcome welcome, int index, Context context)
    {
        // Views are found inside containerView on every setupPage call rather than kept in a
        // holder.
        ImageView image = containerView.findViewById(R.id.welcomeSlideImageView);
        LinearLayout indicator1 = containerView.findViewById(R.id.welcomeSlideIndicator1);
        LinearLayout indicator2 = containerView.findViewById(R.id.welcomeSlideIndicator2);
        LinearLayout indicator3 = containerView.findViewById(R.id.welcomeSlideIndicator3);

        TextView title = containerView.findViewById(R.id.welcomeSlideTitleTextView);
        TextView text = containerView.findViewById(R.id.welcomeSlideTextView);

        // Clearing all three first means at most one indicator is coloured. Index 1 colours
        // indicator2, and any index outside 0 to 2 leaves all three clear.
        ViewUtils.setBGColor(context,indicator1,R.color.color_clear);
        ViewUtils.setBGColor(context,indicator2,R.color.color_clear);
        ViewUtils.setBGColor(context,indicator3,R.color.color_clear);

        // welcome.image is passed as a drawable resource id.
        image.setImageResource(welcome.image);
        title.setText(welcome.title);
        text.setText(welcome.text);

        if(index == 0) { ViewUtils.setBGColor(context,indicator1, R.color.color_primary); }
        if(index == 1) { ViewUtils.setBGColor(context,indicator2, R.color.color_primary); }
        if(index == 2) { ViewUtils.setBGColor(context,indicator3, R.color.color_primary); }
    }
}
