/*
 * Wraps the register_later_activity layout, whose root is a LinearLayout holding two TextViews and
 * a Button. Callers either inflate the layout, optionally adding it to a parent, or bind an
 * existing view; both routes converge on bind, which fetches the three children by id in a fixed
 * order and builds the binding only when none is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class RegisterLaterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeLater;

  @NonNull
  public final Button completeRegistration;

  @NonNull
  public final TextView content;

  /**
   * Private; the only caller is bind, which supplies children it has already found.
   */
  private RegisterLaterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeLater, @NonNull Button completeRegistration,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.completeLater = completeLater;
    this.completeRegistration = completeRegistration;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added with addView
    // afterwards, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.register_later_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLaterActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id; on a miss, that stored id is what the message reports, e.g.
    // a layout lacking both completeRegistration and content reports completeRegistration.
    missingId: {
      id = R.id.completeLater;
      TextView completeLater = ViewBindings.findChildViewById(rootView, id);
      if (completeLater == null) {
        break missingId;
      }

      id = R.id.completeRegistration;
      Button completeRegistration = ViewBindings.findChildViewById(rootView, id);
      if (completeRegistration == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other type.
      return new RegisterLaterActivityBinding((LinearLayout) rootView, completeLater,
          completeRegistration, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
