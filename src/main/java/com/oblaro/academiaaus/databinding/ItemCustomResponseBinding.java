/*
 * Binds the item_custom_response layout, whose root is a LinearLayout holding a response TextView,
 * a response LinearLayout, an ExpandedListView and an incoming-time TextView. inflate() turns the
 * layout into views and passes the root to bind(). bind() finds the four children in a fixed order
 * and builds the binding, or throws an exception naming the first one that is absent.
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
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class ItemCustomResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimyboxResponseTextView;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final ExpandedListView lvButton;

  @NonNull
  public final TextView tvIncomingTime;

  /**
   * Private, so an instance exists only after bind() has found all four views.
   */
  private ItemCustomResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxResponseTextView, @NonNull LinearLayout llResponse,
      @NonNull ExpandedListView lvButton, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.aimyboxResponseTextView = aimyboxResponseTextView;
    this.llResponse = llResponse;
    this.lvButton = lvButton;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and is added to parent
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break means a lookup failed, and id then holds that lookup's id. For example, when the
    // first two views exist but the list does not, id ends as R.id.lvButton.
    missingId: {
      id = R.id.aimybox_response_textView;
      TextView aimyboxResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (aimyboxResponseTextView == null) {
        break missingId;
      }

      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.lvButton;
      ExpandedListView lvButton = ViewBindings.findChildViewById(rootView, id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemCustomResponseBinding((LinearLayout) rootView, aimyboxResponseTextView,
          llResponse, lvButton, tvIncomingTime);
    }
    // Reached only after a break, so the message is built from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
