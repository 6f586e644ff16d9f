/*
 * Binds the exam_doc_fragment layout, rooted in a RelativeLayout, into an object holding final
 * references to three cards with their icons, arrows and labels, an empty-state container and one
 * included layout. Unlike ExamDocActivityBinding it looks up no app bar or toolbar, and the names
 * are swapped: here layoutEmpty is the nested EmptyLayoutBinding and llEmpty is the LinearLayout.
 * inflate inflates the layout detached, attaches it by hand when asked, and calls bind. bind finds
 * each view by ID in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ExamDocFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGradebook;

  @NonNull
  public final CardView cardHallTicket;

  @NonNull
  public final CardView cardMarksheet;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivGradebook;

  @NonNull
  public final AppCompatImageView ivHallTicket;

  @NonNull
  public final AppCompatImageView ivMarksheet;

  /**
   * Nested binding wrapped around the view with ID layoutEmpty; the raw view itself is not kept.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  /**
   * Plain LinearLayout looked up directly under the root, separate from the layoutEmpty include.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvGradebook;

  @NonNull
  public final TextView tvHallTicket;

  @NonNull
  public final TextView tvMarksheet;

  /**
   * Private; bind calls it only once all fourteen lookups have succeeded.
   */
  private ExamDocFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGradebook, @NonNull CardView cardHallTicket,
      @NonNull CardView cardMarksheet, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivArrow2, @NonNull AppCompatImageView ivArrow3,
      @NonNull AppCompatImageView ivGradebook, @NonNull AppCompatImageView ivHallTicket,
      @NonNull AppCompatImageView ivMarksheet, @NonNull EmptyLayoutBinding layoutEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvGradebook, @NonNull TextView tvHallTicket,
      @NonNull TextView tvMarksheet) {
    this.rootView = rootView;
    this.cardGradebook = cardGradebook;
    this.cardHallTicket = cardHallTicket;
    this.cardMarksheet = cardMarksheet;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivGradebook = ivGradebook;
    this.ivHallTicket = ivHallTicket;
    this.ivMarksheet = ivMarksheet;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.tvGradebook = tvGradebook;
    this.tvHallTicket = tvHallTicket;
    this.tvMarksheet = tvMarksheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's root. With true the inflater would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.exam_doc_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDocFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, looks the view up under rootView, and breaks to the throw on null,
    // so id always names the view that was missing.
    missingId: {
      id = R.id.cardGradebook;
      CardView cardGradebook = ViewBindings.findChildViewById(rootView, id);
      if (cardGradebook == null) {
        break missingId;
      }

      id = R.id.cardHallTicket;
      CardView cardHallTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardHallTicket == null) {
        break missingId;
      }

      id = R.id.cardMarksheet;
      CardView cardMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (cardMarksheet == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      AppCompatImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      AppCompatImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivGradebook;
      AppCompatImageView ivGradebook = ViewBindings.findChildViewById(rootView, id);
      if (ivGradebook == null) {
        break missingId;
      }

      id = R.id.ivHallTicket;
      AppCompatImageView ivHallTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivHallTicket == null) {
        break missingId;
      }

      id = R.id.ivMarksheet;
      AppCompatImageView ivMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (ivMarksheet == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Taken as a plain View and checked before wrapping, so an absent include is reported by the
      // ID layoutEmpty rather than being passed as null to EmptyLayoutBinding.bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvGradebook;
      TextView tvGradebook = ViewBindings.findChildViewById(rootView, id);
      if (tvGradebook == null) {
        break missingId;
      }

      id = R.id.tvHallTicket;
      TextView tvHallTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvHallTicket == null) {
        break missingId;
      }

      id = R.id.tvMarksheet;
      TextView tvMarksheet = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ExamDocFragmentBinding((RelativeLayout) rootView, cardGradebook, cardHallTicket,
          cardMarksheet, ivArrow1, ivArrow2, ivArrow3, ivGradebook, ivHallTicket, ivMarksheet,
          binding_layoutEmpty, llEmpty, tvGradebook, tvHallTicket, tvMarksheet);
    }
    // Example: if ivArrow2 and tvGradebook are both missing, the block stops at ivArrow2 and id
    // holds R.id.ivArrow2, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
