/*
 * Binds Cashback items to CashbackHolder rows for a ListAdapter. The whole card is the click
 * target and it has no clickable children. setupHolder loads the image, shows the top marker only
 * for featured items, writes the cashback text and applies the same margin on every side.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.CashbackHolder;
import com.cydenia.kids.utils.ViewUtils;

public class CashbackViewModel implements ListAdapter.OnListListener<Cashback, CashbackHolder> {

    @Override
    public View getClickContainer(CashbackHolder holder) {
        return holder.container;
    }

    /**
     * With a count of zero, getClickChild is not expected to supply any child, and it returns
     * null.
     */
    @Override
    public int getChildClickableCount() {
        return 0;
    }

    @Override
    public View getClickChild(CashbackHolder holder, int indexId) {
        return null;
    }

    @Override
    public CashbackHolder createHolder(View view) {
        return new CashbackHolder(view);
    }

    @Override
    public void setupHolder(CashbackHolder holder, Cashback cashback, int position, int countList, Context context) {
        CommonManager.loadImage(context, cashback.image, holder.imageView);

        // Holders are reused, so the marker is hidden first and then shown again only when
        // featured is above zero. Without the reset, a recycled row could keep the marker of an
        // earlier item.
        ViewUtils.gone(holder.topImageView);
        if (cashback.featured > 0) { ViewUtils.visible(holder.topImageView); }

        holder.cashbackTextView.setText(cashback.cashback);

        // Horizontal and vertical margins come from two dimension resources, and each margin is
        // applied to both its sides.
        int marginHorizontal = (int)context.getResources().getDimension(R.dimen.content_horizontal_margin);
        int marginVertical = (int)context.getResources().getDimension(R.dimen.content_vertical_margin);
        ViewUtils.setMargins(holder.container, marginHorizontal, marginVertical, marginHorizontal, marginVertical);
    }

}
