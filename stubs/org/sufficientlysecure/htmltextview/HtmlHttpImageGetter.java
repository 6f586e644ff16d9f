/*
 * Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview), a library
 * no registry serves. An Html.ImageGetter for a TextView: each <img> gets an empty drawable at
 * once; the image is fetched from its http(s) address off the main thread and, once decoded, is
 * put in that drawable and the text view shows its text again. An image that can't be fetched
 * stays empty.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        new Thread(() -> {
            Bitmap bitmap;
            // new URL needs an absolute address, so a relative source throws MalformedURLException
            // (an IOException) and its image stays empty, while the library's getter can resolve
            // one against a base URL.
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            container.post(() -> {
                urlDrawable.drawable = new BitmapDrawable(container.getResources(), bitmap);
                urlDrawable.drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The bounds are the bitmap's pixel size, with no fitting to the text view's
                // width, an option the library's getter offers.
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                container.setText(container.getText());
            });
        }).start();
        return urlDrawable;
    }

    /** Holds the fetched image once it arrives; draws nothing before. */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
