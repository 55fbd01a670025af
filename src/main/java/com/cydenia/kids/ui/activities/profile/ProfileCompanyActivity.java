/*
 * Company profile screen: fills name, region, company name and avatar from the stored auth user,
 * then refreshes them from the server's profile call. The avatar is replaced through ImagePicker,
 * which gets this activity's result and permission callbacks forwarded to it; the picked image is
 * scaled, shown, saved to a temporary file and uploaded, and a returned user is written to
 * Preferences. Edit opens ProfileEditActivity, and onResume rereads the stored user so changes
 * saved there appear on return. Logout clears session state through CommonManager and starts the
 * entry screen in a new task.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityProfileCompanyBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ImageUtils;
import com.cydenia.kids.utils.smartimagepicker.ImagePicker;
import com.cydenia.kids.utils.smartimagepicker.OnImagePickedListener;

public class ProfileCompanyActivity extends BaseBackActivity {

    private ActivityProfileCompanyBinding mBinding;
    /**
     * Working copy of the stored auth user; reread on every resume and replaced when the profile
     * fetch returns a user.
     */
    private User mUser;
    private ImagePicker mImagePicker;
    /**
     * Scaled bitmap of the last picked image, shown before its upload finishes.
     */
    private Bitmap mAvatarBM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_company);
        // Read before setupLayout because setupUser dereferences it; a stored auth user must exist
        // when this screen opens.
        mUser = Preferences.getAuthUser();
        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setupUser also runs from setupLayout, so on first start the views are filled twice from
        // the stored user before the server response arrives.
        mUser = Preferences.getAuthUser();
        setupUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker launched by choosePicture receives the outcome of the screen it
        // opened.
        mImagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can go on once a permission prompt is answered.
        mImagePicker.handlePermission(requestCode, grantResults);
    }


    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_profile_company);
        // Created before any click listener is wired, so mImagePicker is set before results or
        // permission callbacks can reach it.
        mImagePicker = new ImagePicker(this, null, new OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                onChoicePhoto(imageUri);
            }
        });
        setupUser();

        mBinding.profileCompanyChangeAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeAvatarTap();
            }
        });

        mBinding.profileCompanyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditTap();
            }
        });

        mBinding.profileCompanyLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoutTap();
            }
        });

        // Started after the views are filled from the stored user, so cached values show until the
        // server answers.
        loadProfile();
    }


    private void setupUser() {
        mBinding.profileCompanyName.setText(mUser.getFullName());
        mBinding.profileCompanyRegion.setText(mUser.getRegion());
        mBinding.profileCompany.setText(mUser.companyName);

        CommonManager.loadImage(mContext, mUser.getAvatar(), mBinding.profileCompanyAvatar);
    }

    /**
     * setupUser runs whatever the outcome; when no user comes back the views are redrawn from the
     * current mUser and no error is shown.
     */
    private void loadProfile() {
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().getProfile(new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User result, String error) {
                showProgressOverlay(false);

                if (result != null) {
                    Preferences.setAuthUser(result);
                    mUser = result;
                }
                setupUser();
            }
        });
    }

    private void onChoicePhoto(Uri imageUri) {
        // The scaled bitmap is shown at once as a preview, then written to a temporary file named
        // from the source URI, and that file's path is what the upload sends.
        mAvatarBM = ImageUtils.getScaledImageWithUri(mContext, imageUri, 512);
        mBinding.profileCompanyAvatar.setImageBitmap(mAvatarBM);

        String path = ImageUtils.saveTempBitMap(mContext, mAvatarBM, ImageUtils.getTmpImageName(imageUri));
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().changeAvatar(path, new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User result, String error) {
                showProgressOverlay(false);
                // Only a returned user is stored and its avatar URL reloaded into the view.
                // Otherwise the error is shown and the stored avatar put back.
                if (result != null) {
                    Preferences.setAuthUser(result);
                    CommonManager.loadImage(mContext, result.avatar, mBinding.profileCompanyAvatar);
                } else {
                    DialogUtils.showErrorMessage(mContext, error);
                    CommonManager.loadImage(mContext, Preferences.getAuthUser().getAvatar(), mBinding.profileCompanyAvatar);
                }
            }
        });
    }

    private void onChangeAvatarTap() {
        // Starts the pick; the chosen URI comes back through the listener given to the picker in
        // setupLayout.
        mImagePicker.choosePicture(true);
    }

    private void onEditTap() {
        Intent intent = new Intent(this, ProfileEditActivity.class);
        startActivity(intent);
    }

    private void onLogoutTap() {
        // Runs before the entry screen is started, so that screen opens after logout has run.
        CommonManager.logOut();

        final Intent intent = new Intent(mActivity, EnterPointActivity.class);
        // NEW_TASK with CLEAR_TASK removes this and every other activity of the task, so Back
        // cannot return to the profile after logging out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
