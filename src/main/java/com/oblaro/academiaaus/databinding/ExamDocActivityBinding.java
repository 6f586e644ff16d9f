/*
 * Binds the exam_doc_activity layout, rooted in a RelativeLayout, into one object exposing its app
 * bar, three cards with their icons, arrows and labels, an empty-state container, and two included
 * layouts. inflate always inflates the layout detached, attaches it by hand when asked, and then
 * defers to bind. bind looks up each required view by ID in a fixed order. For the two included
 * views, it wraps each found view in a nested binding, EmptyLayoutBinding or ToolbarBinding,
 * before going on. If any lookup fails, the ID of that first missing view is turned into its
 * resource name and thrown in a NullPointerException, and no instance is built.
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

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ExamDocActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardGradebook;

  @NonNull
  public final CardView cardHallTicket;

  @NonNull
  public final CardView cardMarksheet;

  /**
   * Holds a nested binding built from the view with ID includeEmpty, not that View itself.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final ToolbarBinding includeTB;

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
   * Separate from includeEmpty: a LinearLayout found directly under the root by its own ID,
   * layoutEmpty.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvGradebook;

  @NonNull
  public final TextView tvHallTicket;

  @NonNull
  public final TextView tvMarksheet;

  /**
   * Private; only bind calls it, after every argument has been found, so no field is ever null.
   */
  private ExamDocActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardGradebook,
      @NonNull CardView cardHallTicket, @NonNull CardView cardMarksheet,
      @NonNull EmptyLayoutBinding includeEmpty, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow2,
      @NonNull AppCompatImageView ivArrow3, @NonNull AppCompatImageView ivGradebook,
      @NonNull AppCompatImageView ivHallTicket, @NonNull AppCompatImageView ivMarksheet,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvGradebook,
      @NonNull TextView tvHallTicket, @NonNull TextView tvMarksheet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardGradebook = cardGradebook;
    this.cardHallTicket = cardHallTicket;
    this.cardMarksheet = cardMarksheet;
    this.includeEmpty = includeEmpty;
    this.includeTB = includeTB;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivGradebook = ivGradebook;
    this.ivHallTicket = ivHallTicket;
    this.ivMarksheet = ivMarksheet;
    this.layoutEmpty = layoutEmpty;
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
  public static ExamDocActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDocActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false makes the inflater return the layout's own
    // root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.exam_doc_activity, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDocActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // with id left at the failing ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.includeEmpty;
      // Fetched as a plain View because only the nested binding needs its type. The null check
      // comes before the wrap, so a missing include is reported by its own ID.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Reached only after includeEmpty and its nested binding are done, since the block stops at
      // the first failure.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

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
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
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

      // All sixteen lookups have succeeded at this point. The arguments follow the constructor's
      // declared order, so a new view must take the same position in both.
      return new ExamDocActivityBinding((RelativeLayout) rootView, appBarLayout, cardGradebook,
          cardHallTicket, cardMarksheet, binding_includeEmpty, binding_includeTB, ivArrow1, ivArrow2,
          ivArrow3, ivGradebook, ivHallTicket, ivMarksheet, layoutEmpty, tvGradebook, tvHallTicket,
          tvMarksheet);
    }
    // Example: if cardHallTicket is absent, the lookups stop there and id holds
    // R.id.cardHallTicket. Its resource name ends the message even if cardMarksheet is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
