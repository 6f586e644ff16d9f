/*
 * Binds the program_transfer_fromprogram_items layout, a LinearLayout root with one required
 * TextView, tvFromProgram. Both inflate overloads end in bind, which either returns the holder or
 * throws, naming the missing id.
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

public final class ProgramTransferFromprogramItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromProgram;

  private ProgramTransferFromprogramItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFromProgram) {
    this.rootView = rootView;
    this.tvFromProgram = tvFromProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTransferFromprogramItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTransferFromprogramItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root itself; attaching, if
    // asked for, is done explicitly, and a null parent would then fail in addView.
    View root = inflater.inflate(R.layout.program_transfer_fromprogram_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTransferFromprogramItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets the single failed lookup fall through to the throw below with id
    // still set to R.id.tvFromProgram.
    missingId: {
      id = R.id.tvFromProgram;
      TextView tvFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ProgramTransferFromprogramItemsBinding((LinearLayout) rootView, tvFromProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
