/*
 * Binds the web view screen layout: a submit button, two edit fields, a LinearLayout, a WebView,
 * and the header and loader wrapped in their own binding classes. inflate creates the layout, adds
 * it to a parent only when asked, and passes the root to bind. bind checks seven required IDs one
 * after another and constructs the object only after all of them resolve. The first ID that cannot
 * be found ends the search with a NullPointerException naming it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomEditText;
import com.oblaro.academiaaus.R;

/**
 * The header field is bound from the ID paynimo_header, not application_header as on the other
 * screens, but it uses the same header binding class and so needs imageView1 inside it.
 */
public final class PaynimoActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton paynimoBtnSubmit;

  @NonNull
  public final CustomEditText paynimoEditPassword;

  @NonNull
  public final CustomEditText paynimoEditUserId;

  @NonNull
  public final PaynimoApplicationHeaderBinding paynimoHeader;

  @NonNull
  public final PaynimoLoaderBinding paynimoLoader;

  @NonNull
  public final LinearLayout paynimoLytLogin;

  @NonNull
  public final WebView paynimoWebviewWebkit;

  private PaynimoActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton paynimoBtnSubmit, @NonNull CustomEditText paynimoEditPassword,
      @NonNull CustomEditText paynimoEditUserId,
      @NonNull PaynimoApplicationHeaderBinding paynimoHeader,
      @NonNull PaynimoLoaderBinding paynimoLoader, @NonNull LinearLayout paynimoLytLogin,
      @NonNull WebView paynimoWebviewWebkit) {
    this.rootView = rootView;
    this.paynimoBtnSubmit = paynimoBtnSubmit;
    this.paynimoEditPassword = paynimoEditPassword;
    this.paynimoEditUserId = paynimoEditUserId;
    this.paynimoHeader = paynimoHeader;
    this.paynimoLoader = paynimoLoader;
    this.paynimoLytLogin = paynimoLytLogin;
    this.paynimoWebviewWebkit = paynimoWebviewWebkit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.paynimo_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the one in progress, so the message names
    // the first absent view only. For example, if paynimo_webview_webkit is absent, the six views
    // found before it are discarded and only that ID is reported.
    missingId: {
      id = R.id.paynimo_btn_submit;
      CustomButton paynimoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (paynimoBtnSubmit == null) {
        break missingId;
      }

      id = R.id.paynimo_edit_password;
      CustomEditText paynimoEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (paynimoEditPassword == null) {
        break missingId;
      }

      id = R.id.paynimo_edit_user_id;
      CustomEditText paynimoEditUserId = ViewBindings.findChildViewById(rootView, id);
      if (paynimoEditUserId == null) {
        break missingId;
      }

      id = R.id.paynimo_header;
      View paynimoHeader = ViewBindings.findChildViewById(rootView, id);
      if (paynimoHeader == null) {
        break missingId;
      }
      // This nested bind throws on its own if imageView1 is absent from the header, reporting
      // imageView1 instead of an ID of this layout.
      PaynimoApplicationHeaderBinding binding_paynimoHeader = PaynimoApplicationHeaderBinding.bind(paynimoHeader);

      id = R.id.paynimo_loader;
      View paynimoLoader = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLoader == null) {
        break missingId;
      }
      // The loader binding is built here even though the remaining lookups may still fail and
      // discard it.
      PaynimoLoaderBinding binding_paynimoLoader = PaynimoLoaderBinding.bind(paynimoLoader);

      id = R.id.paynimo_lyt_login;
      LinearLayout paynimoLytLogin = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLytLogin == null) {
        break missingId;
      }

      id = R.id.paynimo_webview_webkit;
      WebView paynimoWebviewWebkit = ViewBindings.findChildViewById(rootView, id);
      if (paynimoWebviewWebkit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the seven child views have
      // already been type-checked only by the assignments above.
      return new PaynimoActivityWebviewBinding((RelativeLayout) rootView, paynimoBtnSubmit,
          paynimoEditPassword, paynimoEditUserId, binding_paynimoHeader, binding_paynimoLoader,
          paynimoLytLogin, paynimoWebviewWebkit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
