/*
 * Binds Form items to FormHolder rows with name, avatar, comment, city and date-time. The whole
 * row takes clicks, and the delete control is the one clickable child. setupHolder resets the
 * badge and the delete/arrow pair on each bind before applying the item's flags.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Form;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.FormHolder;
import com.cydenia.kids.utils.ViewUtils;

public class FormViewModel implements ListAdapter.OnListListener<Form, FormHolder> {

    @Override
    public View getClickContainer(FormHolder holder) {
        return holder.container;
    }

    @Override
    public int getChildClickableCount() {
        return 1;
    }

    /**
     * The delete control is returned for any index, which matches the count of one.
     */
    @Override
    public View getClickChild(FormHolder holder, int indexId) {
        return holder.delete;
    }

    @Override
    public FormHolder createHolder(View view) {
        return new FormHolder(view);
    }

    @Override
    public void setupHolder(FormHolder holder, Form form, int position, int countList, Context context) {
        holder.name.setText(form.username);
        CommonManager.loadImage(context, form.getAvatar(), holder.avatar);

        holder.comment.setText(form.comment);
        holder.city.setText(form.getCity());
        // Date and time come from two getters, joined by a single space.
        holder.date.setText(form.getDateString() + " " + form.getTimeString());

        ViewUtils.gone(holder.bage);
        if (form.unread) {
            ViewUtils.visible(holder.bage);
        }

        // By default the arrow shows and delete is hidden. isDelete swaps them so that only one of
        // the two is ever visible.
        ViewUtils.gone(holder.delete);
        ViewUtils.visible(holder.arrow);
        if (form.isDelete) {
            ViewUtils.visible(holder.delete);
            ViewUtils.gone(holder.arrow);
        }
    }

}
