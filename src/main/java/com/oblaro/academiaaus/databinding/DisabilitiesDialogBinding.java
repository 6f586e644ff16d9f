/*
 * Wraps an inflated disabilities_dialog layout, a LinearLayout root containing one ListView, so
 * the list can be reached through a typed field. inflate optionally attaches the tree to a parent
 * and then calls bind. bind finds the list by id or throws naming the missing id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DisabilitiesDialogBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the dialog layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDisabilities;

  private DisabilitiesDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDisabilities) {
    this.rootView = rootView;
    this.lvDisabilities = lvDisabilities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabilitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabilitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the dialog layout itself. The addView below runs only when
    // attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.disabilities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabilitiesDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With a single required view, the only way to reach the error path is a missing
    // lvDisabilities.
    missingId: {
      id = R.id.lvDisabilities;
      ListView lvDisabilities = ViewBindings.findChildViewById(rootView, id);
      if (lvDisabilities == null) {
        break missingId;
      }

      return new DisabilitiesDialogBinding((LinearLayout) rootView, lvDisabilities);
    }
    // Builds the exception text from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
