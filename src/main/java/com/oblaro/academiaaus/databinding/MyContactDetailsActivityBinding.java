/*
 * Gives typed, non-null access to the my_contact_details_activity layout, whose RelativeLayout
 * root holds EditTexts, LinearLayouts, Spinners, TextViews, a Button and an included header.
 * inflate creates the tree and delegates to bind, which checks each required child in a fixed
 * order and converts the header include into a HeaderViewBinding. bind then either builds the
 * binding through the private constructor or throws naming the first id it could not find. Fields
 * are final and set once, so every field refers to something found under the root passed to bind.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class MyContactDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; it is the same object given to bind, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlternateEmailId;

  @NonNull
  public final EditText etAlternateNumber;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Stores the included header as its own binding, whose fields give access to the header's views.
   */
  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final LinearLayout llAlternateEmailId;

  @NonNull
  public final LinearLayout llAlternateNumber;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final Spinner spnANCountryCode;

  @NonNull
  public final Spinner spnMNCountryCode;

  @NonNull
  public final Spinner spnPNCountryCode;

  @NonNull
  public final TextView tvAlternateEmail1;

  @NonNull
  public final TextView tvAlternateNumber1;

  @NonNull
  public final TextView tvEmailid1;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvPhoneNumber1;

  /**
   * Only bind calls this, after all twenty lookups succeed; it assigns references and validates
   * nothing.
   */
  private MyContactDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAlternateEmailId,
      @NonNull EditText etAlternateNumber, @NonNull EditText etEmailId,
      @NonNull EditText etMobileNumber, @NonNull EditText etPhoneNumber,
      @NonNull HeaderViewBinding header, @NonNull LinearLayout llAlternateEmailId,
      @NonNull LinearLayout llAlternateNumber, @NonNull LinearLayout llEmailId,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llPhoneNumber,
      @NonNull Spinner spnANCountryCode, @NonNull Spinner spnMNCountryCode,
      @NonNull Spinner spnPNCountryCode, @NonNull TextView tvAlternateEmail1,
      @NonNull TextView tvAlternateNumber1, @NonNull TextView tvEmailid1,
      @NonNull TextView tvMobileNumber1, @NonNull TextView tvPhoneNumber1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAlternateEmailId = etAlternateEmailId;
    this.etAlternateNumber = etAlternateNumber;
    this.etEmailId = etEmailId;
    this.etMobileNumber = etMobileNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.llAlternateEmailId = llAlternateEmailId;
    this.llAlternateNumber = llAlternateNumber;
    this.llEmailId = llEmailId;
    this.llMobileNumber = llMobileNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.spnANCountryCode = spnANCountryCode;
    this.spnMNCountryCode = spnMNCountryCode;
    this.spnPNCountryCode = spnPNCountryCode;
    this.tvAlternateEmail1 = tvAlternateEmail1;
    this.tvAlternateNumber1 = tvAlternateNumber1;
    this.tvEmailid1 = tvEmailid1;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvPhoneNumber1 = tvPhoneNumber1;
  }

  /**
   * Returns the layout's top-level view, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MyContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a given parent only shapes the root's layout
    // params. With attachToParent true the root is joined to parent by addView, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.my_contact_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root: the final cast throws ClassCastException for
   * any other type, and each required child it lacks ends in the exception below.
   */
  @NonNull
  public static MyContactDetailsActivityBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup is still available after a
    // break.
    int id;
    // Breaking from this label is the only way to reach the throw; finishing the block always
    // returns.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no view under rootView has the id; that null is the
      // sole failure condition tested.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAlternateEmailId;
      EditText etAlternateEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateEmailId == null) {
        break missingId;
      }

      id = R.id.etAlternateNumber;
      EditText etAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateNumber == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // An include is looked up as a generic View and then handed to HeaderViewBinding.bind, whose
      // result replaces it in the constructor call.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      // The LinearLayout containers are required just like the inputs, so a layout without any of
      // them cannot be bound even if every EditText is present.
      id = R.id.llAlternateEmailId;
      LinearLayout llAlternateEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateEmailId == null) {
        break missingId;
      }

      id = R.id.llAlternateNumber;
      LinearLayout llAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateNumber == null) {
        break missingId;
      }

      id = R.id.llEmailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spnANCountryCode;
      Spinner spnANCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnANCountryCode == null) {
        break missingId;
      }

      id = R.id.spnMNCountryCode;
      Spinner spnMNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnMNCountryCode == null) {
        break missingId;
      }

      id = R.id.spnPNCountryCode;
      Spinner spnPNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnPNCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAlternateEmail1;
      TextView tvAlternateEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateEmail1 == null) {
        break missingId;
      }

      id = R.id.tvAlternateNumber1;
      TextView tvAlternateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateNumber1 == null) {
        break missingId;
      }

      id = R.id.tvEmailid1;
      TextView tvEmailid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailid1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      // Order must match the constructor: five EditTexts, five LinearLayouts, three Spinners and
      // five TextViews sit next to others of their type, so a swapped pair would compile yet bind
      // the wrong view.
      return new MyContactDetailsActivityBinding((RelativeLayout) rootView, btnSubmit,
          etAlternateEmailId, etAlternateNumber, etEmailId, etMobileNumber, etPhoneNumber,
          binding_header, llAlternateEmailId, llAlternateNumber, llEmailId, llMobileNumber,
          llPhoneNumber, spnANCountryCode, spnMNCountryCode, spnPNCountryCode, tvAlternateEmail1,
          tvAlternateNumber1, tvEmailid1, tvMobileNumber1, tvPhoneNumber1);
    }
    // Worked case: with etEmailId missing, the break happens while id equals R.id.etEmailId. Later
    // views are not checked, and the message carries the full resource name of etEmailId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
