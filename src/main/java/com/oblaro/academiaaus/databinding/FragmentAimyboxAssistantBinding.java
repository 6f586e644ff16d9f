/*
 * Holds typed references to the views of the fragment_aimybox_assistant layout, so callers need no
 * findViewById calls. Both inflate overloads lead into bind. bind looks up the button and the
 * recycler under the root and reuses the root itself as the container. It then either returns a
 * filled instance or throws when a required child is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.aimybox.components.view.AimyboxButton;

public final class FragmentAimyboxAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AimyboxButton fragmentAimyboxAssistantButton;

  @NonNull
  public final RecyclerView fragmentAimyboxAssistantRecycler;

  @NonNull
  public final FrameLayout fragmentAimyboxContainer;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * present.
   */
  private FragmentAimyboxAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull AimyboxButton fragmentAimyboxAssistantButton,
      @NonNull RecyclerView fragmentAimyboxAssistantRecycler,
      @NonNull FrameLayout fragmentAimyboxContainer) {
    this.rootView = rootView;
    this.fragmentAimyboxAssistantButton = fragmentAimyboxAssistantButton;
    this.fragmentAimyboxAssistantRecycler = fragmentAimyboxAssistantRecycler;
    this.fragmentAimyboxContainer = fragmentAimyboxContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not applied to any parent, so the
    // caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout parameters, and attachToRoot is false so
    // the inflated root, not the parent, reaches bind. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_aimybox_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAimyboxAssistantBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.fragment_aimybox_assistant_button;
      AimyboxButton fragmentAimyboxAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAimyboxAssistantButton == null) {
        break missingId;
      }

      id = R.id.fragment_aimybox_assistant_recycler;
      RecyclerView fragmentAimyboxAssistantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAimyboxAssistantRecycler == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the container, being the root, is
      // taken by cast. It is the same object as rootView, and a root of another type throws
      // ClassCastException.
      FrameLayout fragmentAimyboxContainer = (FrameLayout) rootView;

      return new FragmentAimyboxAssistantBinding((FrameLayout) rootView,
          fragmentAimyboxAssistantButton, fragmentAimyboxAssistantRecycler,
          fragmentAimyboxContainer);
    }
    // For example, a missing recycler gives a message ending in the full resource name,
    // package:id/fragment_aimybox_assistant_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
