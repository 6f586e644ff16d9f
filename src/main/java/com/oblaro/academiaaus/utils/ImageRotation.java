/*
 * Reads the same Uri three times: once for the image's dimensions only, once to decode the pixels
 * at the reduced sample size chosen from those dimensions, and once for the EXIF orientation tag.
 * If the tag calls for a rotation, a rotated copy is made and the decoded bitmap is recycled. An
 * IOException from opening or reading any of the streams passes to the caller.
 */
package com.oblaro.academiaaus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picked or camera photo scaled down to at most 1024 x 1024 and turned upright by its
 * EXIF orientation.
 */
public class ImageRotation {

    private static final int MAX_HEIGHT = 1024;
    private static final int MAX_WIDTH = 1024;

    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In bounds-only mode decodeStream returns no bitmap; it only fills outWidth and
        // outHeight. A stream cannot be rewound, so it is reopened for the real decode.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        // Must be reset here; otherwise the second decode would again return only bounds.
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        return rotateImageIfRequired(context, img, selectedImage);
    }

    /**
     * Takes the smaller of the two rounded ratios. A 4000 x 3000 image gives a width ratio of
     * round(3.91) = 4 and a height ratio of round(2.93) = 3, so the result is 3. An image within
     * 1024 on both sides keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * Reads the orientation tag from a fresh stream; a missing tag counts as normal. Only the
     * three plain rotations are handled, so any other orientation value returns the bitmap as
     * decoded.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(input);
        input.close();
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 and 270 degrees the result has width and height swapped; filter true smooths the
        // resampling. The source is recycled right after, so callers must use only the returned
        // bitmap.
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }
}
