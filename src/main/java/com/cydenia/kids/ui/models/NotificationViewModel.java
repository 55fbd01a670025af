/*
 * Binds PostNotify items into notification rows for the list adapter: sender name, notification
 * text, date and the notifying user's avatar. The adapter uses the container as the row click
 * target and asks for no child targets.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.NotificationHolder;
import com.cydenia.kids.utils.ViewUtils;

public class NotificationViewModel implements ListAdapter.OnListListener<PostNotify, NotificationHolder>
{
    @Override
    public View getClickContainer(NotificationHolder holder) { return holder.container; }

    @Override
    public NotificationHolder createHolder(View view) { return new NotificationHolder(view); }

    @Override
    public int getChildClickableCount()
    {
        return 0;
    }

    @Override
    public void setupHolder(NotificationHolder holder, PostNotify notify, int position, int count, Context context)
    {
        holder.name.setText(notify.getName(context));
        holder.theme.setText(notify.text);
        holder.date.setText(notify.date);

        // The avatar comes from notify.user, so that field must be non-null here or this line
        // throws.
        CommonManager.loadImage(context, notify.user.getAvatar(), holder.avatar);
        // The badge view is hidden on every bind, and nothing in this class shows it.
        ViewUtils.gone(holder.bage);
    }

    @Override
    public View getClickChild(NotificationHolder holder,int index) { return null; }
}
