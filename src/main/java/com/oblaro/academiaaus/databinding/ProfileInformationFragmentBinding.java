/*
 * Gives typed access to a profile screen made of seven cards, each paired with a text view, plus a
 * SuperStateView. Both inflate overloads build the profile_information_fragment tree and hand it
 * to bind. bind resolves all fifteen children in a fixed order and only then calls the private
 * constructor. A missing child aborts binding with a NullPointerException naming that child, so a
 * caller gets either a fully populated object or none.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.oblaro.academiaaus.R;

public final class ProfileInformationFragmentBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardDisciplinaryAction;

  @NonNull
  public final CardView cardDocuments;

  @NonNull
  public final CardView cardFeePayer;

  @NonNull
  public final CardView cardMedicalCondition;

  @NonNull
  public final CardView cardParentsDetails;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * superStateView is required like the cards; a layout without it fails at bind time instead of
   * leaving this field null.
   */
  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvDisciplinaryAction1;

  @NonNull
  public final TextView tvDocuments1;

  @NonNull
  public final TextView tvFeePayer1;

  @NonNull
  public final TextView tvMedicalCondition1;

  @NonNull
  public final TextView tvParentsDetails1;

  @NonNull
  public final TextView tvPersonalDetails1;

  private ProfileInformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddress, @NonNull CardView cardDisciplinaryAction,
      @NonNull CardView cardDocuments, @NonNull CardView cardFeePayer,
      @NonNull CardView cardMedicalCondition, @NonNull CardView cardParentsDetails,
      @NonNull CardView cardPersonalDetails, @NonNull SuperStateView superStateView,
      @NonNull TextView tvAddress1, @NonNull TextView tvDisciplinaryAction1,
      @NonNull TextView tvDocuments1, @NonNull TextView tvFeePayer1,
      @NonNull TextView tvMedicalCondition1, @NonNull TextView tvParentsDetails1,
      @NonNull TextView tvPersonalDetails1) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.cardDisciplinaryAction = cardDisciplinaryAction;
    this.cardDocuments = cardDocuments;
    this.cardFeePayer = cardFeePayer;
    this.cardMedicalCondition = cardMedicalCondition;
    this.cardParentsDetails = cardParentsDetails;
    this.cardPersonalDetails = cardPersonalDetails;
    this.superStateView = superStateView;
    this.tvAddress1 = tvAddress1;
    this.tvDisciplinaryAction1 = tvDisciplinaryAction1;
    this.tvDocuments1 = tvDocuments1;
    this.tvFeePayer1 = tvFeePayer1;
    this.tvMedicalCondition1 = tvMedicalCondition1;
    this.tvParentsDetails1 = tvParentsDetails1;
    this.tvPersonalDetails1 = tvPersonalDetails1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches on its own. Attaching
    // happens once, through addView below, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.profile_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInformationFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run through the cards first, then superStateView, then the text views. If both
    // cardFeePayer and tvFeePayer1 are missing, only cardFeePayer is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.cardAddress;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardDisciplinaryAction;
      CardView cardDisciplinaryAction = ViewBindings.findChildViewById(rootView, id);
      if (cardDisciplinaryAction == null) {
        break missingId;
      }

      id = R.id.cardDocuments;
      CardView cardDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cardDocuments == null) {
        break missingId;
      }

      id = R.id.cardFeePayer;
      CardView cardFeePayer = ViewBindings.findChildViewById(rootView, id);
      if (cardFeePayer == null) {
        break missingId;
      }

      id = R.id.cardMedicalCondition;
      CardView cardMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (cardMedicalCondition == null) {
        break missingId;
      }

      id = R.id.cardParentsDetails;
      CardView cardParentsDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardParentsDetails == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.superStateView;
      // The generic lookup's result is cast on assignment, so a view with this ID but of another
      // class fails here with ClassCastException instead of the missing-view error.
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvDisciplinaryAction1;
      TextView tvDisciplinaryAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisciplinaryAction1 == null) {
        break missingId;
      }

      id = R.id.tvDocuments1;
      TextView tvDocuments1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayer1;
      TextView tvFeePayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayer1 == null) {
        break missingId;
      }

      id = R.id.tvMedicalCondition1;
      TextView tvMedicalCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition1 == null) {
        break missingId;
      }

      id = R.id.tvParentsDetails1;
      TextView tvParentsDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentsDetails1 == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails1;
      TextView tvPersonalDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails1 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly, because many share a type
      // and a swap would still compile while putting views in the wrong fields.
      return new ProfileInformationFragmentBinding((RelativeLayout) rootView, cardAddress,
          cardDisciplinaryAction, cardDocuments, cardFeePayer, cardMedicalCondition,
          cardParentsDetails, cardPersonalDetails, superStateView, tvAddress1,
          tvDisciplinaryAction1, tvDocuments1, tvFeePayer1, tvMedicalCondition1,
          tvParentsDetails1, tvPersonalDetails1);
    }
    // The message uses the resource name, of the form package:id/entry, instead of the raw
    // integer, so the failing view can be identified in a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
