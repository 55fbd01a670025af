package com.cydenia.kids.utils.smartimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Lets the user pick a picture from the gallery or, if asked, take one with the camera, and hands
 * its Uri to the listener. The host forwards onActivityResult to handleActivityResult.
 * The camera writes into cache/camera/ through the FileProvider "<package>.fileprovider"
 * (res/xml/file_paths.xml).
 */
public class ImagePicker {

    //region VARIABLES

    private static final int REQUEST_PICK_PICTURE = 7301;

    private Activity mActivity;
    private Fragment mFragment;
    private OnImagePickedListener mListener;

    private Uri mCameraUri;

    //endregion

    /**
     * @param fragment starts the chooser instead of the activity when not null, so the result
     *                 reaches the fragment
     */
    public ImagePicker(Activity activity, Fragment fragment, OnImagePickedListener listener) {
        mActivity = activity;
        mFragment = fragment;
        mListener = listener;
    }

    //region PUBLIC

    public void choosePicture(boolean includeCamera) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");

        Intent chooser = Intent.createChooser(gallery, "Выберите фото");

        mCameraUri = null;
        if (includeCamera) {
            File dir = new File(mActivity.getCacheDir(), "camera");
            dir.mkdirs();
            File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            mCameraUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);

            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
        }

        if (mFragment != null) mFragment.startActivityForResult(chooser, REQUEST_PICK_PICTURE);
        else mActivity.startActivityForResult(chooser, REQUEST_PICK_PICTURE);
    }

    /**
     * The gallery returns the picture's Uri in data; the camera returns nothing and has written
     * the file made for it in choosePicture.
     */
    public void handleActivityResult(int resultCode, int requestCode, Intent data) {
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != Activity.RESULT_OK) return;

        Uri uri = data != null && data.getData() != null ? data.getData() : mCameraUri;
        if (uri != null) mListener.onImagePicked(uri);
    }

    /**
     * The picker asks for no runtime permission: the gallery grants the Uri it returns, and the
     * camera writes through the app's FileProvider. The hosts forward their results here anyway.
     */
    public void handlePermission(int requestCode, int[] grantResults) {
    }

    //endregion
}
