/*
 * Collects the profile step of registration: name, last name, birth date, gender and an optional
 * avatar, which are read into and saved back to the shared Registration draft. Image picking is
 * handed to ImagePicker, which needs the activity's result and permission callbacks forwarded to
 * it. The picked image is scaled, shown and written to a temp file, and the value returned by that
 * write becomes the avatar. On Next, name, date and gender are validated before the fields are
 * copied onto the draft, saved to Preferences, and the category step is opened.
 */
package com.cydenia.kids.ui.activities.auth;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityRegistrationProfileBinding;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.utils.DateUtils;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ImageUtils;
import com.cydenia.kids.utils.ViewUtils;
import com.cydenia.kids.utils.smartimagepicker.ImagePicker;
import com.cydenia.kids.utils.smartimagepicker.OnImagePickedListener;

import java.util.Date;

@SuppressWarnings("ConstantConditions")
public class RegistrationProfileActivity extends BaseActivity {

    private ActivityRegistrationProfileBinding mBinding;
    private Registration mRegUser;
    private ImagePicker mImagePicker;
    /**
     * 0 means no choice, 1 is F and 2 is M; it is mapped to a letter only in onNext.
     */
    private int mGender = 0;
    private Bitmap mAvatarBM;
    /**
     * Birth date picked in the dialog; it stays null until the first pick and is handed back to
     * the dialog as its starting value.
     */
    private Date mDateR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_profile);

        mRegUser = Preferences.getRegUser();
        setupLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // setupLayout creates the picker during onCreate, which runs before any result or
        // permission callback reaches this activity.
        mImagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.handlePermission(requestCode, grantResults);
    }

    private void setupLayout() {

        // When the picker returns an image Uri, the listener hands it to onChoiceAvatar.
        mImagePicker = new ImagePicker(this, null, new OnImagePickedListener() {
            @Override
            public void onImagePicked(Uri imageUri) {
                onChoiceAvatar(imageUri);
            }
        });

        mBinding.registrationProfileAvatarContiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarTap();
            }
        });
        mBinding.registrationProfileGenderFContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGenderFTap();
            }
        });
        mBinding.registrationProfileGenderMContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGenderMTap();
            }
        });
        mBinding.registrationProfileNexnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
        mBinding.registrationProfileDateREditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDatePickerDialog(mContext, mDateR, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePickerDialog reports a zero-based month (January is 0), which is
                        // passed on unchanged. The formatted string written to the field is what
                        // onNext later validates and stores.
                        mDateR = DateUtils.getDateForDayAndMonthAndYear(dayOfMonth, month, year);
                        mBinding.registrationProfileDateREditText.setText(DateUtils.stringForDate(mDateR));
                    }
                });
            }
        });

        genderRadioUpdate();
    }

    /**
     * Clears both rows, then checks at most one of them based on mGender. With 0, both stay plain,
     * which is the state drawn at setup.
     */
    private void genderRadioUpdate() {
        mBinding.registrationProfileGenderFImageView.setImageResource(R.drawable.icon_radio);
        mBinding.registrationProfileGenderMImageView.setImageResource(R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfileGenderFTextView, R.color.color_main_hint);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfileGenderMTextView, R.color.color_main_hint);

        if (mGender == 1) {
            mBinding.registrationProfileGenderFImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationProfileGenderFTextView, R.color.color_main_text);
        }

        if (mGender == 2) {
            mBinding.registrationProfileGenderMImageView.setImageResource(R.drawable.icon_radio_checked);
            ViewUtils.setTextColor(mContext, mBinding.registrationProfileGenderMTextView, R.color.color_main_text);
        }
    }

    private void onChoiceAvatar(Uri imageUri) {

        // Passes 512 to the scaling helper. The scaled bitmap is both shown and saved, and the
        // avatar field takes whatever saveTempBitMap returns.
        mAvatarBM = ImageUtils.getScaledImageWithUri(mContext, imageUri, 512);
        mBinding.registrationProfileAvatarImageView.setImageBitmap(mAvatarBM);
        mRegUser.avatar = ImageUtils.saveTempBitMap(mContext, mAvatarBM, ImageUtils.getTmpImageName(imageUri));
    }

    private void onAvatarTap() {
        mImagePicker.choosePicture(true);
    }

    private void onGenderMTap() {
        mGender = 2;
        genderRadioUpdate();
    }

    private void onGenderFTap() {
        mGender = 1;
        genderRadioUpdate();
    }

    /**
     * Checks name, date and gender in that order and stops at the first failure with a long toast;
     * the draft changes only when all three pass. Example: with an empty name and no gender, only
     * the name error is shown. An empty last name is accepted.
     */
    private void onNext() {
        ViewUtils.hideKeyboard(mActivity);

        String name = mBinding.registrationProfileNameEditText.getText().toString();
        if (name == null || name.isEmpty()) {
            Toast.makeText(mContext, mContext.getString(R.string.registration_name_error), Toast.LENGTH_LONG).show();
            return;
        }
        String dateR = mBinding.registrationProfileDateREditText.getText().toString();
        if (dateR == null || dateR.isEmpty()) {
            Toast.makeText(mContext, mContext.getString(R.string.registration_date_r_error), Toast.LENGTH_LONG).show();
            return;
        }
        if (mGender == 0) {
            Toast.makeText(mContext, mContext.getString(R.string.registration_gender_error), Toast.LENGTH_LONG).show();
            return;
        }

        mRegUser.name = mBinding.registrationProfileNameEditText.getText().toString();
        mRegUser.lastName = mBinding.registrationProfileLasnameEditText.getText().toString();
        mRegUser.gender = mGender == 1 ? "F" : "M";
        // Stores the displayed date text, not the Date in mDateR.
        mRegUser.dateR = mBinding.registrationProfileDateREditText.getText().toString();
        Preferences.setRegUser(mRegUser);
        startActivity(new Intent(RegistrationProfileActivity.this, RegistrationCategoryActivity.class));
    }
}
