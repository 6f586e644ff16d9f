/*
 * Holds references to the parent_details_shimmer layout: a RelativeLayout root with four
 * LinearLayout children. bind looks up the four children in order and reuses the root for the
 * rlFDetails field. It throws an exception naming the first child id that is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ParentDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llUserCode;

  /**
   * Same object as rootView; the root carries this id, so it is reached by cast in bind, not by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlFDetails;

  private ParentDetailsShimmerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llUserCode, @NonNull RelativeLayout rlFDetails) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llUserCode = llUserCode;
    this.rlFDetails = rlFDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and attaches afterwards, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.parent_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentDetailsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss: with llEmail and llUserCode both absent, the error names
    // llEmail and llUserCode is never searched.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llUserCode;
      LinearLayout llUserCode = ViewBindings.findChildViewById(rootView, id);
      if (llUserCode == null) {
        break missingId;
      }

      // No id is assigned here because this step cannot fail by lookup; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rlFDetails = (RelativeLayout) rootView;

      return new ParentDetailsShimmerBinding((RelativeLayout) rootView, ll1, llEmail, llMobile,
          llUserCode, rlFDetails);
    }
    // Reached only after a break, so id is the last child id assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
