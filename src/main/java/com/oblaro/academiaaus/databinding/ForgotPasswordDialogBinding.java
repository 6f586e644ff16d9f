/*
 * Binds the forgot_password_dialog layout into typed fields: a LinearLayout root holding a Button,
 * an EditText, an AppCompatImageView and two TextViews. Both inflate methods route to bind, which
 * can also wrap a view inflated elsewhere. bind finds the five children by ID in a fixed order and
 * throws naming the first absent one, so no field of a constructed binding is null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ForgotPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvEnterName1;

  private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etUsername, @NonNull AppCompatImageView ivClose,
      @NonNull TextView titleTextView, @NonNull TextView tvEnterName1) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etUsername = etUsername;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvEnterName1 = tvEnterName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root is detached and has no
    // parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given. Attaching is done afterwards by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
    // id tracks the ID being checked, so a break leaves it on the missing view; if etUsername is
    // absent, btnSend was already found and the message names etUsername.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvEnterName1;
      TextView tvEnterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName1 == null) {
        break missingId;
      }

      return new ForgotPasswordDialogBinding((LinearLayout) rootView, btnSend, etUsername, ivClose,
          titleTextView, tvEnterName1);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
