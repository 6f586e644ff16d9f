/*
 * Binds the disciplinary_incidents_fragment layout to typed fields for two cards, each with an
 * image view and a text view. Callers get an instance only through inflate or bind. inflate builds
 * the view tree and passes its root to bind, which resolves six child IDs in a fixed order and
 * stops at the first one missing. The instance holds nothing beyond these final references.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DisciplinaryIncidentsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNegative;

  @NonNull
  public final CardView cardPositive;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DisciplinaryIncidentsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNegative, @NonNull CardView cardPositive,
      @NonNull AppCompatImageView ivNegative, @NonNull AppCompatImageView ivPositive,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.cardNegative = cardNegative;
    this.cardPositive = cardPositive;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disciplinary_incidents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryIncidentsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read which ID was looked
    // up last.
    int id;
    missingId: {
      // Lookups run in field order and the first null breaks out, so only that ID is reported. For
      // example, with both cardNegative and tvPositive missing, the message names cardNegative and
      // tvPositive is never checked.
      id = R.id.cardNegative;
      CardView cardNegative = ViewBindings.findChildViewById(rootView, id);
      if (cardNegative == null) {
        break missingId;
      }

      id = R.id.cardPositive;
      CardView cardPositive = ViewBindings.findChildViewById(rootView, id);
      if (cardPositive == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      AppCompatImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DisciplinaryIncidentsFragmentBinding((RelativeLayout) rootView, cardNegative,
          cardPositive, ivNegative, ivPositive, tvNegative, tvPositive);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
