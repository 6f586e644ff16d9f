/*
 * Binds the views of the info_color_toast layout into typed fields for the code that shows the
 * toast. Both inflate methods inflate the layout and pass its root to bind. bind looks up the
 * description, image and text container by id and builds the binding, or it throws naming the
 * first missing id.
 */
package www.sanju.motiontoast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.sanju.motiontoast.R;

public final class InfoColorToastBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes this same object as colorToastView too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorToastDescription;

  @NonNull
  public final ImageView colorToastImage;

  @NonNull
  public final RelativeLayout colorToastView;

  @NonNull
  public final LinearLayout customTextView;

  /**
   * The constructor is private and only bind calls it, so each field is a view that has already
   * been looked up.
   */
  private InfoColorToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView colorToastDescription, @NonNull ImageView colorToastImage,
      @NonNull RelativeLayout colorToastView, @NonNull LinearLayout customTextView) {
    this.rootView = rootView;
    this.colorToastDescription = colorToastDescription;
    this.colorToastImage = colorToastImage;
    this.colorToastView = colorToastView;
    this.customTextView = customTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoColorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoColorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching happens below when the
    // flag is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.info_color_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoColorToastBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.color_toast_description;
      TextView colorToastDescription = ViewBindings.findChildViewById(rootView, id);
      if (colorToastDescription == null) {
        break missingId;
      }

      id = R.id.color_toast_image;
      ImageView colorToastImage = ViewBindings.findChildViewById(rootView, id);
      if (colorToastImage == null) {
        break missingId;
      }

      // The root is cast and reused as colorToastView, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout colorToastView = (RelativeLayout) rootView;

      id = R.id.custom_text_view;
      LinearLayout customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      return new InfoColorToastBinding((RelativeLayout) rootView, colorToastDescription,
          colorToastImage, colorToastView, customTextView);
    }
    // For example, if color_toast_description is missing, the first lookup fails, id still holds
    // its value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
