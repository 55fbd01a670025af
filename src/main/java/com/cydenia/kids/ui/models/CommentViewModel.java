/*
 * Binds post comments to CommentHolder rows, with nested replies indented by level. The signed-in
 * user is read once at construction and used to show the edit control only on that user's own
 * comments. Four child views take clicks, and the row as a whole does not. Photos show as the
 * first image, plus a count label when there are more.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.PostComment;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.CommentHolder;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;

public class CommentViewModel implements ListAdapter.OnListListener<PostComment, CommentHolder> {

    /**
     * A snapshot taken in the constructor. If the signed-in user changes later, a new view model
     * is needed to see it.
     */
    private User mAuthUser;

    public CommentViewModel() {
        mAuthUser = Preferences.getAuthUser();
    }

    /**
     * Null here means the row itself is not a click target; only the children below are.
     */
    @Override
    public View getClickContainer(CommentHolder holder) {
        return null;
    }

    @Override
    public int getChildClickableCount() {
        return 4;
    }

    /**
     * Indexes 1 to 4 map to reply, edit, user and image area. Any other index returns null.
     */
    @Override
    public View getClickChild(CommentHolder holder, int indexId) {
        if (indexId == 1) {
            return holder.response;
        } else if (indexId == 2) {
            return holder.edit;
        } else if (indexId == 3) {
            return holder.user;
        } else if (indexId == 4) {
            return holder.imageContaner;
        }

        return null;
    }

    @Override
    public CommentHolder createHolder(View view) {
        return new CommentHolder(view);
    }

    @Override
    public void setupHolder(CommentHolder holder, PostComment comment, int position, int countList, Context context) {
        holder.name.setText(comment.user.getFullName());
        holder.region.setText(comment.user.getRegion());

        // Only the &quot; entity is turned back into a quote character. Other entities stay as
        // they are.
        holder.text.setText(comment.text.replaceAll("&quot;", "\""));
        holder.date.setText(comment.date);
        CommonManager.loadImage(context, comment.user.getAvatar(), holder.avatar);

        TextUtils.setUnderline(holder.response);

        // Edit shows only when the signed-in user's id equals the comment author's id.
        ViewUtils.gone(holder.edit);
        if (mAuthUser.id == comment.user.id) {
            ViewUtils.visible(holder.edit);
        }

        // The separator line shows above top-level comments (level 1 or below), but never on the
        // first row. For example, a level 1 comment at position 0 has no line, and at position 3
        // it has one.
        ViewUtils.gone(holder.line);
        if (comment.level <= 1 && position > 0) {
            ViewUtils.visible(holder.line);
        }

        // The indent grows by one step per level past the first. With a 20 px step, level 1 gets 0
        // px and level 3 gets 40 px on the left.
        int levelMargin = (int)context.getResources().getDimension(R.dimen.comment_margin_level);
        ViewUtils.setMargins(holder.container, levelMargin * (comment.level - 1), 0, 0, 0);

        // Photos may be null or empty, and then the image area stays hidden. Otherwise only
        // photos[0] is loaded.
        ViewUtils.gone(holder.imageContaner);
        if (comment.photos != null && comment.photos.length > 0) {
            ViewUtils.visible(holder.imageContaner);
            CommonManager.loadImage(context, comment.photos[0], holder.image);

            ViewUtils.gone(holder.imageCount);
            if (comment.photos.length > 1) {
                ViewUtils.visible(holder.imageCount);
                String photoCountLabel = TextUtils.getStringByResurce(context, R.string.content_photo_count);
                // The count is put before the localized label. For example, three photos give "3 "
                // followed by the label text.
                holder.imageCount.setText(comment.photos.length + " " + photoCountLabel);
            }
        }

    }

}
