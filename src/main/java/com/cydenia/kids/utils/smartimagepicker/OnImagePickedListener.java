package com.cydenia.kids.utils.smartimagepicker;

import android.net.Uri;

/**
 * Receives the image ImagePicker got from the camera or the gallery.
 */
public interface OnImagePickedListener {
    void onImagePicked(Uri imageUri);
}
