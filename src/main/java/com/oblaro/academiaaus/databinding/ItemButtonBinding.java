/*
 * Gives typed access to the three views of the item_button layout beneath its LinearLayout root.
 * Both inflate overloads end in bind, which finds llResponse, tvButton and tvIncomingTime in that
 * order and throws naming the first one absent.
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

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvIncomingTime;

  /**
   * Private; bind is its only caller, and tvButton and tvIncomingTime share a type, so their order
   * here must match the call in bind.
   */
  private ItemButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResponse,
      @NonNull TextView tvButton, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.llResponse = llResponse;
    this.tvButton = tvButton;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws, even when all three children
      // were found.
      return new ItemButtonBinding((LinearLayout) rootView, llResponse, tvButton, tvIncomingTime);
    }
    // id holds the view missing at the break, e.g. R.id.tvButton if only llResponse was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
