/*
 * Binds the participants_items layout: a LinearLayout root, exposed both as rootView and as ll1,
 * and one TextView for a participant name. inflate builds the tree and passes its root to bind.
 * bind looks up the single child and builds the binding only if it exists, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ParticipantsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvParticipantsName;

  private ParticipantsItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvParticipantsName) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvParticipantsName = tvParticipantsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participants_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is first assigned. That is still sound because the only break
      // comes after the assignment, and a root of the wrong type throws ClassCastException here.
      LinearLayout ll1 = (LinearLayout) rootView;
      id = R.id.tvParticipantsName;
      TextView tvParticipantsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsName == null) {
        break missingId;
      }

      // rootView is cast once more for the rootView field, so rootView and ll1 hold one reference.
      return new ParticipantsItemsBinding((LinearLayout) rootView, ll1, tvParticipantsName);
    }
    // This is reached only through the break above, so the message always names
    // tvParticipantsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
