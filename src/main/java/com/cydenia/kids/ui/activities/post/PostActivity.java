/*
 * Shows one feed post with its author, rubric, text, theme and photos, plus a list of its
 * comments, and sends taps on them to the comment, edit, delete, report, share, profile and photo
 * viewer screens. onCreate reads the post from the "feed" intent extra, builds the views through
 * setupLayout and then setupPost, and sets shared fields in the params manager. onResume reads
 * those fields: postReload triggers loadComments, and a non-null myPostEdit replaces mPost and
 * redraws the post. Other screens report back through the same params-manager fields. mComments is
 * shared by reference with the list adapter, so loadComments refills it in place and then notifies
 * the adapter.
 */
package com.cydenia.kids.ui.activities.post;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityPostBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.PostComment;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.content.ShareActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.CommentViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.frescolimageviewer.ImageViewer;

import java.util.ArrayList;

public class PostActivity extends BaseBackActivity {

    private ActivityPostBinding mBinding;

    private Post mPost;
    /**
     * The same list instance is given to the adapter in setupLayout, so it must be changed in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<PostComment> mComments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_post);

        // The post arrives as a string extra turned back into a Post; later code dereferences
        // mPost and mPost.user without checks, so the extra must be present and valid.
        mPost = PreferencesUtils.deserializableClassValue(getIntent().getStringExtra("feed"),Post.class);

        setupLayout();

        // Setting postReload makes the onResume that follows onCreate load the comments; clearing
        // myPostEdit drops any edited post left by an earlier screen so it is not applied here.
        CommonManager.getManagers().getParamsManager().postReload = true;
        CommonManager.getManagers().getParamsManager().myPostEdit = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before loading, so later resumes skip the request unless another
        // screen sets postReload to true again.
        if (CommonManager.getManagers().getParamsManager().postReload) {
            CommonManager.getManagers().getParamsManager().postReload = false;
            loadComments();
        }

        // An edit screen can leave an updated post here; it replaces mPost, the views are redrawn,
        // and the field is cleared so the update is applied only once.
        if (CommonManager.getManagers().getParamsManager().myPostEdit != null) {
            mPost = CommonManager.getManagers().getParamsManager().myPostEdit;
            setupPost();
            CommonManager.getManagers().getParamsManager().myPostEdit = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.post_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_report:
                report();
                return true;

            case R.id.action_share:
                Intent shareIntent = new Intent(this, ShareActivity.class);
                // Only the post text is passed to the share screen, under the "text" key.
                shareIntent.putExtra("text", mPost.text);
                startActivity(shareIntent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void report() {
        // Reporting needs a signed-in user; otherwise a fixed notice dialog is shown and nothing
        // is sent.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext,"Внимание!","Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        DialogUtils.showReportDialog(mContext, R.string.report_post_title, new DialogUtils.OnReport() {
            @Override
            public void onReportComment(String report) {
                showProgressOverlay(true);
                // The report call takes the post id, a second id passed as 0, and the text typed
                // in the dialog; the overlay is hidden on both outcomes before the error or result
                // is shown.
                CommonManager.getApp().getUserApi().report(mPost.id, 0l, report, new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String object, String error) {
                        showProgressOverlay(false);
                        if (error!=null) {
                            DialogUtils.showErrorMessage(mContext, error);
                            return;
                        }

                        // On success the server's response string is shown as the message body
                        // with no title.
                        DialogUtils.showMessage(mContext,null,object);
                    }
                });
            }
        });
    }

    private void loadComments() {
        showProgressOverlay(true);
        CommonManager.getApp().getFeedApi().comments(mPost.id, new OnResponseListener<PostComment[]>() {
            @Override
            public void onComleteAndFailure(PostComment[] comments, String error) {
                showProgressOverlay(false);
                if (error!=null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }

                // The list is cleared only after a successful response, so a failed request leaves
                // the old comments on screen. Comments with null text are skipped: if 5 come back
                // and 1 has null text, 4 are shown and the label counts 4.
                mComments.clear();
                for (PostComment comment : comments) {
                    if (comment.text!=null) {
                        mComments.add(comment);
                    }
                }
                // The whole list was rebuilt, so the adapter is told that all of its data changed
                // rather than given single-item updates.
                mBinding.comments.getAdapter().notifyDataSetChanged();

                setupComments();
            }
        });
    }

    private void setupComments() {
        String text = TextUtils.getStringByResurce(mContext, R.string.post_add_comment);
        // The count is appended only when it is nonzero: 3 comments give the base label followed
        // by " (3)", and none give the bare label.
        if (mComments.size()>0) {
            text+= " (" + mComments.size() + ")";
        }
        mBinding.postComment.setText(text);
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_post);

        // The comment list takes no part in nested scrolling, so it does not pass its scroll
        // gestures to a parent through that mechanism.
        mBinding.comments.setNestedScrollingEnabled(false);

        CommentViewModel viewModel = new CommentViewModel();
        ListAdapter adapter = new ListAdapter<>(mContext, mComments, R.layout.layout_comment_cell, viewModel);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        mBinding.comments.setLayoutManager(layoutManager);

        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<PostComment>() {
            @Override
            public void onItemClicked(PostComment object, int position) {
            }

            @Override
            public void onChildClicked(PostComment comment, int childId) {
                // Child ids from a comment cell map to actions: 1 reply, 2 edit, 3 author profile,
                // 4 photos. Any other id, and a tap on the row itself, does nothing.
                if (childId==1) {
                    onResponseTap(comment);
                }
                if (childId == 2) {
                    onCommentEditTap(comment);
                }
                if (childId==3) {
                    onCommentUser(comment);
                }
                if (childId == 4) {
                    onCommentPhotos(comment);
                }
            }
        });
        mBinding.comments.setAdapter(adapter);

        mBinding.postComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentTap();
            }
        });

        mBinding.postDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteTap();
            }
        });

        mBinding.postCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRubricTap();
            }
        });

        mBinding.postEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditTap();
            }
        });

        mBinding.postUserContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserTap();
            }
        });

        // The post is drawn after the adapter is set. At this point mComments is still empty, so
        // the comment label has no count until loadComments finishes.
        setupPost();
    }

    private void setupPost() {

        CommonManager.loadImage(mContext, mPost.user.getAvatar(), mBinding.postAvatar);

        mBinding.postName.setText(mPost.user.getFullName());
        mBinding.postRegion.setText(mPost.user.getRegion());
        // Every optional view is hidden first, so when onResume redraws an edited post, parts the
        // new post lacks do not stay visible from the old one.
        ViewUtils.gone(mBinding.postText);
        ViewUtils.gone(mBinding.postTheme);
        ViewUtils.gone(mBinding.postImageContainer);
        ViewUtils.gone(mBinding.postDelete);
        ViewUtils.gone(mBinding.postEdit);

        mBinding.postCategory.setText(mPost.rubric);

        setupComments();

        // A non-empty photos array takes precedence over the single photo field. The count label
        // appears only for more than one photo: 3 photos give "3 " followed by the resource word.
        if (mPost.photos != null && mPost.photos.length > 0) {
            ViewUtils.visible(mBinding.postImageContainer);
            CommonManager.loadImage(mContext, mPost.photos[0], mBinding.postImage);

            ViewUtils.gone(mBinding.postImageCount);
            if (mPost.photos.length > 1) {
                ViewUtils.visible(mBinding.postImageCount);
                String photoText = TextUtils.getStringByResurce(mContext, R.string.content_photo_count);
                mBinding.postImageCount.setText(mPost.photos.length + " " + photoText);
            }
        } else if (mPost.photo != null) {
            ViewUtils.visible(mBinding.postImageContainer);
            ViewUtils.gone(mBinding.postImageCount);
            CommonManager.loadImage(mContext, mPost.photo, mBinding.postImage);
        }

        // Text and theme are shown only when non-null and non-empty.
        if (mPost.text != null && !mPost.text.isEmpty()) {
            ViewUtils.visible(mBinding.postText);
            // Only the &quot; entity is turned back into a double quote; other entities are left
            // as they are.
            mBinding.postText.setText(mPost.text.replaceAll("&quot;", "\""));
        }

        if (mPost.theme != null && !mPost.theme.isEmpty()) {
            ViewUtils.visible(mBinding.postTheme);
            mBinding.postTheme.setText(mPost.theme.replaceAll("&quot;", "\""));
        }

        User authUser = Preferences.getAuthUser();
        // Delete and edit become visible only when the post author's id equals the signed-in
        // user's id; otherwise they stay hidden from the reset above.
        if (mPost.user.id == authUser.id) {
            ViewUtils.visible(mBinding.postDelete);
            ViewUtils.visible(mBinding.postEdit);
        }

        // The listener is set again on each redraw, and taps go to onPhotoTap, which picks the
        // images with the same rule used above.
        mBinding.postImageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap();
            }
        });
    }

    // action

    private void onCommentTap() {
        // Writing a comment needs a signed-in user; otherwise the same notice as for reporting is
        // shown.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext,"Внимание!","Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        Intent commentIntent = new Intent(this, CommentActivity.class);
        // A new comment gets only the post id; a reply also passes commentId, and an edit passes
        // the serialized comment instead.
        commentIntent.putExtra("feedId", mPost.id);
        startActivity(commentIntent);
    }

    private void onDeleteTap() {
        // The delete request is sent only after the user confirms the dialog.
        DialogUtils.showAlertConfirm(mContext, R.string.post_delete_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                showProgressOverlay(true);
                CommonManager.getApp().getFeedApi().delete(mPost.id, new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String object, String error) {
                        showProgressOverlay(false);
                        if (error!=null) {
                            DialogUtils.showErrorMessage(mContext, error);
                            return;
                        }

                        // After a successful delete, the posts list and my posts are marked for
                        // reload before leaving.
                        CommonManager.getManagers().getParamsManager().postsReload = true;
                        CommonManager.getManagers().getParamsManager().myPostsReload = true;
                        // Leaving the screen right after the flags are set lets the lists see them
                        // when they resume.
                        onBackPressed();
                    }
                });
            }
        });
    }

    private void onResponseTap(PostComment comment) {
        // Replying needs a signed-in user, as for a new comment.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext,"Внимание!","Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        Intent commentIntent = new Intent(this, CommentActivity.class);
        commentIntent.putExtra("feedId", mPost.id);
        commentIntent.putExtra("commentId", comment.id);
        startActivity(commentIntent);
    }

    /**
     * Unlike reply and new comment, editing does no sign-in check here.
     */
    private void onCommentEditTap(PostComment comment) {
        Intent commentIntent = new Intent(this, CommentActivity.class);
        commentIntent.putExtra("feedId", mPost.id);
        commentIntent.putExtra("comment", PreferencesUtils.serializableValue(comment));
        startActivity(commentIntent);
    }

    private void onCommentUser(PostComment comment) {
        Intent intent = new Intent(this, ProfileUserActivity.class);
        // The profile screen receives the comment author as a serialized user under the "user"
        // key, as onUserTap does for the post author.
        intent.putExtra("user", PreferencesUtils.serializableValue(comment.user));
        startActivity(intent);
    }

    private void onCommentPhotos(PostComment comment) {
        ArrayList<String> images = new ArrayList<>();
        // The comment's photo array is copied into a list for the viewer, which opens on the first
        // image.
        for (String img:comment.photos ) {
            images.add(img);
        }

        new ImageViewer.Builder<>(this, images)
            .setStartPosition(0)
            .show();
    }

    private void onRubricTap() {
        // The post's rubric is stored as the posts filter and the posts list is flagged to reload
        // before PostsActivity is opened.
        CommonManager.getManagers().getParamsManager().setPostRubric(mPost.rubricId);
        CommonManager.getManagers().getParamsManager().postsReload = true;

        startActivity(new Intent(this, PostsActivity.class));
    }

    private void onEditTap() {
        Intent newPostIntent = new Intent(this, NewPostActivity.class);
        // The whole post is passed under the same "feed" key this screen reads. An edited post
        // returns through myPostEdit and is applied in onResume.
        newPostIntent.putExtra("feed", PreferencesUtils.serializableValue(mPost));
        startActivity(newPostIntent);
    }

    private void onUserTap() {
        Intent intent = new Intent(this, ProfileUserActivity.class);
        intent.putExtra("user", PreferencesUtils.serializableValue(mPost.user));
        startActivity(intent);
    }

    private void onPhotoTap() {
        ArrayList<String> images = new ArrayList<>();
        // As in setupPost, a non-empty photos array wins over the single photo field.
        if (mPost.photos != null && mPost.photos.length > 0) {
            for (String img: mPost.photos ) {
                images.add(img);
            }
        } else if (mPost.photo != null) {
            // single-photo posts have an empty or no photos array
            images.add(mPost.photo);
        }

        // With neither photos nor photo set, the list is empty; in that case setupPost keeps the
        // image container hidden, so this tap cannot normally happen.
        new ImageViewer.Builder<>(this, images)
            .setStartPosition(0)
            .show();
    }
}
