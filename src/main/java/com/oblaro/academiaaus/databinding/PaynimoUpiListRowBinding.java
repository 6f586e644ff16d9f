/*
 * Binds the paynimo_upi_list_row layout, a LinearLayout root holding an icon ImageView and a name
 * TextView. inflate builds the row and passes its root to bind. bind looks up both children by id
 * and constructs the holder, or throws naming the first one it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class PaynimoUpiListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paynimoImgIcon;

  @NonNull
  public final TextView paynimoTxtAppName;

  /**
   * Private; bind is the only caller, and only after both lookups succeeded.
   */
  private PaynimoUpiListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paynimoImgIcon, @NonNull TextView paynimoTxtAppName) {
    this.rootView = rootView;
    this.paynimoImgIcon = paynimoImgIcon;
    this.paynimoTxtAppName = paynimoTxtAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoUpiListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoUpiListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.paynimo_upi_list_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoUpiListRowBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // paynimo_img_icon is searched before paynimo_txt_app_name; the first miss breaks out with its
    // id kept.
    missingId: {
      id = R.id.paynimo_img_icon;
      ImageView paynimoImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoImgIcon == null) {
        break missingId;
      }

      id = R.id.paynimo_txt_app_name;
      TextView paynimoTxtAppName = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTxtAppName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PaynimoUpiListRowBinding((LinearLayout) rootView, paynimoImgIcon,
          paynimoTxtAppName);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
