/*
 * Creates a feed post, or edits one passed in, with a theme, text, a rubric and up to three
 * photos, and sends it through the feed API. The chosen rubric lives in the shared params manager
 * rather than in this class. onCreate seeds it from an edited post, onCategoryTap opens the
 * categories screen, and onResume rereads it each time the screen comes back to show its name.
 * Photo slots work through mPhotoIndex, which the tapped card sets before the picker opens and
 * onChoicePhoto reads when the image arrives. On success, the returned post and two reload flags
 * are stored in the params manager, and the screen closes once the message is dismissed.
 */
package com.cydenia.kids.ui.activities.post;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.api.FeedAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityNewPostBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ImageUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.smartimagepicker.ImagePicker;
import com.cydenia.kids.utils.smartimagepicker.OnImagePickedListener;

import java.util.ArrayList;

public class NewPostActivity extends BaseBackActivity {

    // interface
    private ActivityNewPostBinding mBinding;

    private ImagePicker mImagePicker;
    /**
     * Slot (1 to 3) for the next picked image; while it is 0, no slot is filled.
     */
    private int mPhotoIndex;
    private Bitmap mImageBM1;
    private Bitmap mImageBM2;
    private Bitmap mImageBM3;
    /**
     * Temp file path per slot; null marks an empty slot that is not uploaded.
     */
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;

    // post
    private long mPostId;
    /**
     * Post being edited, or null for a new post. When non-null, the fields are prefilled, the
     * button reads save and the success message uses the update wording.
     */
    private Post mPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, com.cydenia.kids.R.layout.activity_new_post);

        Intent intent = getIntent();
        // The post comes as a serialized string under the feed key.
        String postJSON = intent.getStringExtra("feed");

        mPost = PreferencesUtils.deserializableClassValue(postJSON, Post.class);
        if (mPost!=null) {
            // mPostId keeps its default 0 when no post was passed, and that 0 is what FeedAPI.feed
            // receives for a new post.
            mPostId = mPost.id;
            // The edited post's rubric id and name go into the params manager, so onResume and
            // onAddTap read them from the same place as a rubric chosen later in the categories
            // screen.
            CommonManager.getManagers().getParamsManager().setNewPostRubric(mPost.rubricId);
            CommonManager.getManagers().getParamsManager().setNewPostRubricString(mPost.rubric);
        }

        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The choose label is set first and replaced by the stored rubric name only when the
        // stored id is above 0. For example, an id of 0 keeps the choose label.
        mBinding.newPostCategory.setText(com.cydenia.kids.R.string.button_choose);
        if (CommonManager.getManagers().getParamsManager().getNewPostRubric() > 0) {
            mBinding.newPostCategory.setText(CommonManager.getManagers().getParamsManager().getNewPostRubricString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to the picker, which setupLayout has built during onCreate.
        mImagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are also handed to the picker.
        mImagePicker.handlePermission(requestCode, grantResults);
    }

    // layout

    private void setupLayout() {

        mTitleView.setText(com.cydenia.kids.R.string.title_activity_new_post);

        // Each URI the picker delivers is routed to onChoicePhoto with a null second constructor
        // argument.
        mImagePicker = new ImagePicker(this, null, new OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                onChoicePhoto(imageUri);
            }
        });

        // controls
        mBinding.newPostAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddTap();
            }
        });
        mBinding.newPostCategoryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategoryTap();
            }
        });
        mBinding.newPostPhotoCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap1();
            }
        });
        mBinding.newPostPhotoCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap2();
            }
        });
        mBinding.newPostPhotoCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap3();
            }
        });
        // The add label is the default; edit mode fills theme and text from the post and switches
        // the label to save.
        mBinding.newPostAdd.setText(com.cydenia.kids.R.string.button_add);
        if (mPost!=null) {
            mBinding.newPostTheme.setText(mPost.theme);
            mBinding.newPostText.setText(mPost.text);
            mBinding.newPostAdd.setText(com.cydenia.kids.R.string.button_save);
        }

    }

    // photo

    private void onChoicePhoto(Uri uri) {
        // Only the slot in mPhotoIndex changes, and re-picking a slot overwrites it. The image is
        // fetched with the 1024 argument, previewed, then saved to a temp file whose path is kept.
        if (mPhotoIndex == 1) {
            mImageBM1 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.newPostPhoto1.setImageBitmap(mImageBM1);
            photoPath1 = ImageUtils.saveTempBitMap(mContext, mImageBM1, ImageUtils.getTmpImageName(uri));
        }
        if (mPhotoIndex == 2) {
            mImageBM2 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.newPostPhoto2.setImageBitmap(mImageBM2);
            photoPath2 = ImageUtils.saveTempBitMap(mContext, mImageBM2, ImageUtils.getTmpImageName(uri));
        }
        if (mPhotoIndex == 3) {
            mImageBM3 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.newPostPhoto3.setImageBitmap(mImageBM3);
            photoPath3 = ImageUtils.saveTempBitMap(mContext, mImageBM3, ImageUtils.getTmpImageName(uri));
        }
    }

    // actions

    private void onAddTap() {
        ViewUtils.hideKeyboard(mActivity);

        // progress
        showProgressOverlay(true);

        Log.d(TAG_LOG, "post text "+mBinding.newPostText.getText().toString());
        // Paths are collected in slot order with empty slots skipped. For example, slots 2 and 3
        // give path2 then path3.
        ArrayList<String> photos = new ArrayList<>();
        if (photoPath1 != null) photos.add(photoPath1);
        if (photoPath2 != null) photos.add(photoPath2);
        if (photoPath3 != null) photos.add(photoPath3);

        FeedAPI api = CommonManager.getApp().getFeedApi();
        // Arguments are the post id (0 for new), the photo paths, the theme, the text and the
        // rubric id, read from the params manager at send time. A rubric picked after the screen
        // opened is therefore the one sent.
        api.feed(mPostId, photos, mBinding.newPostTheme.getText().toString(), mBinding.newPostText.getText().toString(), CommonManager.getManagers().getParamsManager().getNewPostRubric(), new OnResponseListener<Post>() {
            @Override
            public void onComleteAndFailure(Post myPostEdit, String error) {
                showProgressOverlay(false);

                // On error the inputs remain, so sending can be retried.
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                } else {
                    // The reload flags and the returned post are stored only on success.
                    CommonManager.getManagers().getParamsManager().postsReload = true;
                    CommonManager.getManagers().getParamsManager().myPostsReload = true;
                    // The returned post is stored next to the reload flags for other screens to
                    // read.
                    CommonManager.getManagers().getParamsManager().myPostEdit = myPostEdit;

                    // The wording depends on mode: the updated phrase when a post was passed in,
                    // and the added phrase otherwise.
                    String message = "Пост успешно "+(mPost!=null ? "обновлен!" : "добавлен!");

                    DialogUtils.showMessage(mContext, null, message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NewPostActivity.this.onBackPressed();
                        }
                    });
                }
            }
        });
    }

    private void onCategoryTap() {
        ViewUtils.hideKeyboard(mActivity);

        // Started with startActivity, not for a result, so this screen reads the rubric back from
        // the params manager in onResume. The extras flag a feed rubric list in create mode and
        // carry the main content's feed rubrics serialized as a string.
        Intent intent = new Intent(this, CategoriesActivity.class);
        intent.putExtra("isFeeds", true);
        intent.putExtra("isCreate", true);
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(Preferences.getMainContent().feedRubrics));
        startActivity(intent);
    }

    /**
     * The slot is recorded before the picker opens, because onChoicePhoto reads mPhotoIndex when
     * the image arrives.
     */
    private void onPhotoTap1() {
        mPhotoIndex = 1;
        ViewUtils.hideKeyboard(mActivity);
        mImagePicker.choosePicture(true);
    }

    private void onPhotoTap2() {
        mPhotoIndex = 2;
        ViewUtils.hideKeyboard(mActivity);
        mImagePicker.choosePicture(true);
    }

    private void onPhotoTap3() {
        mPhotoIndex = 3;
        ViewUtils.hideKeyboard(mActivity);
        mImagePicker.choosePicture(true);
    }

}
