/*
 * Stand-in for AdvancedWebView (im.delight.android.webview), a library no registry serves. The
 * payment web view's binding names it and its screen finds it as a plain WebView (loadUrl,
 * onResume, onPause, destroy): a WebView.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A plain WebView without the library's additions, such as its listener and its file upload
 * handling.
 */
public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
