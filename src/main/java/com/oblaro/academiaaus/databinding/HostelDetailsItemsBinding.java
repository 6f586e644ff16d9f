/*
 * Wraps the hostel_details_items layout so callers reach its card and six text views through typed
 * final fields instead of repeated lookups. A caller either inflates the layout through an inflate
 * method or hands an already inflated view to bind. Both routes end in bind, which checks each
 * required view in a fixed order and builds the instance only when all of them are found. The
 * instance holds no other state and only exposes what bind found.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class HostelDetailsItemsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvHostelName;

  @NonNull
  public final TextView tvHostelName1;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomNo1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  private HostelDetailsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvHostelName,
      @NonNull TextView tvHostelName1, @NonNull TextView tvRoomNo, @NonNull TextView tvRoomNo1,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvHostelName = tvHostelName;
    this.tvHostelName1 = tvHostelName1;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNo1 = tvRoomNo1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostelDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostelDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters
    // and the returned view is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.hostel_details_items, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostelDetailsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      // Lookups run in this order, so when several views are absent the error names only the
      // first; cardPersonalDetails is reported before any text view.
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvHostelName;
      TextView tvHostelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName == null) {
        break missingId;
      }

      id = R.id.tvHostelName1;
      TextView tvHostelName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName1 == null) {
        break missingId;
      }

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomNo1;
      TextView tvRoomNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new HostelDetailsItemsBinding((LinearLayout) rootView, cardPersonalDetails,
          tvHostelName, tvHostelName1, tvRoomNo, tvRoomNo1, tvStatus, tvStatus1);
    }
    // Reached only through a break. For example, a layout lacking tvRoomNo throws with the full
    // resource name from getResourceName, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
