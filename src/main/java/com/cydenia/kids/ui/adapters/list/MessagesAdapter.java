/*
 * Chat adapter that shows each message in one of two layouts: the right layout for messages sent
 * by mAuthUser and the left layout for everyone else. getItemViewType returns 1 or 0 from the
 * sender id, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the
 * avatar, text, time and an optional date header. mAuthUser and mForUser are public and must be
 * set before the first type lookup or bind, since both are dereferenced there.
 */
package com.cydenia.kids.ui.adapters.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Message;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.holders.MessageHolder;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<MessageHolder> {

    private ListAdapter.OnItemClickListner<User> mClickListener;
    private ArrayList<Message> mList;
    private Context mContext;
    private int mLayoutLeftId;
    private int mLayoutRightId;

    public User mAuthUser;
    public User mForUser;

    public MessagesAdapter(Context context, ArrayList<Message> list, int layoutLeftId, int layoutRightId, ListAdapter.OnItemClickListner<User> clickListener) {
        mContext = context;
        mList = list;
        mLayoutLeftId = layoutLeftId;
        mLayoutRightId = layoutRightId;
        mClickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with mAuthUser.id 5, a message with userId 7 is type 0 (left) and one with
        // userId 5 is type 1 (right).
        return mList.get(position).userId != mAuthUser.id ? 0 : 1;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = null;
        if (viewType == 0) {
            view = inflater.inflate(mLayoutLeftId, parent, false);
        }
        if (viewType == 1) {
            view = inflater.inflate(mLayoutRightId, parent, false);
        }
        MessageHolder holder = null;
        if (view != null) {
            holder = new MessageHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        final Message message = mList.get(position);
        // Any sender other than mForUser is shown with mAuthUser's avatar.
        User user = message.userId == mForUser.id ? mForUser : mAuthUser;
        CommonManager.loadImage(mContext, user.getAvatar(), holder.avatar);
        holder.message.setText(message.text);
        holder.time.setText(message.getTimeString());
        // The header is hidden first because holders are recycled, and a header from an earlier
        // date row would otherwise stay visible.
        ViewUtils.gone(holder.dateContainer);
        if (message.isDate) {
            ViewUtils.visible(holder.dateContainer);
            holder.date.setText(message.getDateString());
        }
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps on either side always report mForUser with position 0.
                mClickListener.onItemClicked(mForUser, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
