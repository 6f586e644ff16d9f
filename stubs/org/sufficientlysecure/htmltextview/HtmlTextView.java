/*
 * Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), a library no registry serves.
 * Written from the circular and notification detail screens: a TextView that shows an HTML
 * string through Html.fromHtml, with the given image getter for its <img> tags.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // No tag handler is passed, so only tags that Html.fromHtml knows take effect, while the
        // library adds a handler of its own.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }
}
