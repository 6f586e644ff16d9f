/*
 * Binds the paynimo_spinner_bank_row layout, a LinearLayout root with one required TextView.
 * inflate creates the row and bind looks up the text view by id, returning a holder or throwing
 * when it is absent.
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

public final class PaynimoSpinnerBankRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paynimoTxtBankName;

  /**
   * Stores both references; it is reached only from bind.
   */
  private PaynimoSpinnerBankRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paynimoTxtBankName) {
    this.rootView = rootView;
    this.paynimoTxtBankName = paynimoTxtBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoSpinnerBankRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoSpinnerBankRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.paynimo_spinner_bank_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoSpinnerBankRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // One lookup, so any break means paynimo_txt_bank_name was not found.
    missingId: {
      id = R.id.paynimo_txt_bank_name;
      TextView paynimoTxtBankName = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTxtBankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PaynimoSpinnerBankRowBinding((LinearLayout) rootView, paynimoTxtBankName);
    }
    // Reached only through the break, with id set to paynimo_txt_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
