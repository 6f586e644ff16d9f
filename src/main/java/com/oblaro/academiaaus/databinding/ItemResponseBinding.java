/*
 * Binds the item_response layout, whose root is a LinearLayout holding a response TextView, a
 * response LinearLayout and an incoming-time TextView. inflate() builds the root and passes it to
 * bind(). bind() looks up the three children in a fixed order and either returns a binding with
 * every field set or throws an exception naming the first id it could not find.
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

public final class ItemResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimyboxResponseTextView;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final TextView tvIncomingTime;

  /**
   * Private, so every instance has all three views present, as checked in bind().
   */
  private ItemResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxResponseTextView, @NonNull LinearLayout llResponse,
      @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.aimyboxResponseTextView = aimyboxResponseTextView;
    this.llResponse = llResponse;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attach is always false here. Adding the view
    // to parent happens below when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the exception code after this block. For example, a layout missing
    // only llResponse reports R.id.llResponse, and tvIncomingTime is then never looked up.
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

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemResponseBinding((LinearLayout) rootView, aimyboxResponseTextView, llResponse,
          tvIncomingTime);
    }
    // Runs only after a break and names the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
