/*
 * Binds the my_committees_items layout, whose root is a LinearLayout, to a card view and six text
 * views through typed fields. inflate loads the layout and passes its root to bind. bind checks
 * each id in turn and builds the binding only when all seven views exist. On the first missing
 * view it throws a NullPointerException that names that view's resource id, so a caller never
 * receives a binding with a null field.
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

public final class MyCommitteesItemsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView child looked up by id, not the root; it is assigned from cardPersonalDetails.
   */
  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvCommitteeCode;

  @NonNull
  public final TextView tvCommitteeCode1;

  @NonNull
  public final TextView tvCommitteeCoordinator;

  @NonNull
  public final TextView tvCommitteeCoordinator1;

  @NonNull
  public final TextView tvCommitteeName;

  @NonNull
  public final TextView tvCommitteeName1;

  private MyCommitteesItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvCommitteeCode,
      @NonNull TextView tvCommitteeCode1, @NonNull TextView tvCommitteeCoordinator,
      @NonNull TextView tvCommitteeCoordinator1, @NonNull TextView tvCommitteeName,
      @NonNull TextView tvCommitteeName1) {
    // Called only from bind, once every lookup has returned a non-null view.
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvCommitteeCode = tvCommitteeCode;
    this.tvCommitteeCode1 = tvCommitteeCode1;
    this.tvCommitteeCoordinator = tvCommitteeCoordinator;
    this.tvCommitteeCoordinator1 = tvCommitteeCoordinator1;
    this.tvCommitteeName = tvCommitteeName;
    this.tvCommitteeName1 = tvCommitteeName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommitteesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommitteesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's root, which bind requires. A
    // supplied parent only helps build layout params.
    View root = inflater.inflate(R.layout.my_committees_items, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, because parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommitteesItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the view that was missing. For example, if tvCommitteeCode1 is
    // absent, the lookups for the coordinator and name views never run, and the exception names
    // tvCommitteeCode1.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode;
      TextView tvCommitteeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode1;
      TextView tvCommitteeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator;
      TextView tvCommitteeCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator1;
      TextView tvCommitteeCoordinator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName;
      TextView tvCommitteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName1;
      TextView tvCommitteeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MyCommitteesItemsBinding((LinearLayout) rootView, cardPersonalDetails,
          tvCommitteeCode, tvCommitteeCode1, tvCommitteeCoordinator, tvCommitteeCoordinator1,
          tvCommitteeName, tvCommitteeName1);
    }
    // getResourceName maps the recorded id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
