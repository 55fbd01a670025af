/*
 * Binds Post items into list rows, using its own PostHolder that looks up the cell views once. The
 * adapter uses the container as the row click target and asks for two child click targets through
 * getChildClickableCount and getClickChild. setupHolder fills author, image, theme, short text,
 * rubric and comment count. Each optional view is hidden first and shown only when the post has
 * data for it, so a recycled row does not keep views from an earlier post.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.utils.ViewUtils;

public class PostViewModel implements ListAdapter.OnListListener<Post, PostViewModel.PostHolder>
{
    /**
     * Cell views are found by id once, when the holder is created, so setupHolder needs no lookups
     * on each bind. The fields are package-private and read directly by this class.
     */
    public class PostHolder extends RecyclerView.ViewHolder
    {
        LinearLayout container;
        LinearLayout userContainer;
        TextView nameTextView;
        TextView regionTextView;
        ImageView avatarImageView;
        ImageView imageView;
        TextView themeTextView;
        TextView textView;
        TextView categoryTextView;
        LinearLayout commentContainer;
        TextView commentTextView;

        public PostHolder(View view)
        {
            super(view);

            container = view.findViewById(R.id.postCellContainer);
            userContainer = view.findViewById(R.id.postCellUserContainer);
            nameTextView = view.findViewById(R.id.postCellNameTextView);
            regionTextView = view.findViewById(R.id.postCellRegionTextView);
            avatarImageView = view.findViewById(R.id.postCellAvatarImageView);

            imageView = view.findViewById(R.id.postCellImageView);
            themeTextView = view.findViewById(R.id.postCellThemeTextView);
            textView = view.findViewById(R.id.postCellTextView);

            categoryTextView = view.findViewById(R.id.postCellCategoryTextView);
            commentContainer = view.findViewById(R.id.postCellCommentContainer);
            commentTextView = view.findViewById(R.id.postCellCommentTextView);
        }
    }

    @Override
    public View getClickContainer(PostHolder holder) { return holder.container; }

    @Override
    public PostHolder createHolder(View view){ return new PostHolder(view); }

    /**
     * Two child targets, asked for as index 1 and 2 in getClickChild.
     */
    @Override
    public int getChildClickableCount(){ return 2; }

    @Override
    public View getClickChild(PostHolder holder, int index)
    {
        // Index 1 is the author block and 2 is the rubric label; any other index returns null.
        if(index == 1) { return holder.userContainer; }
        if(index == 2) { return holder.categoryTextView; }

        return null;
    }

    @Override
    public void setupHolder(PostHolder holder, Post post, int position, int count, Context context)
    {
        holder.nameTextView.setText(post.user.getFullName());
        holder.regionTextView.setText(post.user.getRegion());

        CommonManager.loadImage(context, post.user.getAvatar(), holder.avatarImageView);

        // Hidden by default. The first entry of photos takes priority over the single photo field,
        // e.g. a photos array of length 3 shows photos[0]. A null or empty array falls back to
        // photo, and the image stays hidden when photo is also null.
        ViewUtils.gone(holder.imageView);

        if(post.photos != null && post.photos.length > 0)
        {
            ViewUtils.visible(holder.imageView);
            CommonManager.loadImage(context, post.photos[0], holder.imageView);
        }
        else if(post.photo != null)
        {
            ViewUtils.visible(holder.imageView);
            CommonManager.loadImage(context, post.photo, holder.imageView);
        }

        // Shown only for a non-null, non-empty theme.
        ViewUtils.gone(holder.themeTextView);

        if(post.theme != null && !post.theme.isEmpty())
        {
            ViewUtils.visible(holder.themeTextView);
            // replaceAll treats its first argument as a regex. "&quot;" has no special characters,
            // so it matches literally. Only this entity becomes a quote; other entities stay as
            // they are.
            holder.themeTextView.setText(post.theme.replaceAll("&quot;", "\""));
        }

        ViewUtils.gone(holder.textView);

        // Shown only when shortText is non-null and not empty; otherwise it stays hidden.
        if(post.shortText != null && !post.shortText.isEmpty())
        {
            ViewUtils.visible(holder.textView);
            holder.textView.setText(post.shortText.replaceAll("&quot;", "\""));
        }

        holder.categoryTextView.setText(post.rubric);

        // This view uses invisible, while the other optional views use gone. A count of 0 or below
        // keeps it hidden; a count of 5 shows "5".
        ViewUtils.invisible(holder.commentContainer);
        if(post.comments > 0)
        {
            ViewUtils.visible(holder.commentContainer);
            holder.commentTextView.setText("" + post.comments);
        }
    }
}
