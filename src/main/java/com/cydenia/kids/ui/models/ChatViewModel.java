/*
 * Binds Chat items to ChatHolder rows. The whole row takes clicks, and the delete control is the
 * single clickable child. setupHolder picks which participant to show, then fills the message,
 * date, unread badge, and the choice between the delete control and the arrow.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ChatHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ChatViewModel implements ListAdapter.OnListListener<Chat, ChatHolder> {

    @Override
    public View getClickContainer(ChatHolder holder) {
        return holder.container;
    }

    /**
     * One clickable child, and getClickChild returns the delete control whatever index it is
     * given.
     */
    @Override
    public int getChildClickableCount() {
        return 1;
    }

    @Override
    public View getClickChild(ChatHolder holder, int indexId) {
        return holder.delete;
    }

    @Override
    public ChatHolder createHolder(View view) {
        return new ChatHolder(view);
    }

    @Override
    public void setupHolder(ChatHolder holder, Chat chat, int position, int countList, Context context) {
        // When the last message was written by whoUser, that user's name and avatar are shown. For
        // any other author, forUser's name and avatar are shown.
        if (chat.whoUser.id == chat.message.userId) {
            holder.name.setText(chat.whoUser.getFullName());
            CommonManager.loadImage(context, chat.whoUser.getAvatar(), holder.avatar);
        } else {
            holder.name.setText(chat.forUser.getFullName());
            CommonManager.loadImage(context, chat.forUser.getAvatar(), holder.avatar);
        }

        holder.message.setText(chat.message.text);
        holder.date.setText(chat.date);

        // The badge is hidden and then shown only for an unread message, so a reused row never
        // keeps an old badge.
        ViewUtils.gone(holder.bage);
        if (chat.message.unread) { ViewUtils.visible(holder.bage); }

        // Delete mode and the arrow exclude each other. By default the arrow shows and delete is
        // hidden, and isDelete swaps them.
        ViewUtils.gone(holder.delete);
        ViewUtils.visible(holder.arrow);
        if (chat.isDelete) {
            ViewUtils.visible(holder.delete);
            ViewUtils.gone(holder.arrow);
        }
    }

}
