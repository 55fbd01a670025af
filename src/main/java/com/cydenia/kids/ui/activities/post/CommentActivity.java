/*
 * Lets the user write a comment on a feed post, or edit an existing one, attach up to three photos
 * and send it through the feed API. onCreate reads a feed id, a comment id and an optional
 * serialized comment from the intent, then setupLayout wires the picker and the buttons. A photo
 * tap records the slot being filled in mPhotoIndex before opening the picker, and the picker's
 * callback reads that index to choose which bitmap, preview and temp path to set. On send, the
 * non-null temp paths are collected and sent with the text; success raises the post reload flag
 * and closes the screen once the message is dismissed.
 */
package com.cydenia.kids.ui.activities.post;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.api.FeedAPI;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityCommentBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.PostComment;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ImageUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.smartimagepicker.ImagePicker;
import com.cydenia.kids.utils.smartimagepicker.OnImagePickedListener;

import java.util.ArrayList;

public class CommentActivity extends BaseBackActivity {


    private ActivityCommentBinding mBinding;

    private ImagePicker mImagePicker;
    /**
     * Slot (1 to 3) that the next picked image goes into; it stays 0 until the first photo tap,
     * and onChoicePhoto ignores an image that arrives while it is 0.
     */
    private int mPhotoIndex;
    private Bitmap mImageBM1;
    private Bitmap mImageBM2;
    private Bitmap mImageBM3;
    /**
     * Temp file path of each slot's photo; null means the slot is empty, and onAddTap leaves it
     * out of the upload list.
     */
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;

    // post
    private long mFeedId;
    /**
     * Comment id from the intent, 0 when the extra is absent; it is sent as the third argument of
     * FeedAPI.comment.
     */
    private long mCommentId;
    /**
     * Comment being edited. When non-null, the text is prefilled, the button reads save, and its
     * id is sent as the first argument; otherwise 0 is sent.
     */
    private PostComment mComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, com.cydenia.kids.R.layout.activity_comment);

        Intent intent = getIntent();

        mFeedId = intent.getLongExtra("feedId", 0);
        mCommentId = intent.getLongExtra("commentId", 0);
        String comment = intent.getStringExtra("comment");
        // The comment arrives as a serialized string and is turned back into a PostComment here; a
        // null result keeps the screen in add mode.
        mComment = PreferencesUtils.deserializableClassValue(comment, PostComment.class);

        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to the picker; this relies on mImagePicker having been built
        // in setupLayout during onCreate.
        mImagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results also go to the picker, with the same reliance on setupLayout having
        // run first.
        mImagePicker.handlePermission(requestCode, grantResults);
    }

    // layout

    private void setupLayout() {

        mTitleView.setText(com.cydenia.kids.R.string.title_activity_comment);

        // The picker is built with a null second argument and a listener that sends each picked
        // URI to onChoicePhoto.
        mImagePicker = new ImagePicker(this, null, new OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                onChoicePhoto(imageUri);
            }
        });

        // controls
        mBinding.commentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddTap();
            }
        });
        // The add label is the default and is swapped for save only in edit mode.
        mBinding.commentAdd.setText(com.cydenia.kids.R.string.button_add);
        if (mComment != null) {
            mBinding.comment.setText(mComment.text);
            mBinding.commentAdd.setText(com.cydenia.kids.R.string.button_save);
        }

        mBinding.commentPhotoCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap1();
            }
        });
        mBinding.commentPhotoCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap2();
            }
        });
        mBinding.commentPhotoCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoTap3();
            }
        });

    }

    // photo

    private void onChoicePhoto(Uri uri) {
        // Only the slot named by mPhotoIndex is filled, and picking again for a slot overwrites
        // its bitmap and path. Each image is fetched with the 1024 argument, shown in its preview,
        // then written to a temp file whose path is kept for upload.
        if (mPhotoIndex == 1) {
            mImageBM1 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.commentPhoto1.setImageBitmap(mImageBM1);
            photoPath1 = ImageUtils.saveTempBitMap(mContext, mImageBM1, ImageUtils.getTmpImageName(uri));
        }
        if (mPhotoIndex == 2) {
            mImageBM2 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.commentPhoto2.setImageBitmap(mImageBM2);
            photoPath2 = ImageUtils.saveTempBitMap(mContext, mImageBM2, ImageUtils.getTmpImageName(uri));
        }
        if (mPhotoIndex == 3) {
            mImageBM3 = ImageUtils.getScaledImageWithUri(mContext, uri, 1024);
            mBinding.commentPhoto3.setImageBitmap(mImageBM3);
            photoPath3 = ImageUtils.saveTempBitMap(mContext, mImageBM3, ImageUtils.getTmpImageName(uri));
        }
    }

    // actions

    private void onAddTap() {
        ViewUtils.hideKeyboard(mActivity);

        // progress
        showProgressOverlay(true);

        // Paths go in slot order and empty slots are skipped. For example, photos in slots 1 and 3
        // give a two-item list of path1 then path3, and an empty list is sent when no photo was
        // picked.
        ArrayList<String> photos = new ArrayList<>();
        if (photoPath1 != null) photos.add(photoPath1);
        if (photoPath2 != null) photos.add(photoPath2);
        if (photoPath3 != null) photos.add(photoPath3);

        FeedAPI api = CommonManager.getApp().getFeedApi();
        // The first argument is the edited comment's id, or 0 for a new comment.
        api.comment((mComment != null ? mComment.id : 0), mFeedId, mCommentId, mBinding.comment.getText().toString(), photos, new OnResponseListener<String>() {
            @Override
            public void onComleteAndFailure(String message, String error) {
                showProgressOverlay(false);

                // On error the screen stays open with the text and photos kept, so the user can
                // send again.
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                } else {
                    // Marks the post for reloading elsewhere. The message shown comes from the
                    // response, and its button closes this screen.
                    CommonManager.getManagers().getParamsManager().postReload = true;

                    DialogUtils.showMessage(mContext, null, message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommentActivity.this.onBackPressed();
                        }
                    });
                }
            }
        });
    }

    /**
     * Each photo card records its slot before the picker opens, because onChoicePhoto reads
     * mPhotoIndex only when the image arrives.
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
