/*
 * Helpers for picked images: load and scale a bitmap from a content Uri, dump its raw pixels, save
 * it as a JPEG in a private temp folder under a name derived from the Uri, and delete such files
 * by path.
 */
package com.cydenia.kids.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageUtils {
    /**
     * Keeps the aspect ratio for the given width. For example, 2000x1500 scaled to width 500 gives
     * scale = 0.25 and height 375. Returns null if the image cannot be read.
     */
    public static Bitmap getScaledImageWithUri(Context context, Uri uri, int width) {
        try {
            // The full-size bitmap is decoded before scaling, so memory use follows the source
            // image, not the target width.
            Bitmap image = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            // делаем размер изображения
            float scale = (float) width / image.getWidth();
            int height = (int) (scale * image.getHeight());
            image = Bitmap.createScaledBitmap(image, width, height, true);
            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] getBytesWithBitmap(Bitmap bitmap) {
        // The buffer is sized as row bytes times height, so it holds the uncompressed pixels in
        // the bitmap's own config, not an encoded image file.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static String getTmpImageName(Uri uri) {
        // The same Uri always yields the same name, so saving it again overwrites the earlier
        // file.
        return uri.hashCode() + ".jpg";
    }

    public static String saveTempBitMap(Context context, Bitmap bitmapImage, String fileName){
        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates the private directory if it does not exist yet.
        File directory = cw.getDir("imageTemp", Context.MODE_PRIVATE);
        File file = new File(directory, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Используем метод сжатия в формат JPEG
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned even when compressing or writing failed, since exceptions are only
        // printed.
        return file.getPath();
    }

    public static void deleteFileByPath(String path) {
        if (path != null && !path.isEmpty()) {
            File img = new File(path);
            img.delete();
        }
    }
}
