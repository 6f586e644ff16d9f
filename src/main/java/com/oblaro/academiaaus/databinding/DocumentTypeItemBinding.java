/*
 * Holds references for the document_type_item layout, a LinearLayout root with one text view,
 * tvItem. inflate creates the row and calls bind, which casts the root and checks for tvItem. When
 * tvItem is absent it throws a NullPointerException naming the ID.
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

public final class DocumentTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvItem;

  private DocumentTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.document_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll1 and rootView are the same object. The cast happens first and throws
      // ClassCastException, not the missing-ID error, if the root is another type.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new DocumentTypeItemBinding((LinearLayout) rootView, ll1, tvItem);
    }
    // Only tvItem can lead here, since the root itself is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
