/*
 * Binds ItemChoose entries to selectable rows with a title, an optional left icon, an optional
 * right arrow and a background that marks selection. Each visible part is reset before it is
 * applied, so reused rows keep nothing from earlier items. The whole row takes clicks.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ItemChooseHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ItemChooseViewModel implements ListAdapter.OnListListener<ItemChoose, ItemChooseHolder> {

    @Override
    public View getClickContainer(ItemChooseHolder holder) {
        return holder.container;
    }

    @Override
    public int getChildClickableCount() {
        return 0;
    }

    @Override
    public View getClickChild(ItemChooseHolder holder, int indexId) {
        return null;
    }

    @Override
    public ItemChooseHolder createHolder(View view) {
        return new ItemChooseHolder(view);
    }

    @Override
    public void setupHolder(ItemChooseHolder holder, ItemChoose item, int position, int countList, Context context) {
        holder.titleTextView.setText(item.getTitle(context));

        ViewUtils.gone(holder.leftIconView);
        // An icon value of zero or less means no icon, and the left view stays hidden. getIcon is
        // called twice, once to test the value and once to set it.
        if (item.getIcon(context) > 0) {
            ViewUtils.visible(holder.leftIconView);
            holder.leftIconView.setImageResource(item.getIcon(context));
        }

        ViewUtils.gone(holder.rightIconView);
        if (item.getArrow()) {
            ViewUtils.visible(holder.rightIconView);
        }

        // The light background is set first and then replaced by the item's selection color when
        // it is selected. The color is passed to setBGColor as a resource id, not as a color
        // value.
        int color = R.color.color_light;
        ViewUtils.setBGColor(context, holder.container, color);
        if (item.isSelect()) {
            color = item.getSelectColor();
            ViewUtils.setBGColor(context, holder.container, color);
        }
    }

}
