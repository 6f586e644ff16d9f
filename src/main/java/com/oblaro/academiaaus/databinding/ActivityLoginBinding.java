/*
 * Binds the activity_login layout to typed references. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and hand its root to bind, or by calling bind
 * directly on an already inflated view. bind looks up fourteen child views by ID in a fixed order
 * and passes them, with the root, to the private constructor, so every public field of a returned
 * instance is non-null. If any lookup fails, no instance is produced and a NullPointerException
 * naming the first missing ID is thrown instead.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Holds one reference per looked-up view plus the root; all fields are final, so an instance
 * describes one inflated hierarchy and cannot be pointed at another.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final CardView btnGoogle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatImageView ivHideShowPassword;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatImageView ivUsername;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAssignedUser1;

  @NonNull
  public final TextView tvInstanceURL;

  @NonNull
  public final TextView tvInstanceVersion;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * it only stores them.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForgotPassword,
      @NonNull CardView btnGoogle, @NonNull Button btnLogin, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull AppCompatImageView ivHideShowPassword,
      @NonNull AppCompatImageView ivPassword, @NonNull AppCompatImageView ivUsername,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout llPassword,
      @NonNull TextView tvAppVersion, @NonNull TextView tvAssignedUser1,
      @NonNull TextView tvInstanceURL, @NonNull TextView tvInstanceVersion) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivHideShowPassword = ivHideShowPassword;
    this.ivPassword = ivPassword;
    this.ivUsername = ivUsername;
    this.layoutFooter = layoutFooter;
    this.llPassword = llPassword;
    this.tvAppVersion = tvAppVersion;
    this.tvAssignedUser1 = tvAssignedUser1;
    this.tvInstanceURL = tvInstanceURL;
    this.tvInstanceVersion = tvInstanceVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent, and attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold the activity_login hierarchy and be a RelativeLayout; the success
   * path casts it, and any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    // Each step stores the ID in id before the lookup. For example, if btnGoogle is absent,
    // btnForgotPassword passes, id becomes R.id.btnGoogle, the lookup returns null, and control
    // jumps past the block still holding that ID.
    missingId: {
      id = R.id.btnForgotPassword;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      CardView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivHideShowPassword;
      AppCompatImageView ivHideShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPassword == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      AppCompatImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvAssignedUser1;
      TextView tvAssignedUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUser1 == null) {
        break missingId;
      }

      id = R.id.tvInstanceURL;
      TextView tvInstanceURL = ViewBindings.findChildViewById(rootView, id);
      if (tvInstanceURL == null) {
        break missingId;
      }

      id = R.id.tvInstanceVersion;
      TextView tvInstanceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvInstanceVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the lookup order decides only which ID
      // is reported when several are missing.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnForgotPassword, btnGoogle,
          btnLogin, etPassword, etUsername, ivHideShowPassword, ivPassword, ivUsername, layoutFooter,
          llPassword, tvAppVersion, tvAssignedUser1, tvInstanceURL, tvInstanceVersion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
