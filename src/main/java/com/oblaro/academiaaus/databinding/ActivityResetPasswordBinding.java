/*
 * Binds the activity_reset_password layout, including an embedded toolbar, to typed references.
 * inflate inflates the layout and hands the root to bind. bind looks up eleven child views by ID
 * in a fixed order, wraps the included toolbar view in its own ToolbarBinding, and reuses the root
 * itself as the relativeLayout field. The private constructor runs only after every lookup
 * succeeded; otherwise a NullPointerException naming the first missing ID is thrown.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Holds a nested ToolbarBinding built from the included view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHideShowPassword1;

  @NonNull
  public final AppCompatImageView ivHideShowPassword2;

  @NonNull
  public final AppCompatImageView ivHideShowPassword3;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessage;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnReset,
      @NonNull EditText etConfirmNewPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHideShowPassword1,
      @NonNull AppCompatImageView ivHideShowPassword2,
      @NonNull AppCompatImageView ivHideShowPassword3, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReset = btnReset;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.includeTB = includeTB;
    this.ivHideShowPassword1 = ivHideShowPassword1;
    this.ivHideShowPassword2 = ivHideShowPassword2;
    this.ivHideShowPassword3 = ivHideShowPassword3;
    this.llBottom = llBottom;
    this.relativeLayout = relativeLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachment, when requested, happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    // id holds the ID of the lookup in progress, so a break reports the view that failed; steps
    // without a lookup leave id unchanged.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View, and passed to ToolbarBinding.bind only after the null check,
      // which builds the nested binding from it.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any failure it raises surfaces
      // ahead of a missing ivHideShowPassword1 or any later view.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHideShowPassword1;
      AppCompatImageView ivHideShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword1 == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword2;
      AppCompatImageView ivHideShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword2 == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword3;
      AppCompatImageView ivHideShowPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as relativeLayout, so this field can never
      // be the reported missing view.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView and relativeLayout both receive the same RelativeLayout instance.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, appBarLayout, btnReset,
          etConfirmNewPassword, etNewPassword, etOldPassword, binding_includeTB, ivHideShowPassword1,
          ivHideShowPassword2, ivHideShowPassword3, llBottom, relativeLayout, tvMessage);
    }
    // Runs only after a break; getResourceName converts the stored numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
