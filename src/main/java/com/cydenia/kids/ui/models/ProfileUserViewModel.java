/*
 * Binds User items into profile rows showing avatar, name, region and age, plus a subscribe
 * button. The adapter uses the container as the row click target and asks for two child targets,
 * write and subscribe. The subscribed state is read on each bind from the content manager reached
 * through CommonManager.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ProfileUserHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ProfileUserViewModel implements ListAdapter.OnListListener<User, ProfileUserHolder>
{
    @Override
    public View getClickContainer(ProfileUserHolder holder){ return holder.container; }

    @Override
    public View getClickChild(ProfileUserHolder holder, int index)
    {
        // Index 1 is the write control and 2 is subscribe, matching the count of two; any other
        // index returns null.
        if(index == 1) return holder.write;
        if(index == 2) return holder.subscribe;

        return null;
    }

    @Override
    public int getChildClickableCount(){ return 2; }

    @Override
    public ProfileUserHolder createHolder(View view){ return new ProfileUserHolder(view); }

    @Override
    public void setupHolder(ProfileUserHolder holder, User user, int position, int count, Context context)
    {
        CommonManager.loadImage(context, user.getAvatar(), holder.avatar);

        holder.name.setText(user.getFullName());
        // Region and age sit on two lines, with region first, then a line break, then age.
        holder.info.setText(user.getRegion() + "\n" + user.age);

        // The divider shows on every row except the last: with count 5, position 4 hides it.
        ViewUtils.visible(holder.line);
        if(position == count-1) ViewUtils.gone(holder.line);

        // The not-subscribed look is set first and replaced only when isSub is true for this user
        // id. Both paths set background, icon and text, so a recycled row never keeps another
        // user's state.
        ViewUtils.setBGColor(context,holder.subscribe, R.color.color_content_border);
        holder.subscribeIcon.setImageResource(R.drawable.icon_star_inactive);
        holder.subscribeText.setText(R.string.profile_user_subscribe);

        if(CommonManager.getManagers().getContentManager().isSub(user.id))
        {
            ViewUtils.setBGColor(context,holder.subscribe, R.color.color_primary);
            holder.subscribeIcon.setImageResource(R.drawable.icon_star_active);
            holder.subscribeText.setText(R.string.profile_user_unsubscribe);
        }
    }
}
